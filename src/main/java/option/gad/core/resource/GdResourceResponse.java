/*
 * Resource response whose key names the field that holds the returned resource.
 */
package option.gad.core.resource;

import com.kt.annotation.Reflectable;

import java.io.Serializable;

import option.gad.core.inquiry.GdAbstractInquiryResponse;

public class GdResourceResponse extends GdAbstractInquiryResponse implements Serializable {

	@Reflectable(name="key")
	public String key;
}
