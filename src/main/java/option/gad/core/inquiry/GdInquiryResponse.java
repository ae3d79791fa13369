package option.gad.core.inquiry;

/**
* アプリケーション向け応答パラメータです。
*
*/
public interface GdInquiryResponse {

}
