/*
 * Holds estimate header data as plain String fields. These cover the estimate number, the
 * customer's company and contact, the subject and site, and the dates and terms. They also hold
 * the issuing company's branch, department, contact, address and phone numbers. Dates are kept as
 * text, so their format is not checked here.
 */
package option.gad.ext.lixil.estsys.entity;

import com.kt.annotation.Reflectable;

import java.io.Serializable;

import option.gad.core.annotation.GdProperty;
import option.gad.core.entity.GdEntity;
import option.gad.core.util.ObjectUtil;

/**
 * The entity section name "Customer_ImportData" differs from the reflectable name "Customer".
 */
@GdEntity(sectionName = "Customer_ImportData")
@Reflectable(name = "Customer")
public class Customer implements Serializable {
	
	/** 見積No. */
	@GdProperty
	public String mEstimateNo;
	
	/** 社名1 */
	@GdProperty
	public String mCmCompany;
	
	/** 社名2 */
	@GdProperty
	public String mCmCompanySuffix;
	
	/** ご担当者 - 得意先 */
	@GdProperty
	public String mCmChargePerson;
	
	/** 作成日 */
	@GdProperty
	public String mCreateDate;
	
	/** 件名 */
	@GdProperty
	public String mSubject;
	
	/** 件名 - 現場 */
	@GdProperty
	public String mSubjectPlace;
	
	/** 見積書有効期限 */
	@GdProperty
	public String mDueEstimateDate;
	
	/** お取引条件 */
	@GdProperty
	public String mPaymentCondition;
	
	/** 工事完了予定日 */
	@GdProperty
	public String mDueDate;
	
	/** 納入場所 */
	@GdProperty
	public String mDeliveryPlace;
	
	/** 社名 */
	@GdProperty
	public String mEtCompany;
	
	/** 支店 */
	@GdProperty
	public String mEtBranch;
	
	/** 課・部 */
	@GdProperty
	public String mEtDepartment;
	
	/** ご担当者 - 自社 */
	@GdProperty
	public String mEtChargeParson;
	
	/** 郵便番号 */
	@GdProperty
	public String mEtPostCode;
	
	/** 住所 */
	@GdProperty
	public String mEtAddress;
	
	/** 電話 */
	@GdProperty
	public String mEtTel;
	
	/** FAX */
	@GdProperty
	public String mEtFax;
	
	/**
	 * Builds the text by passing this object to ObjectUtil.toString, so the output format comes
	 * from that helper.
	 */
	@Override
	public String toString(){
		return ObjectUtil.toString(this);
	}
}
