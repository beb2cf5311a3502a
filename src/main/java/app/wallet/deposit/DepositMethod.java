/*
 * Payment method that a deposit refers to, parsed from JSON by Gson and stored by Realm. Besides
 * its name, server id and string timestamps, it carries two flags, canTopUp and canFarePayment.
 * getIconResource turns the name into a drawable resource id.
 */
package app.wallet.deposit;

import com.draverel.rider.R;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class DepositMethod extends RealmObject {

    @SerializedName("name")
    private String name;

    /**
     * Both flags are boxed Booleans, so a key absent from the JSON leaves them null rather than
     * false.
     */
    @SerializedName("canTopUp")
    private  Boolean canTopUp ;

    @SerializedName("canFarePayment")
    private Boolean canFarePayment;

    /**
     * Server id, taken from the JSON key "_id".
     */
    @SerializedName("_id")
    private  String  recordId;

    @SerializedName("updatedAt")
    private  String updatedAt;
    @SerializedName("createdAt")
    private String createdAt;

    public DepositMethod(){
    }



    // Maps the method name to its drawable icon.
    public int getIconResource(){

      // Each check lowercases the name first, so matching ignores case: "Card" and "CARD" both
      // return ic_card_svg. A null name throws NullPointerException here, before any branch is
      // tried.
      if(getName().toLowerCase().equals("balance")){
          return   R.drawable.ic_balance_svg;
      }

        if(getName().toLowerCase().equals("online")){
            return   R.drawable.ic_online_svg;
        }
        if(getName().toLowerCase().equals("easypaisa")){
            return   R.drawable.ic_easypisa_svg;
        }
        if(getName().toLowerCase().equals("simsim")){
            return   R.drawable.ic_simsim;
        }
        if(getName().toLowerCase().equals("card")){
            return   R.drawable.ic_card_svg;
        }
        if(getName().toLowerCase().equals("cash")){
            return   R.drawable.ic_cash_svg;
        }

        if(getName().toLowerCase().equals("bank")){
            return   R.drawable.ic_bank_svg;
        }

        if(getName().toLowerCase().equals("fare")){
            return   R.drawable.ic_fare;
        }
        if(getName().toLowerCase().equals("finja")){
            return   R.drawable.ic_finja;
        }


        // Any name not listed above, such as "wallet", falls through to this generic circular
        // background.
        return  R.drawable.bg_circular_dark;
    }

    public String getRecordId() {
        return this.recordId;
    }

    public void setRecordId(String s) {

        this.recordId = s;
    }

    public void setCanFarePayment(Boolean aBoolean) {

        this.canFarePayment = aBoolean;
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

    public Boolean getCanTopUp() {
        return  this.canTopUp;
    }

    public void setName(String s) {
        this.name = s;
    }

    public String getName() {
        return this.name;
    }

    public Boolean getCanFarePayment() {
        return this.canFarePayment;
    }

    public void setCanTopUp(Boolean aBoolean) {

        this.canTopUp =  aBoolean;
    }
}
