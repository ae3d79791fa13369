/*
 * A serializable presentation record for one estimate line, holding a pickup code, product name,
 * quantity, unit price and total amount as public fields marked with GdProperty; mCode also
 * carries GdQuote(add=false).
 */
package option.gad.estsys.common.entity;

import com.kt.annotation.Reflectable;

import java.io.Serializable;

import option.gad.core.annotation.GdProperty;
import option.gad.core.annotation.GdQuote;
import option.gad.core.entity.GdEntity;
import option.gad.core.util.ObjectUtil;

/**
 * 見積項目(Presentationクラス)
 *
 */
@GdEntity
@Reflectable(name="Estimate")
public class Estimate implements Serializable{
	
	/** Pickup code*/
	@GdProperty @GdQuote(add=false) public String mCode;
	/** Product name */
	@GdProperty public String mName;
	/** Quantity */
	@GdProperty public Integer mQuantity;
	/** Unit price */
	@GdProperty public Integer mPrice;
	/** Total amount */
	@GdProperty public Integer mAmount;
	
	@Override
	public String toString(){
		// The text form comes from ObjectUtil.toString instead of Object's default class-and-hash
		// string.
		return ObjectUtil.toString(this);
	}
}
