package app.realm;

import com.draverel.rider.app.BravoRiderApplication;

import io.realm.Realm;
import app.realm.proxy.RealmConfiguration;

import app.realm.proxy.a;

public class RealmProvider {
    public static RealmProvider instance = null;
    public RealmConfiguration realmConfig;

    public static Realm getRealm() {
        // The class lock lets only the first caller create the provider and run Realm.i0; instance
        // stays non-null afterwards, so later calls just return Realm.d0().
        synchronized (RealmProvider.class) {
            if (instance == null) {
                instance = new RealmProvider();
                Realm.i0(instance.getConfiguration());
            }
        }
        return Realm.d0();
    }

    public RealmConfiguration getConfiguration() {
        if (realmConfig == null) {
            RealmConfiguration.Builder builder = new RealmConfiguration.Builder(a.m);
            // The file name follows the package, e.g. "com.example.rider" gives
            // "com.example.rider.realm".
            String name = BravoRiderApplication.appContext.getPackageName() + ".realm";
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            builder.b = name;
            builder.c_3 = 1L;
            builder.d = true;
            realmConfig = builder.a();
        }
        return realmConfig;
    }
}
