/*
 * Reply to a log request; it adds nothing beyond the type and message fields it inherits.
 */
package option.gad.core.inquiry.log;

import java.io.Serializable;

import option.gad.core.inquiry.GdAbstractInquiryResponse;

public class GdLogResponse extends GdAbstractInquiryResponse implements Serializable {

}
