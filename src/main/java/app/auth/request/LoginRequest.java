/*
 * Carries a login's email, method name and PIN under the JSON keys Gson uses; the email is fixed
 * when the request is built, while the method name and PIN are set afterwards.
 */
package app.auth.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginRequest implements Serializable {

    @SerializedName("email")
    private String email;
    @SerializedName("methodName")
    private String methodName;
    @SerializedName("pin")
    private String pin;

    public LoginRequest(String email){
        this.email = email;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getEmail() {
        return email;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
