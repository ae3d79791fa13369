package option.gad.core.inquiry;

/**
* 応答種類です。
*
*/
public interface GdInquiryResponseType {

}
