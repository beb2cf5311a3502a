/*
 * Serializable holder that Gson fills from the string under "suspendedForCancelAT" and the number
 * under "totalSeconds".
 */
package app.model.cancel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CancelDetails implements Serializable {


    @SerializedName("suspendedForCancelAT")
    private String suspendedForCancelAt;

    /**
     * This is a boxed Double, so a missing key makes the getter return null rather than 0.
     */
    @SerializedName("totalSeconds")
    private Double totalSeconds;

    public String getSuspendedForCancelAt() {
        return suspendedForCancelAt;
    }

    public Double getTotalSeconds() {
        return totalSeconds;
    }


}
