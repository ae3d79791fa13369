/*
 * Holds remark lines as a String array, which is null until assigned.
 */
package option.gad.ext.lixil.estsys.entity;

import java.io.Serializable;

import option.gad.core.annotation.GdProperty;
import option.gad.core.entity.GdEntity;

@GdEntity
public class GdRemark implements Serializable {

	/** 備考内容 */
	@GdProperty
	public String[] mRemarks = null;

}
