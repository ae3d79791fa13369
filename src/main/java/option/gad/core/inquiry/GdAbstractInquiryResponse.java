/*
 * Common base for inquiry responses, carrying the response type and a status or error message that
 * are both marked @Reflectable.
 */
package option.gad.core.inquiry;

import com.kt.annotation.Reflectable;

import java.io.Serializable;

/**
* アプリケーション向け応答パラメータのサポートです。
*
*/
public class GdAbstractInquiryResponse implements Serializable,GdInquiryResponse {

	/**
	 * Read by GdResourceInquirer.parseState, where ERROR turns the message into an exception.
	 */
	@Reflectable(name="responseType")
	public GdInquiryResponseType responseType;
	/**
	 * 状態・エラーのメッセージ
	 */
	@Reflectable(name="message")
	public String message;
}
