/*
 * Plain holder for one transfer transaction. It has only String fields, each with a getter and
 * setter. No value is validated, converted or defaulted, so every field starts as null and returns
 * exactly the text last set.
 */
package com.brivitix.mobilerecharge;

public class DMTTransBean {
    /**
     * Fields may be declared above or below the methods in any order; their position does not
     * change how methods reach them.
     */
    private String RecipientId;
    private String TransactionId;
    private String recipient_name;
    private String recipient_mobile;

    public String getBankRefrenceNo() {
        return BankRefrenceNo;
    }

    /**
     * The parameter name differs from the field only in case, so the bare assignment writes the
     * field. The same holds for the other setters that omit this.
     */
    public void setBankRefrenceNo(String bankRefrenceNo) {
        BankRefrenceNo = bankRefrenceNo;
    }

    public String getTransactionStatus() {
        return TransactionStatus;
    }

    public void setTransactionStatus(String transactionStatus) {
        TransactionStatus = transactionStatus;
    }

    /**
     * These declarations sit below the getters and setters that use them, which is legal because
     * field position in the class body does not affect access from methods.
     */
    private String BankRefrenceNo;
    private String TransactionStatus;
    private String Id;
    private String MobileNo;
    private String accountno;
    private String bankName;
    private String ifsc;
    /**
     * Amount is kept as text, so any arithmetic requires parsing the string first.
     */
    private String Amount;
    private String ServiceName;
    private String MDSName;
    private String DistName;
    private String CreateByUserName;
    /**
     * CreatedDate is stored exactly as given, with no date format imposed or checked.
     */
    private String CreatedDate;
    private String RechargeId;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getRecipientId() {
        return RecipientId;
    }

    public void setRecipientId(String recipientId) {
        RecipientId = recipientId;
    }


    public String getRecipient_mobile() {
        return recipient_mobile;
    }

    /**
     * The parameter has the same name as the field, so this is required; without it the parameter
     * would be assigned to itself and the field would stay null.
     */
    public void setRecipient_mobile(String recipient_mobile) {
        this.recipient_mobile = recipient_mobile;
    }


    public String getRecipient_name() {
        return recipient_name;
    }

    public void setRecipient_name(String recipient_name) {
        this.recipient_name = recipient_name;
    }

    public String getAccountno() {
        return accountno;
    }

    public void setAccountno(String accountno) {
        this.accountno = accountno;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }


    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getServiceName() {
        return ServiceName;
    }

    public void setServiceName(String serviceName) {
        ServiceName = serviceName;
    }

    public String getMDSName() {
        return MDSName;
    }

    public void setMDSName(String MDSName) {
        // Same shadowing case as recipient_mobile: this.MDSName is what writes the field.
        this.MDSName = MDSName;
    }

    public String getDistName() {
        return DistName;
    }

    public void setDistName(String distName) {
        DistName = distName;
    }

    public String getCreateByUserName() {
        return CreateByUserName;
    }

    public void setCreateByUserName(String createByUserName) {
        CreateByUserName = createByUserName;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getRechargeId() {
        return RechargeId;
    }

    public void setRechargeId(String rechargeId) {
        RechargeId = rechargeId;
    }

    public String getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(String transactionId) {
        TransactionId = transactionId;
    }

}
