/*
 * Request sent to the server to log a message, with a name and the message text as reflectable
 * fields.
 */
package option.gad.core.inquiry.log;

import com.kt.annotation.Reflectable;

import java.io.Serializable;

import option.gad.core.inquiry.GdAbstractInquiryRequest;

public class GdLogRequest extends GdAbstractInquiryRequest implements Serializable {

	@Reflectable(name="name")
	public String name;
	@Reflectable(name="message")
	public String message;
}
