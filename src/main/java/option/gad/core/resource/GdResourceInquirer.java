/*
 * Carries out a resource exchange with byte arrays. The request is written by the request DAO into
 * a byte buffer, and the reply must be a byte[]. That reply is loaded by the response DAO into a
 * fresh response from configResponse. An ERROR response type becomes an IllegalStateException, and
 * otherwise the result is the value of the response field named by the response's own key.
 */
package option.gad.core.resource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import option.gad.core.inquiry.GdDefaultInquiryResponseType;
import option.gad.core.inquiry.GdInquirer;
import option.gad.core.util.ReflectUtil;

/**
* リソースサーバに取りに行くクラスのテンプレートとして扱う抽象クラスです。
*
*/
public abstract class GdResourceInquirer<REQ extends GdResourceRequest,RES extends GdResourceResponse> extends GdInquirer<REQ,RES,Object> {

	protected GdResourceInquirer() {
	}

	/**
	 * 返答パラメータを生成します。
	 *
	 * @return 応答パラメータ
	 */
	public abstract RES configResponse();

	/**
	 * 要求パラメータをデータファイル化するDaoです。
	 *
	 * @return 要求パラメータDao
	 */
	public abstract GdResourceRequestDao<REQ> configRequestDao();

	/**
	 * 応答パラメータをデータファイル化するDaoです。
	 *
	 * @return 応答パラメータDao
	 */
	public abstract GdResourceResponseDao<RES> configResponseDao();

	@Override
	protected Object serialize(REQ request) {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Producing a byte[] here also satisfies the byte[] cast that the base class uses for
		// debug logging.
		configRequestDao().save(buffer,request);
		return buffer.toByteArray();
	}

	@Override
	protected void checkDataType(Object resData) throws IllegalDataTypeException {
		// 型の確認をします。
		String type = null;
		// For a null reply the message reads "null", because type is still unset; for any other
		// non-byte[] reply it shows the class name.
		if(resData == null) {
			throw new IllegalDataTypeException("resData type is " +type +"]");
		} else if((resData instanceof byte[])) {
			return;
		} else {
			type = resData.getClass().getName();
			throw new IllegalDataTypeException("resData type is " +type +"]");
		}
	}

	@Override
	protected RES deserialize(Object resData) throws ParseFailureException, IllegalStateException {
		// 型が一致している前提でキャストします。
		byte[] jsonArr = (byte[]) resData;

		RES response = configResponse();
		ByteArrayInputStream in = new ByteArrayInputStream(jsonArr);
		// Fills the response object in place; the loaded key and message are read later by
		// parseState and parseResult.
		configResponseDao().load(in,response);

		return response;
	}

	@Override
	protected String parseState(RES response) throws ParseFailureException, IllegalStateException {

		if(response.responseType == GdDefaultInquiryResponseType.ERROR) {
			// An error response ends the exchange here, with the server's message as the exception
			// text.
			throw new IllegalStateException(response.message);
		} else {
			return response.message;
		}
	}

	@Override
	protected Object parseResult(RES response) throws ParseFailureException {
		// response.key must name a field of RES, and the value of that field is what the Future in
		// GdResourceService holds.
		return ReflectUtil.getFieldValue(response, response.key);
	}
}
