/*
 * One question-and-answer entry held in HelpConfig's driverFaq list, stored by Realm and filled by
 * Gson from the JSON keys "q" and "ans". The realmGet$ and realmSet$ methods read and write the
 * two fields directly, as the proxy interface requires.
 */
package app.data.help;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.app_model_help_DriverFaqItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class DriverFaqItem  extends RealmObject implements app_model_help_DriverFaqItemRealmProxyInterface {

    @SerializedName("q")
    private String question;

    @SerializedName("ans")
    private String answer;

    public DriverFaqItem()
    {
        // True only for Realm's managed proxy subclass; a plain new item skips the context
        // injection.
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$question() {
        return question;
    }
    @Override
    public String realmGet$answer() {
        return answer;
    }
    @Override
    public void realmSet$question(String s) {
        this.question=s;
    }
    @Override
    public void realmSet$answer(String s) {
        this.answer=s;
    }
}
