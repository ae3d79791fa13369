package option.gad.estsys.common.service.pickup;

import com.kt.annotation.Reflectable;

import java.io.Serializable;
import java.util.Collection;

import option.gad.core.inquiry.GdAbstractInquiryResponse;
import option.gad.estsys.common.entity.EstimateRow;

/**
 * Pickup response
 *
 */
public class GdPickResponse<ESR extends EstimateRow> extends GdAbstractInquiryResponse implements Serializable{
	
	/** Estimate product list */
	@Reflectable(name="estimateRows")
	public Collection<ESR> estimateRows;
	
}
