/*
 * Request body carrying a phone number, role, telco, method name, code and pin, with Gson keys
 * fixed by the annotations. methodName and pin have setters only, so no method here reads them
 * back; they leave the object only through serialization.
 */
package app.auth.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class VerificationRequest implements Serializable {
    @SerializedName("number")
    private String number;

    @SerializedName("role")
    private String role;

    @SerializedName("telco")
    private String telco;

    @SerializedName("methodName")
    private String methodName;

    /**
     * Boxed so it can stay null when no code is set; Gson leaves null fields out by default.
     */
    @SerializedName("code")
    private Integer code;

    @SerializedName("pin")
    private String pin;

    public VerificationRequest() {
    }

    public String getNumber() {
        return number;
    }

    public Integer getCode() {
        return code;
    }

    public String getRole() {
        return role;
    }

    public String getTelco() {
        return telco;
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
