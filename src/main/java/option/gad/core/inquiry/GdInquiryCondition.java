package option.gad.core.inquiry;

/**
* アプリケーション側から何らかの要求のために作る抽象型です。
*
*/
public interface GdInquiryCondition {

}
