/*
 * Holds a verification call's fields under their JSON keys; the class has no methods, so its
 * fields are filled or read by reflection, as Gson does.
 */
package app.auth.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VerificationRequest implements Serializable {

    @SerializedName("pin")
    private String pin;
    /**
     * An Integer, so it is null when the JSON has no "code".
     */
    @SerializedName("code")
    private Integer verificationCode;
    @SerializedName("methodName")
    private String authMethod;
    @SerializedName("email")
    private String email;
    @SerializedName("role")
    private String role;
    @SerializedName("number")
    private String phoneNumber;

}
