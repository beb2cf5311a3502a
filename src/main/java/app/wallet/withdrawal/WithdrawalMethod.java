/*
 * Withdrawal method as sent by the server and stored by Realm. It holds a name, the server id from
 * "_id" and raw string timestamps, each with a plain getter and setter. Unlike DepositMethod, it
 * has no capability flags and no icon lookup.
 */
package app.wallet.withdrawal;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class WithdrawalMethod  extends RealmObject {


    @SerializedName("name")
    private String name;
    @SerializedName("_id")
    private  String  recordId;

    @SerializedName("updatedAt")
    private  String updatedAt;
    @SerializedName("createdAt")
    private String createdAt;


    public WithdrawalMethod(){
    }

    public String getRecordId() {
        return this.recordId;
    }

    public void setRecordId(String s) {

        this.recordId = s;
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

    public void setName(String s) {
        this.name = s;
    }

    public String getName() {
        return this.name;
    }


}
