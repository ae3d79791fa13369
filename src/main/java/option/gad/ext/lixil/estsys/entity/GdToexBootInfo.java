/*
 * Extends GdBootInfo with extra startup values. These are a save path, a deck cooperation kind and
 * several string settings, each marked @GdProperty. No field has an initialiser, so each stays
 * null until set.
 */
package option.gad.ext.lixil.estsys.entity;

import java.io.Serializable;

import option.gad.core.annotation.GdProperty;
import option.gad.core.entity.GdBootInfo;
import option.gad.ext.lixil.estsys.type.GdToexDeckCooperationType;

public class GdToexBootInfo extends GdBootInfo implements Serializable{

	@GdProperty
	public String tiosSavePath;
	
	/** デッキ連携種別 */
	@GdProperty
	public GdToexDeckCooperationType deckCooperationType;
	
	@GdProperty
	public String strEditTarget;
	
	@GdProperty
	public String strMitNo;
	
	@GdProperty
	public String strGenba;
	
	@GdProperty
	public String strSyainCd;
	
	@GdProperty
	public String strSyainMei;
	
	@GdProperty
	public String strDb;
	
	@GdProperty
	public String strSystem;
}
