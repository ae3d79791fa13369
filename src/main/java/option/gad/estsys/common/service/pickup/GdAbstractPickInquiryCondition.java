package option.gad.estsys.common.service.pickup;

import java.io.Serializable;

import option.gad.core.annotation.GdProperty;
import option.gad.core.inquiry.GdInquiryCondition;
import option.gad.estsys.common.type.GdPickCategoryType;

/**
 * PCT and PT fix the category and pickup type implementations a concrete condition accepts.
 */
public abstract class GdAbstractPickInquiryCondition<PCT extends GdPickCategoryType,PT extends GdPickType> implements Serializable,GdInquiryCondition{
	
	/** Total item quantity */
	@GdProperty public Integer totalQuantity;
	
	/** Fixed item quantity */
	@GdProperty public Integer fixedQuantity;
	
	/** Optimize item quantity */
	@GdProperty public Boolean optimizeQuantity = false;
	
	/** Item code for specific item quantity pickup */
	@GdProperty public String iproductCode;

	/** Item category code */
	@GdProperty public PCT categoryId;
	
	/** Pickup type code */
	@GdProperty public PT pickType;
	
	/** Item quantity */
	@GdProperty public Integer quantity;
	
	/** Item coefficient */
	@GdProperty public Integer amount;
	
	/** Product total length */
	@GdProperty public Float totalLength;
	
	/** Optimize product length */
	@GdProperty public Boolean optimizeLength = false;
	
	/** Product length for length pickup */
	@GdProperty public Float length;

}
