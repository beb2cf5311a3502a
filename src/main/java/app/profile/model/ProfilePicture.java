/*
 * Holds the picture URL read from the JSON key picURL.
 */
package app.profile.model;

import com.google.gson.annotations.SerializedName;

public class ProfilePicture {

    @SerializedName("picURL")
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }
}
