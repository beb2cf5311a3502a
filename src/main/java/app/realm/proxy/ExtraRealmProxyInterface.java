/*
 * Declares getter and setter pairs for a DriverFaqItem list, a RiderFaqItem list and three
 * strings: code, label and description.
 */
package app.realm.proxy;

import app.data.help.DriverFaqItem;
import app.data.help.RiderFaqItem;
import io.realm.RealmList;

public interface ExtraRealmProxyInterface {
    public RealmList<DriverFaqItem> getEntries();
    public void setEntries(RealmList<DriverFaqItem> value);
    public RealmList<RiderFaqItem> getTags();
    public void setTags(RealmList<RiderFaqItem> value);
    public String getCode();
    public void setCode(String value);
    public String getLabel();
    public void setLabel(String value);
    public String getDescription();
    public void setDescription(String value);
}
