/*
 * Default response kinds; parseState compares against ERROR, and any other value counts as
 * non-error.
 */
package option.gad.core.inquiry;

import com.kt.annotation.Reflectable;

/**
* 応答種類です。
*
*/
@Reflectable(name="GdDefaultInquiryResponseType")
public enum GdDefaultInquiryResponseType implements GdInquiryResponseType {

	SUCSESS,
	ERROR,
}
