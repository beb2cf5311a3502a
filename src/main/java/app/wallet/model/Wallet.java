/*
 * User wallet parsed by Gson and stored by Realm. It holds the balance, the locked amount and the
 * currency string, plus one page each of deposits and withdrawals, nested as DepositPage and
 * WithdrawalPage objects.
 */
package app.wallet.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import app.wallet.deposit.DepositPage;
import app.wallet.withdrawal.WithdrawalPage;

public class Wallet extends RealmObject {

    @SerializedName("balance")
    private  Double balance ;

    @SerializedName("currency")
    private String currency;

    @SerializedName("locked")
    private  Double locked;

    @SerializedName("withdrawals")
    private  WithdrawalPage withdrawals;
    @SerializedName("deposits")
    private DepositPage deposits;

    /**
     * Realm primary key, also read from the JSON key "key".
     */
    @SerializedName("key")
    @PrimaryKey
    private String key;

    /**
     * Every Wallet created through this constructor gets the same fixed key. Unless the JSON or
     * setKey replaces it, all saved wallets share one primary key value.
     */
    public  Wallet(){

        setKey("1234556789cabdsjk5678");
        setKey("1234556789cabdsjk5678");

    }

    public WithdrawalPage getWithdrawals() {
        return this.withdrawals;
    }

    public Double getBalance() {
        return this.balance;
    }

    public void setBalance(Double l) {
        this.balance = l;
    }

    public void setDeposits(DepositPage depositPage) {
        this.deposits = depositPage;
    }

    public void setKey(String s) {
        this.key = s;
    }

    public String getKey() {
        return this.key;
    }

    public DepositPage getDeposits() {

        return this.deposits;
    }

    public void setWithdrawals(WithdrawalPage withdrawalPage) {

        this.withdrawals = withdrawalPage;
    }

    public void setLocked(Double r) {

        this.locked = r;
    }

    public String getCurrency() {

        return this.currency;
    }

    public Double getLocked() {

        return this.locked;
    }

    public void setCurrency(String s) {

        this.currency = s;
    }
}
