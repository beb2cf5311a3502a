package app.payment.model;

import java.io.Serializable;

import e.h.c.a0.b;

/**
 * Every field is boxed, so a value left unset stays null rather than zero.
 */
public class PaymentRequest implements Serializable {

    @b("methodName")
    private String methodName;

    @b("fnToken")
    private String fnToken;

    /**
     * Integer, so a fractional amount cannot be sent.
     */
    @b("amount")
    private Integer amount;

    @b("pin")
    private Integer pin;

    public PaymentRequest() {
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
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
