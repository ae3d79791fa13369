package option.gad.estsys.common.service.pickup;

import com.kt.annotation.Reflectable;

import java.io.Serializable;
import java.util.Collection;

import option.gad.core.inquiry.GdAbstractInquiryRequest;
import option.gad.core.inquiry.GdInquiryCondition;

/**
 * Pickup request
 *
 */
public class GdPickRequest extends GdAbstractInquiryRequest implements Serializable{
	
	/** Pickup conditions */
	@Reflectable(name="pickCons")
	public Collection<GdInquiryCondition> pickCons;
}
