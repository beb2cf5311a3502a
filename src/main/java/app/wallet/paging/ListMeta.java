/*
 * Pairs a text label with an integer count; Realm stores it, and it can also be serialized. count
 * is a primitive int, so it defaults to 0 and is never null.
 */
package app.wallet.paging;

import java.io.Serializable;

import io.realm.RealmObject;

public class ListMeta  extends RealmObject  implements Serializable {


    public int count;
    public String label;

    public ListMeta() {
    }

    public int getCount() {
        return this.count;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCount(int i) {

        this.count = i;
    }
}
