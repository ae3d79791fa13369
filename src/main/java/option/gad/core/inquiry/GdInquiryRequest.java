package option.gad.core.inquiry;

/**
* アプリケーション向け要求パラメータです。
*
*/
public interface GdInquiryRequest {

}
