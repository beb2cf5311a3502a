package app.realm.proxy;

import io.realm.BaseRealm;
import io.realm.internal.OsList;

/**
 * Base for lists backed by a native OsList. It keeps the owning Realm and the element class.
 */
public abstract  class ManagedList<T> {
    public final Class<T> clazz;
    public final BaseRealm realm;
    public final OsList osList;

    public ManagedList(BaseRealm realm, OsList osList, final Class<T> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.osList = osList;
    }

    /**
     * Inserts a null value at the given index.
     */
    public void insertNull(int index) {
        OsList.nativeInsertNull(this.osList.nativePtr, index);
    }

    /**
     * Sets the value at the given index to null.
     */
    public void setNull(int index) {
        OsList.nativeSetNull(this.osList.nativePtr, index);
    }

    public abstract void addValue(Object objectValue);

    /**
     * Validates that the passed object can be added to this list.
     */
    public abstract void validateValue(Object object);

    public abstract T getValue(int index);

    public abstract void insertValue(int index, Object objectValue);

    public abstract void setValue(int index, Object objectValue);
}
