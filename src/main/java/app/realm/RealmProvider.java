package app.realm;

import com.draverel.rider.app.BravoRiderApplication;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class RealmProvider {
    public static RealmProvider instance = null;
    public RealmConfiguration realmConfig;

    public static Realm getRealm() {
        // The class lock lets only the first caller create the provider and set the default
        // configuration; instance stays non-null afterwards, so later calls just return
        // Realm.getDefaultInstance().
        synchronized (RealmProvider.class) {
            if (instance == null) {
                instance = new RealmProvider();
                Realm.setDefaultConfiguration(instance.getConfiguration());
            }
        }
        return Realm.getDefaultInstance();
    }

    public RealmConfiguration getConfiguration() {
        if (realmConfig == null) {
            RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
            // The file name follows the package, e.g. "com.example.rider" gives
            // "com.example.rider.realm".
            String name = BravoRiderApplication.appContext.getPackageName() + ".realm";
            builder.name(name).schemaVersion(1L).deleteRealmIfMigrationNeeded();
            realmConfig = builder.build();
        }
        return realmConfig;
    }
}
