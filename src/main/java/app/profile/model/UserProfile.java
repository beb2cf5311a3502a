/*
 * Profile fields sent as JSON under the annotated keys. The constructor turns a null first name,
 * last name, date of birth or gender into an empty string, so those getters return non-null right
 * after construction. methodName is stored as given and may be null.
 */
package app.profile.model;

import app.model.json.JsonExporter;
import com.google.gson.annotations.SerializedName;

public class UserProfile extends JsonExporter {


    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("dob")
    private String dob;

    @SerializedName("gender")
    private String gender;

    @SerializedName("methodName")
    private String methodName;

    public UserProfile(String firstName, String lastName, String dob, String gender, String methodName) {

        if (firstName == null) {
            this.firstName = "";
        } else {
            this.firstName = firstName;
        }

        if (lastName == null) {
            this.lastName = "";
        } else {
            this.lastName = lastName;
        }

        if (dob == null) {
            this.dob = "";
        } else {
            this.dob = dob;
        }

        if (gender == null) {
            this.gender = "";
        } else {
            this.gender = gender;
        }
        // No null check here: new UserProfile("A", null, null, null, null) gives empty lastName,
        // dob and gender but a null methodName.
        this.methodName = methodName;
    }

    public String getDob() {
        return dob;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Stores the value unchanged, so setDob(null) makes getDob return null despite the
     * constructor's defaulting.
     */
    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
