package app.profile.model;

import com.draverel.rider.R;

import app.client.core.db.RealmProvider;
import app.client.core.model.user.User;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmQuery;
import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;
import app.realm.proxy.d0;
import app.realm.proxy.d2;
import app.realm.proxy.f0;
import app.realm.proxy.i0;
import app.realm.proxy.w_2;
import q.c.y2.m_2;

/**
 * Always one record keyed by the fixed key that the constructor assigns.
 */
public class UserRealm extends f0 implements d2 {

    @SerializedName("key")
    private String key;

    @SerializedName("token")
    private String token;

    @SerializedName("customToken")
    private String customToken;

    @SerializedName("user")
    private User user;

    public UserRealm() {
        if (this instanceof m_2) {
            ((m_2) this).S4();
        }
        // Every instance gets the same key, so any saved copy replaces the single existing record.
        M("1234dcdcd789765678");
    }

    // Returns a copy of the stored record when any record exists, otherwise a new instance.
    public static UserRealm getOrCreate() {
        // The realm is closed before returning, which is why a copy is handed back instead of a
        // live object.
        w_2 realm = RealmProvider.getRealm();
        realm.d();
        DescriptorOrdering ordering = new DescriptorOrdering();
        TableQuery query;
        // When UserRealm is not a d0, query stays null and query.a() throws.
        if (!d0.class.isAssignableFrom(UserRealm.class)) {
            query = null;
        } else {
            Table table = realm.o.e(UserRealm.class).c_3;
            long nativeWhere = table.nativeWhere(table.g);
            query = new TableQuery(table.h, table, nativeWhere);
        }
        realm.d();
        realm.d();
        OsSharedRealm sharedRealm = realm.j;
        int resultsFlag = OsResults.o;
        query.a();
        long nativeCreateResults = OsResults.nativeCreateResults(sharedRealm.getNativePtr(), query.h, ordering.g);
        OsResults results = new OsResults(sharedRealm, query.g, nativeCreateResults);
        UserRealm userRealm;
        // A count above zero means at least one record exists; the lookup then filters by the
        // fixed key.
        if (new i0<>(realm, results, UserRealm.class).j.b() > 0L) {
            realm.d();
            RealmQuery keyQuery = new RealmQuery<>(realm, UserRealm.class);
            keyQuery.c("key", "1234dcdcd789765678");
            userRealm = (UserRealm) realm.T((d0) keyQuery.d());
        } else {
            // A new instance is not stored; the caller must persist it.
            userRealm = new UserRealm();
        }
        realm.close();
        return userRealm;
    }

    public int getAvatarResource() {
        // toLowerCase is redundant before equalsIgnoreCase. A user with a null o3 throws here, and
        // any value other than female gets the man drawable.
        if (F() != null && F().o3().toLowerCase().equalsIgnoreCase("female")) {
            return R.drawable.woman;
        } else {
            return R.drawable.man;
        }
    }

    /**
     * Returns "" instead of null so callers can use the token directly.
     */
    public String getTokenOrEmpty() {
        if (L1() == null) {
            return "";
        } else
            return L1();

    }


    /**
     * The new User is not attached to this record.
     */
    public User getUserOrNew() {
        if (F() == null) {
            return new User();
        } else
            return F();

    }

    @Override
    public User F() {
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
    public void u3(User user) {
        this.user = user;
    }
}
