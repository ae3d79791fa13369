/*
 * Fixes the order of one server exchange and leaves each step to a subclass. request serializes
 * the request and sends it with inquiry, then checks the reply type with checkDataType. Only after
 * that does it deserialize the reply, read a status message with parseState and extract the data
 * with parseResult. The three checked or declared failure types are logged and rethrown unchanged,
 * and any other exception passes through without logging here.
 */
package option.gad.core.inquiry;

import com.kt.util.StringUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * サーバとやり取りする抽象クラスです。
 *
 */
public abstract class GdInquirer<REQ extends GdInquiryRequest,RES extends GdInquiryResponse,PARDATA> {

	private Log log = LogFactory.getLog(GdInquirer.class);

	protected GdInquirer() {
	}

	/**
	 * サーバとやり取りします。
	 *
	 * @param url 接続先
	 * @param request 要求パラメータ
	 * @return サーバから返ってきたデータから抽出される実データ
	 */
	public PARDATA request(String url,REQ request) throws IllegalDataTypeException,ParseFailureException,IllegalStateException  {
		try {
			// シリアライズ
			Object sendData = serialize(request);
			// With debug logging on, the sent and received data are cast to byte[] to print them.
			// Subclasses must therefore return byte arrays from serialize and inquiry, or the cast
			// fails.
			if(log.isDebugEnabled()) { log.debug("\n" +new String((byte[]) sendData)); }
			// 通信実行
			Object resData = inquiry(url,sendData);
			if(log.isDebugEnabled()) { log.debug("\n" +new String((byte[]) resData)); }
			// データ種類精査
			checkDataType(resData);
			// デシリアライズ
			RES response = deserialize(resData);
			// 状態精査
			String stateMessage = parseState(response);
			// A non-empty state message is logged at info level, and the call still goes on to
			// parseResult.
			if(!StringUtil.isEmpty(stateMessage)) { log.info(stateMessage); }
			// レスポンスパラメータの解析結果から実データを戻す
			return parseResult(response);
		} catch(IllegalDataTypeException e) {
			String msg = e.getMessage();
			if(!StringUtil.isEmpty(msg)) { log.error(msg); }
			throw e;
		} catch(IllegalStateException e) {
			String msg = e.getMessage();
			if(!StringUtil.isEmpty(msg)) { log.info(msg); }
			throw e;
		} catch(ParseFailureException e) {
			String msg = e.getMessage();
			if(!StringUtil.isEmpty(msg)) { log.info(msg); }
			throw e;
		}
	}

	/**
	 * 要求パラメータをシリアライズします。
	 *
	 * @param request 要求パラメータ
	 * @return 送信データ
	 */
	protected abstract Object serialize(REQ request);

	/**
	 * サーバとやり取りします。
	 *
	 * @param url 接続先
	 * @param sendData 要求データ
	 * @return 応答データ
	 */
	protected abstract Object inquiry(String url,Object sendData);

	/**
	 * 応答データの種類が意図したものか確認します。
	 *
	 * @param resData 応答データ
	 */
	protected abstract void checkDataType(Object resData) throws IllegalDataTypeException;

	/**
	 * 応答データをデシリアライズします。
	 *
	 * @param resData 応答データ
	 * @return 応答パラメータ
	 *
	 */
	protected abstract RES deserialize(Object resData) throws ParseFailureException,IllegalStateException;

	/**
	 * 応答パラメータの状態を確認します。
	 *
	 * @param response 応答パラメータ
	 */
	protected abstract String parseState(RES response) throws ParseFailureException,IllegalStateException;

	/**
	 * 応答パラメータの解析結果から実データを戻します。
	 *
	 * @param response 応答パラメータ
	 */
	protected abstract PARDATA parseResult(RES response) throws ParseFailureException;

	/**
	 * 解析失敗時の例外。
	 *
	 */
	public static class ParseFailureException extends Exception {

		public ParseFailureException(String message) {
			super(message);
		}
	}

	/**
	 * 取得結果の種類が異なるときの例外。
	 *
	 */
	public static class IllegalDataTypeException extends Exception {

		public IllegalDataTypeException(String message) {
			super(message);
		}
	}
}
