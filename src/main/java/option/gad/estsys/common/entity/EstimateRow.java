package option.gad.estsys.common.entity;

import com.kt.annotation.Reflectable;

import java.io.Serializable;

import option.gad.core.annotation.GdProperty;
import option.gad.core.entity.GdEntity;
import option.gad.core.util.ObjectUtil;

import org.seasar.doma.Entity;

/**
 * 見積行情報
 *
 */
@Entity
@GdEntity
@Reflectable(name="EstimateRow")
public class EstimateRow implements Serializable{
	
	/** Pickup trait ID */
	@GdProperty public Integer mPickupId;
	
	/** Pickup code */
	@GdProperty public String mCode;
	
	/** Product ID (for 価格表) */
	@GdProperty public String mId;
	
	/** Subproduct ID (for 価格表サブ) */
	@GdProperty public String mSubId;
	
	/** Product name */
	@GdProperty public String mName;
	
	/** Unit price */
	@GdProperty public Integer mPrice;
	
	/** Sort no (Product. or Subproduct) */
	@GdProperty public Integer mSortNo;
	
	/** Item category code */
	@GdProperty public String mCategoryCode;
	
	/** Item category name */
	@GdProperty public String mCategoryName;
	
	/** Item category sort no */
	@GdProperty public Integer mCategorySortNo;
	
	/** Estimate product quantity */
	@GdProperty public Integer mQuantity;

	@Override
	public String toString(){
		// The printed form follows the field set; keep fields and _EstimateRow properties in step.
		return ObjectUtil.toString(this);
	}
}
