/*
 * Resource request whose key names the resource to fetch, sent to the resource server.
 */
package option.gad.core.resource;

import com.kt.annotation.Reflectable;

import java.io.Serializable;

import option.gad.core.inquiry.GdAbstractInquiryRequest;

public class GdResourceRequest extends GdAbstractInquiryRequest implements Serializable {

	@Reflectable(name="key")
	public String key;
}
