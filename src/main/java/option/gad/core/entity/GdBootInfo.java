/*
 * Serializable holder for the login id, the run mode and a free map of other linked values passed
 * at boot.
 */
package option.gad.core.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import option.gad.core.type.GdRunModeType;

/**
* ブート情報Entityです。
*
*/
public class GdBootInfo implements Serializable {

	public String loginId;
	public GdRunModeType runModeType;
	/** その他の連携情報 */
	public Map<String,Object> others = new HashMap<String,Object>();
}
