package app.profile.model;

import e.h.c.a0.b;

/**
 * The JSON key is picURL, which differs in case from the field name.
 */
public class ProfilePicture {

    @b("picURL")
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }
}
