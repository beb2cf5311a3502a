/*
 * Deposit record that Gson fills from JSON, each field from the key in its @SerializedName, and
 * that Realm stores. The payment method is nested as a DepositMethod object. Every getter and
 * setter only reads or writes one field, with no validation or conversion.
 */
package app.wallet.deposit;

import app.model.schema.FieldDefinition;
import app.model.schema.RideName;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Deposit extends RealmObject {


    /**
     * Nested JSON object parsed into a DepositMethod, whose getIconResource maps its name to a
     * drawable.
     */
    @SerializedName("depositMethod")
    private DepositMethod depositMethod;
    @SerializedName("currency")
    private FieldDefinition currency;
    @SerializedName("account")
    private String account;
    @SerializedName("user")
    private String user ;
    /**
     * Amount and fee are boxed Doubles, so a key missing from the JSON leaves them null, and
     * unboxing that null into a double throws NullPointerException.
     */
    @SerializedName("amount")
    private  Double amount;
    @SerializedName("fee")
    private  Double fee;
    @SerializedName("detail")
    private RideName detail;
    @SerializedName("category")
    private String category;
    @SerializedName("status")
    private String status;

    /**
     * Server document id, read from the JSON key "_id"; here it is a plain field, not a Realm
     * primary key.
     */
    @SerializedName("_id")
    private  String  recordId;
    /**
     * Both timestamps are kept as the raw JSON strings, with no parsing or format check.
     */
    @SerializedName("updatedAt")
    private  String updatedAt;
    @SerializedName("createdAt")
    private String createdAt;

    /**
     * Realm and Gson both create instances through this no-argument constructor, so every field
     * starts null until the JSON or a setter fills it.
     */
    public Deposit() {
    }

    public void setAccount(String s) {

        this.account = s;
    }

    public Double getAmount() {
        return this.amount;
    }

    public String getCategory() {
        return this.category;
    }

    public String getUser() {

        return this.user;
    }

    public Double getFee() {
        return this.fee;
    }

    public String getAccount() {
        return this.account;
    }

    public RideName getDetail() {
        return this.detail;
    }

    public void setCurrency(FieldDefinition fieldDefinition) {
      this.currency = fieldDefinition;
    }

    public void setDepositMethod(DepositMethod depositMethod) {

       this.depositMethod = depositMethod;
    }

    public void setAmount(Double r) {

        this.amount = r;
    }

    public String getRecordId() {
        return this.recordId;
    }

    public void setRecordId(String s) {

        this.recordId = s;
    }

    public void setCategory(String s) {
        this.category =  s;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(String s) {
        this.createdAt = s;
    }

    public void setUpdatedAt(String s) {
        this.updatedAt = s;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public FieldDefinition getCurrency() {

        return this.currency;
    }

    public void setStatus(String s) {
        this.status =  s ;
    }

    public DepositMethod getDepositMethod() {
        return this.depositMethod;
    }

    public void setFee(Double r) {

        this.fee = r;
    }

    public String getStatus() {
        return this.status;
    }

    public void setDetail(RideName rideName) {

        this.detail =  rideName;
    }

    public void setUser(String s) {
        this.user = s;
    }
}
