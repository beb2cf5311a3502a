/*
 * Payment request body with method name, token, amount and pin under the Gson keys shown. Every
 * field is a reference or boxed type, so any left unset stays null and Gson omits it by default.
 */
package app.payment.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PaymentRequest implements Serializable {

    @SerializedName("methodName")
    private String methodName;

    @SerializedName("fnToken")
    private String fnToken;

    @SerializedName("amount")
    private Integer amount;

    /**
     * Held as an Integer, so a pin typed as 0123 is stored and sent as 123.
     */
    @SerializedName("pin")
    private Integer pin;

    public PaymentRequest() {
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getFnToken() {
        return fnToken;
    }

    public Integer getPin() {
        return pin;
    }

    public void setFnToken(String fnToken) {
        this.fnToken = fnToken;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setPin(Integer pin) {
        this.pin = pin;
    }
}
