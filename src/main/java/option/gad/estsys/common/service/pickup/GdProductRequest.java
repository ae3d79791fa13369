package option.gad.estsys.common.service.pickup;

import com.kt.annotation.Reflectable;

import java.io.Serializable;

import option.gad.core.inquiry.GdAbstractInquiryRequest;

/**
 * Product search request
 *
 */
public class GdProductRequest extends GdAbstractInquiryRequest implements Serializable{
	
	/** Product code */
	@Reflectable(name="productCode")
	public String productCode;
	
}
