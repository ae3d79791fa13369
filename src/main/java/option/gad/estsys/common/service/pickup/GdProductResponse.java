/*
 * Carries a single EstimateRow, or a subtype ESR, back as the result of a product search.
 */
package option.gad.estsys.common.service.pickup;

import com.kt.annotation.Reflectable;

import java.io.Serializable;

import option.gad.core.inquiry.GdAbstractInquiryResponse;
import option.gad.estsys.common.entity.EstimateRow;

/**
 * Product search response
 *
 */
public class GdProductResponse<ESR extends EstimateRow> extends GdAbstractInquiryResponse implements Serializable{
	
	/**
	 * This field has no initializer, so it stays null until it is set.
	 */
	@Reflectable(name="estimateRow")
	public ESR estimateRow;

}
