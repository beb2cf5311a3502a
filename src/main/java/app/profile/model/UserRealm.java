/*
 * Realm-stored user record keyed by a fixed primary-key string, holding an auth token, a custom
 * token and a nested UserProfile. Public getters and setters go through the interface accessors
 * (F, L1, Y0, u3, j0) rather than the fields, so a RealmObjectProxy subclass can override those
 * accessors. getOrCreate reads the stored record into a detached copy before closing the Realm.
 */
package app.profile.model;

import com.draverel.rider.R;

import app.model.profile.UserProfile;
import app.realm.RealmProvider;
import com.google.gson.annotations.SerializedName;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import app.realm.proxy.d2;

public class UserRealm extends RealmObject implements d2 {

    @SerializedName("key")
    @PrimaryKey
    private String key;

    @SerializedName("token")
    private String token;

    @SerializedName("customToken")
    private String customToken;

    @SerializedName("user")
    private UserProfile user;

    public UserRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every new instance gets the same constant key, the one getOrCreate queries by.
        M("1234dcdcd789765678");
    }

    // Returns a copy of the stored record when any record exists, otherwise a new instance.
    public static UserRealm getOrCreate() {
        Realm realm = RealmProvider.getRealm();
        UserRealm userRealm;
        if (realm.where(UserRealm.class).findAll().size() > 0) {
            // copyFromRealm yields a detached object that stays readable after realm.close()
            // below; findFirst looks for the record whose key equals the constant the constructor
            // sets.
            userRealm = realm.copyFromRealm(
                    realm.where(UserRealm.class).equalTo("key", "1234dcdcd789765678").findFirst());
        } else {
            userRealm = new UserRealm();
        }
        realm.close();
        return userRealm;
    }

    public int getAvatarResource() {
        // Chooses the woman drawable only when a user exists and F().o3() equals "female" ignoring
        // case; a null user or any other string gives the man drawable.
        if (F() != null && F().o3().toLowerCase().equalsIgnoreCase("female")) {
            return R.drawable.woman;
        } else {
            return R.drawable.man;
        }
    }

    /**
     * Maps a null token to an empty string.
     */
    public String getTokenOrEmpty() {
        if (L1() == null) {
            return "";
        } else
            return L1();

    }


    /**
     * The new UserProfile is not attached to this record.
     */
    public UserProfile getUserOrNew() {
        if (F() == null) {
            return new UserProfile();
        } else
            return F();

    }

    public UserProfile getUser() {
        return F();
    }

    public void setUser(UserProfile user) {
        u3(user);
    }

    public String getToken() {
        return L1();
    }

    public void setToken(String token) {
        Y0(token);
    }

    public String getCustomToken() {
        return j0();
    }

    @Override
    public UserProfile F() {
        return user;
    }

    @Override
    public String L1() {
        return token;
    }

    @Override
    public void M(String key) {
        this.key = key;
    }

    @Override
    public String P() {
        return key;
    }

    @Override
    public void Y0(String token) {
        this.token = token;
    }

    @Override
    public void a1(String customToken) {
        this.customToken = customToken;
    }

    @Override
    public String j0() {
        return customToken;
    }

    @Override
    public void u3(UserProfile user) {
        this.user = user;
    }
}
