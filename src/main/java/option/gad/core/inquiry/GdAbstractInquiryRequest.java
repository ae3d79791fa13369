package option.gad.core.inquiry;

import java.io.Serializable;

/**
* アプリケーション向け要求パラメータのサポートです。
*
*/
public class GdAbstractInquiryRequest implements Serializable,GdInquiryRequest {

}
