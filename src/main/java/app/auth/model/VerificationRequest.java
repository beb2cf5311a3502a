package app.auth.model;

import java.io.Serializable;

import e.h.c.a0.b;

/**
 * The code is an Integer, so any leading zeros in it are dropped, while the pin is kept as a
 * string.
 */
public class VerificationRequest implements Serializable {
    @b("number")
    private String number;

    @b("role")
    private String role;

    @b("telco")
    private String telco;

    @b("methodName")
    private String methodName;

    @b("code")
    private Integer code;

    @b("pin")
    private String pin;

    public VerificationRequest() {
    }

    public String getNumber() {
        return number;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setTelco(String telco) {
        this.telco = telco;
    }
}
