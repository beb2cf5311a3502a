/*
 * Two sort directions, each with a flag that is true only for ASCENDING.
 */
package app.realm.proxy;

public enum SortOrder {
    ASCENDING(true),
    DESCENDING(false);

    public final boolean ascending;

    SortOrder(boolean ascending) {
        this.ascending = ascending;

    }
}
