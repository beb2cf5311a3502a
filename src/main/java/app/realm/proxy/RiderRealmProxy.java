/*
 * Binds a RiderWallet to one row of the "Rider" table and overrides its getters and setters so
 * that reads and writes go to that row instead of to fields. The table has eleven nullable
 * columns: nine integer and two string. RiderColumnInfo resolves each column's index once from the
 * schema, and createExpectedObjectSchemaInfo declares the same eleven names. To copy an object in,
 * copyOrUpdate checks the object's realm and the cache and then calls copy. copy builds the row
 * with OsObjectBuilder, fills the shared context from q.c.a.n, and creates a proxy whose S4 reads
 * that context back. insert writes a row directly through native Table setters, and
 * createDetachedCopy copies a managed object back into a plain RiderWallet.
 */
package app.realm.proxy;

import app.model.fare.RiderWallet;
import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.realm.proxy.d0;
import app.realm.proxy.f0;
import app.realm.proxy.j0;
import app.realm.proxy.m_2;
import app.realm.proxy.v_2;
import app.realm.proxy.w_2;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Accessor names do not match the columns they touch. For example, the Fee accessors use the
 * "online" column and the Id accessors use "depositAmount", so each getter and setter below names
 * its column.
 */
public class RiderRealmProxy extends RiderWallet
    implements q.c.y2.m_2, WithdrawAccessors {

    /**
     * Built once when the class loads, by the static method at the bottom. Its eleven names must
     * stay in step with those looked up in RiderColumnInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are filled by S4 from the shared context and stay null until then. Every
     * accessor dereferences them.
     */
    public RiderColumnInfo columnInfo;
    public v_2<RiderWallet> proxyState;

    /**
     * Holds one column index per Rider property for a given schema, so accessors address cells by
     * number instead of by name.
     */
    public static final class RiderColumnInfo extends q.c.y2.c {
        public long cashIndex;
        public long balanceIndex;
        public long nbalanceIndex;
        public long onlineIndex;
        public long promoNameIndex;
        public long promoIndex;
        public long cashbackNameIndex;
        public long cashbackIndex;
        public long remainingIndex;
        public long withdrawalAmountIndex;
        public long depositAmountIndex;
        /**
         * Taken from the object schema rather than counted here. copy passes it to OsObjectBuilder
         * as the builder's size.
         */
        public long maxColumnIndex;

        /**
         * Passes 11 to the superclass, which matches the number of columns resolved below. Each
         * a(...) call looks up one property by name in the "Rider" object schema taken from
         * schemaInfo.
         */
        public RiderColumnInfo(OsSchemaInfo schemaInfo) {
            super(11, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Rider");
            this.cashIndex = a("cash", "cash", objectSchemaInfo);
            this.balanceIndex = a("balance", "balance", objectSchemaInfo);
            this.nbalanceIndex = a("nbalance", "nbalance", objectSchemaInfo);
            this.onlineIndex = a("online", "online", objectSchemaInfo);
            this.promoNameIndex = a("promoName", "promoName", objectSchemaInfo);
            this.promoIndex = a("promo", "promo", objectSchemaInfo);
            this.cashbackNameIndex = a("cashbackName", "cashbackName", objectSchemaInfo);
            this.cashbackIndex = a("cashback", "cashback", objectSchemaInfo);
            this.remainingIndex = a("remaining", "remaining", objectSchemaInfo);
            this.withdrawalAmountIndex = a("withdrawalAmount", "withdrawalAmount", objectSchemaInfo);
            this.depositAmountIndex = a("depositAmount", "depositAmount", objectSchemaInfo);
            this.maxColumnIndex = objectSchemaInfo.a();
        }

        /**
         * Copies every index from src to dst so that dst matches a newer schema. Both arguments
         * must be RiderColumnInfo, or the casts throw ClassCastException. A column added to the
         * class must also be added here.
         */
        @Override
        public final void b(q.c.y2.c rawSrc, q.c.y2.c rawDst) {
            final RiderColumnInfo src = (RiderColumnInfo) rawSrc;
            final RiderColumnInfo dst = (RiderColumnInfo) rawDst;
            dst.cashIndex = src.cashIndex;
            dst.balanceIndex = src.balanceIndex;
            dst.nbalanceIndex = src.nbalanceIndex;
            dst.onlineIndex = src.onlineIndex;
            dst.promoNameIndex = src.promoNameIndex;
            dst.promoIndex = src.promoIndex;
            dst.cashbackNameIndex = src.cashbackNameIndex;
            dst.cashbackIndex = src.cashbackIndex;
            dst.remainingIndex = src.remainingIndex;
            dst.withdrawalAmountIndex = src.withdrawalAmountIndex;
            dst.depositAmountIndex = src.depositAmountIndex;
            dst.maxColumnIndex = src.maxColumnIndex;
        }
    }

    public RiderRealmProxy() {
        proxyState.b();
    }

    /**
     * Runs only once per proxy, because a non-null proxyState returns at once. It reads fields a
     * through e of the shared context, which copy fills just before it creates a proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public void S4() {
        if (proxyState != null) {
            return;
        }
        // Binds this proxy to the realm, row and column info of the current thread context.
        final q.c.a.c context = (q.c.a.c) q.c.a.n.get();
        this.columnInfo = (RiderColumnInfo) context.c;
        this.proxyState = new v_2<>(this);
        proxyState.d = context.a;
        proxyState.c = context.b;
        proxyState.e = context.d;
        proxyState.f = context.e;
    }

    /**
     * Reads the "online" column. It first calls d() on the realm held in proxyState.d, returns
     * null when the row's w check on the column holds, and otherwise returns n's result cast to
     * int.
     */
    @Override
    public Integer getFeeValue() {
        proxyState.d.d();
        if (proxyState.c.w(columnInfo.onlineIndex)) {
            return null;
        }
        return (int) proxyState.c.n(columnInfo.onlineIndex);
    }

    /**
     * Writes the "online" column. When proxyState.b is set, the write goes through the table from
     * row.e() at index row.a(), and it happens only if proxyState.e also holds; otherwise nothing
     * is written. When b is clear, d() is called on the realm first, then null goes to the row's g
     * and a value to its s. copy sets context.d to false, and S4 copies that into proxyState.e.
     */
    @Override
    public void setFeeValue(Integer value) {
        v_2<RiderWallet> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.e) {
                q.c.y2.o_2 row = proxyState.c;
                if (value == null) {
                    row.e().q(columnInfo.onlineIndex, row.a(), true);
                } else {
                    row.e().p(columnInfo.onlineIndex, row.a(), value, true);
                }
            }
        } else {
            proxyState.d.d();
            if (value == null) {
                proxyState.c.g(columnInfo.onlineIndex);
            } else {
                proxyState.c.s(columnInfo.onlineIndex, value);
            }
        }
    }

    /**
     * Reads the "balance" column, returning null or the int cast in the same way as the Fee
     * getter.
     */
    @Override
    public Integer getAmountValue() {
        proxyState.d.d();
        if (proxyState.c.w(columnInfo.balanceIndex)) {
            return null;
        }
        return (int) proxyState.c.n(columnInfo.balanceIndex);
    }

    /**
     * Writes the "balance" column, taking the same b/e branches and null handling as setFeeValue.
     */
    @Override
    public void setAmountValue(Integer value) {
        v_2<RiderWallet> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.e) {
                q.c.y2.o_2 row = proxyState.c;
                if (value == null) {
                    row.e().q(columnInfo.balanceIndex, row.a(), true);
                } else {
                    row.e().p(columnInfo.balanceIndex, row.a(), value, true);
                }
            }
        } else {
            proxyState.d.d();
            if (value == null) {
                proxyState.c.g(columnInfo.balanceIndex);
            } else {
                proxyState.c.s(columnInfo.balanceIndex, value);
            }
        }
    }

    /**
     * Reads the "nbalance" column; null when w holds, otherwise the int cast of n.
     */
    @Override
    public Integer getCategoryValue() {
        proxyState.d.d();
        if (proxyState.c.w(columnInfo.nbalanceIndex)) {
            return null;
        }
        return (int) proxyState.c.n(columnInfo.nbalanceIndex);
    }

    /**
     * Writes the "nbalance" column through the same two branches as the other integer setters.
     */
    @Override
    public void setCategoryValue(Integer value) {
        v_2<RiderWallet> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.e) {
                q.c.y2.o_2 row = proxyState.c;
                if (value == null) {
                    row.e().q(columnInfo.nbalanceIndex, row.a(), true);
                } else {
                    row.e().p(columnInfo.nbalanceIndex, row.a(), value, true);
                }
            }
        } else {
            proxyState.d.d();
            if (value == null) {
                proxyState.c.g(columnInfo.nbalanceIndex);
            } else {
                proxyState.c.s(columnInfo.nbalanceIndex, value);
            }
        }
    }

    /**
     * Reads the "withdrawalAmount" column, not a ride column.
     */
    @Override
    public Integer getRideValue() {
        proxyState.d.d();
        if (proxyState.c.w(columnInfo.withdrawalAmountIndex)) {
            return null;
        }
        return (int) proxyState.c.n(columnInfo.withdrawalAmountIndex);
    }

    /**
     * Writes the "withdrawalAmount" column. In the b branch nothing is stored unless proxyState.e
     * holds.
     */
    @Override
    public void setRideValue(Integer value) {
        v_2<RiderWallet> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.e) {
                q.c.y2.o_2 row = proxyState.c;
                if (value == null) {
                    row.e().q(columnInfo.withdrawalAmountIndex, row.a(), true);
                } else {
                    row.e().p(columnInfo.withdrawalAmountIndex, row.a(), value, true);
                }
            }
        } else {
            proxyState.d.d();
            if (value == null) {
                proxyState.c.g(columnInfo.withdrawalAmountIndex);
            } else {
                proxyState.c.s(columnInfo.withdrawalAmountIndex, value);
            }
        }
    }

    /**
     * Reads the "remaining" column, not a status column.
     */
    @Override
    public Integer getStatusValue() {
        proxyState.d.d();
        if (proxyState.c.w(columnInfo.remainingIndex)) {
            return null;
        }
        return (int) proxyState.c.n(columnInfo.remainingIndex);
    }

    /**
     * Writes the "remaining" column. A null value goes to q on the table or to g on the row,
     * depending on the branch.
     */
    @Override
    public void setStatusValue(Integer value) {
        v_2<RiderWallet> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.e) {
                q.c.y2.o_2 row = proxyState.c;
                if (value == null) {
                    row.e().q(columnInfo.remainingIndex, row.a(), true);
                } else {
                    row.e().p(columnInfo.remainingIndex, row.a(), value, true);
                }
            }
        } else {
            proxyState.d.d();
            if (value == null) {
                proxyState.c.g(columnInfo.remainingIndex);
            } else {
                proxyState.c.s(columnInfo.remainingIndex, value);
            }
        }
    }

    /**
     * Reads the "promoName" string column. Unlike the integer getters it has no null branch, so
     * whatever o returns for the cell is passed through unchanged.
     */
    @Override
    public String getAccountValue() {
        proxyState.d.d();
        return proxyState.c.o(columnInfo.promoNameIndex);
    }

    /**
     * Writes the "promoName" string column. A non-null value goes to r on the table or to b on the
     * row, not to the integer setters p and s.
     */
    @Override
    public void setAccountValue(String value) {
        v_2<RiderWallet> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.e) {
                q.c.y2.o_2 row = proxyState.c;
                if (value == null) {
                    row.e().q(columnInfo.promoNameIndex, row.a(), true);
                } else {
                    row.e().r(columnInfo.promoNameIndex, row.a(), value, true);
                }
            }
        } else {
            proxyState.d.d();
            if (value == null) {
                proxyState.c.g(columnInfo.promoNameIndex);
            } else {
                proxyState.c.b(columnInfo.promoNameIndex, value);
            }
        }
    }

    /**
     * Reads the integer "promo" column, not the string "promoName" column.
     */
    @Override
    public Integer getReasonValue() {
        proxyState.d.d();
        if (proxyState.c.w(columnInfo.promoIndex)) {
            return null;
        }
        return (int) proxyState.c.n(columnInfo.promoIndex);
    }

    /**
     * Writes the integer "promo" column with the same branches as the other integer setters.
     */
    @Override
    public void setReasonValue(Integer value) {
        v_2<RiderWallet> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.e) {
                q.c.y2.o_2 row = proxyState.c;
                if (value == null) {
                    row.e().q(columnInfo.promoIndex, row.a(), true);
                } else {
                    row.e().p(columnInfo.promoIndex, row.a(), value, true);
                }
            }
        } else {
            proxyState.d.d();
            if (value == null) {
                proxyState.c.g(columnInfo.promoIndex);
            } else {
                proxyState.c.s(columnInfo.promoIndex, value);
            }
        }
    }

    /**
     * Reads the "cashbackName" string column directly from the row's o, with no null check.
     */
    @Override
    public String getCurrencyValue() {
        proxyState.d.d();
        return proxyState.c.o(columnInfo.cashbackNameIndex);
    }

    /**
     * Writes the "cashbackName" string column. null goes to q or g, and text goes to r or b.
     */
    @Override
    public void setCurrencyValue(String value) {
        v_2<RiderWallet> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.e) {
                q.c.y2.o_2 row = proxyState.c;
                if (value == null) {
                    row.e().q(columnInfo.cashbackNameIndex, row.a(), true);
                } else {
                    row.e().r(columnInfo.cashbackNameIndex, row.a(), value, true);
                }
            }
        } else {
            proxyState.d.d();
            if (value == null) {
                proxyState.c.g(columnInfo.cashbackNameIndex);
            } else {
                proxyState.c.b(columnInfo.cashbackNameIndex, value);
            }
        }
    }

    /**
     * Reads the integer "cashback" column, not a timestamp column.
     */
    @Override
    public Integer getCreatedAtValue() {
        proxyState.d.d();
        if (proxyState.c.w(columnInfo.cashbackIndex)) {
            return null;
        }
        return (int) proxyState.c.n(columnInfo.cashbackIndex);
    }

    /**
     * Writes the "cashback" column through the same two branches as the other integer setters.
     */
    @Override
    public void setCreatedAtValue(Integer value) {
        v_2<RiderWallet> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.e) {
                q.c.y2.o_2 row = proxyState.c;
                if (value == null) {
                    row.e().q(columnInfo.cashbackIndex, row.a(), true);
                } else {
                    row.e().p(columnInfo.cashbackIndex, row.a(), value, true);
                }
            }
        } else {
            proxyState.d.d();
            if (value == null) {
                proxyState.c.g(columnInfo.cashbackIndex);
            } else {
                proxyState.c.s(columnInfo.cashbackIndex, value);
            }
        }
    }

    /**
     * Reads the "cash" column. toString labels this value "cash".
     */
    @Override
    public Integer getUpdatedAtValue() {
        proxyState.d.d();
        if (proxyState.c.w(columnInfo.cashIndex)) {
            return null;
        }
        return (int) proxyState.c.n(columnInfo.cashIndex);
    }

    /**
     * Writes the "cash" column. Both copy and insert read it back through getUpdatedAtValue.
     */
    @Override
    public void setUpdatedAtValue(Integer value) {
        v_2<RiderWallet> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.e) {
                q.c.y2.o_2 row = proxyState.c;
                if (value == null) {
                    row.e().q(columnInfo.cashIndex, row.a(), true);
                } else {
                    row.e().p(columnInfo.cashIndex, row.a(), value, true);
                }
            }
        } else {
            proxyState.d.d();
            if (value == null) {
                proxyState.c.g(columnInfo.cashIndex);
            } else {
                proxyState.c.s(columnInfo.cashIndex, value);
            }
        }
    }

    /**
     * Reads the "depositAmount" column, not an id column.
     */
    @Override
    public Integer getIdValue() {
        proxyState.d.d();
        if (proxyState.c.w(columnInfo.depositAmountIndex)) {
            return null;
        }
        return (int) proxyState.c.n(columnInfo.depositAmountIndex);
    }

    /**
     * Writes the "depositAmount" column, the last of the eleven.
     */
    @Override
    public void setIdValue(Integer value) {
        v_2<RiderWallet> proxyState = this.proxyState;
        if (proxyState.b) {
            if (proxyState.e) {
                q.c.y2.o_2 row = proxyState.c;
                if (value == null) {
                    row.e().q(columnInfo.depositAmountIndex, row.a(), true);
                } else {
                    row.e().p(columnInfo.depositAmountIndex, row.a(), value, true);
                }
            }
        } else {
            proxyState.d.d();
            if (value == null) {
                proxyState.c.g(columnInfo.depositAmountIndex);
            } else {
                proxyState.c.s(columnInfo.depositAmountIndex, value);
            }
        }
    }

    /**
     * Exposes proxyState so that copyOrUpdate and insert can read another proxy's realm (d) and
     * row (c).
     */
    @Override
    public v_2<?> g3() {
        return proxyState;
    }

    /**
     * Combines three things into the hash: the c_3 string of the realm's h, the table name, and
     * the row index. equals compares the same three, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.d.h.c_3;
        String tableName = proxyState.c.e().i();
        long rowIndex = proxyState.c.a();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For example, an index of 2^32 + 3 gives high word 1
        // XOR low word 3, which is 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Renders each column under its column name, calling each getter twice. A sample result is
     * "Rider = proxy[{cash:3},{balance:null},...]".
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // If f0.d5 returns false, the row is not read at all and a fixed text is returned.
        if (!f0.d5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Rider = proxy[");
        stringBuilder.append("{cash:");
        stringBuilder.append(getUpdatedAtValue() != null ? getUpdatedAtValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{balance:");
        stringBuilder.append(getAmountValue() != null ? getAmountValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nbalance:");
        stringBuilder.append(getCategoryValue() != null ? getCategoryValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{online:");
        stringBuilder.append(getFeeValue() != null ? getFeeValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promoName:");
        stringBuilder.append(getAccountValue() != null ? getAccountValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promo:");
        stringBuilder.append(getReasonValue() != null ? getReasonValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashbackName:");
        stringBuilder.append(getCurrencyValue() != null ? getCurrencyValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashback:");
        stringBuilder.append(getCreatedAtValue() != null ? getCreatedAtValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remaining:");
        stringBuilder.append(getStatusValue() != null ? getStatusValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{withdrawalAmount:");
        stringBuilder.append(getRideValue() != null ? getRideValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{depositAmount:");
        stringBuilder.append(getIdValue() != null ? getIdValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal only when they share the realm's c_3 string, the table name and the
     * row index. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RiderRealmProxy aRider = (RiderRealmProxy)o;

        String path = proxyState.d.h.c_3;
        String otherPath = aRider.proxyState.d.h.c_3;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.e().i();
        String otherTableName = aRider.proxyState.c.e().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.a() != aRider.proxyState.c.a()) return false;

        return true;
    }

    /**
     * Returns the object unchanged when it already belongs to this realm, and returns a proxy
     * cached earlier for the same source. Anything else is copied into a new row. The update flag
     * is accepted but never read here.
     */
    public static RiderWallet copyOrUpdate(w_2 realm, RiderColumnInfo columnInfo, RiderWallet object, boolean update, Map<d0, q.c.y2.m_2> cache, Set<m_2> flags) {
        if (object instanceof q.c.y2.m_2) {
            q.c.y2.m_2 proxy = (q.c.y2.m_2) object;
            final v_2<?> proxyState = proxy.g3();
            if (proxyState.d != null) {
                q.c.a otherRealm = proxyState.d;
                // g is compared by identity. An object from a realm with a different g throws
                // instead of being copied.
                if (otherRealm.g != realm.g) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The c_3 strings match, so the object is already in this realm and no row is
                // made. A proxy with a matching g but a different c_3 falls through to copy.
                if (otherRealm.h.c_3.equals(realm.h.c_3)) {
                    return object;
                }
            }
        }
        final q.c.a.c threadContext = (q.c.a.c) q.c.a.n.get();
        // A hit here means this source was already copied during the current run, so the same
        // managed object is returned instead of a second row.
        q.c.y2.m_2 realmObject = cache.get(object);
        if (realmObject != null) {
            return (RiderWallet) realmObject;
        }

        RiderWallet realmObject2 = (RiderWallet) cache.get(object);
        if (realmObject2 != null) {
            return realmObject2;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the row in one step from the source object's eleven values. It then fills the shared
     * context and creates the proxy that will be bound to the new row.
     */
    private static RiderWallet copy(w_2 realm, RiderColumnInfo columnInfo, RiderWallet newObject, boolean update, Map<d0, q.c.y2.m_2> cache, Set<m_2> flags) {
        Table table = realm.o.f(RiderWallet.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndex, flags);

                // Each value is paired with the column its getter maps to; for example,
                // getUpdatedAtValue goes to "cash". Integers go through e and strings through B.
                builder.e(columnInfo.cashIndex, newObject.getUpdatedAtValue());

                builder.e(columnInfo.balanceIndex, newObject.getAmountValue());

                builder.e(columnInfo.nbalanceIndex, newObject.getCategoryValue());

                builder.e(columnInfo.onlineIndex, newObject.getFeeValue());

                builder.B(columnInfo.promoNameIndex, newObject.getAccountValue());

                builder.e(columnInfo.promoIndex, newObject.getReasonValue());

                builder.B(columnInfo.cashbackNameIndex, newObject.getCurrencyValue());

                builder.e(columnInfo.cashbackIndex, newObject.getCreatedAtValue());

                builder.e(columnInfo.remainingIndex, newObject.getStatusValue());

                builder.e(columnInfo.withdrawalAmountIndex, newObject.getRideValue());

                builder.e(columnInfo.depositAmountIndex, newObject.getIdValue());

        // The row is created here, holding every value set above.
        UncheckedRow row = builder.M();
        final q.c.a.c threadContext = (q.c.a.c) q.c.a.n.get();
        j0 schema = realm.o;
        // schema.a() runs before schema.f is read. The column info for the new proxy comes from
        // the schema rather than from the columnInfo argument.
        schema.a();
        q.c.y2.c columnInfo2 = schema.f.a(RiderWallet.class);
        List<String> excludeFields;
        excludeFields = Collections.emptyList();
        // These five fields are exactly the ones S4 reads: realm, row, column info, the flag S4
        // copies into proxyState.e, and the excluded fields. They must be set before the proxy is
        // created.
        threadContext.a = realm;
        threadContext.b = row;
        threadContext.c = columnInfo2;
        threadContext.d = false;
        threadContext.e = excludeFields;
        RiderWallet realmObject = new RiderRealmProxy();
        threadContext.a();
        ((Map) cache).put(newObject, realmObject);
        return realmObject;

    }

    /**
     * Returns null when the object is null or currentDepth exceeds maxDepth. Each cache entry
     * keeps the shallowest depth seen (a) and the plain copy (b).
     */
    public static RiderWallet createDetachedCopy(RiderWallet realmObject, int currentDepth, int maxDepth, Map<d0, q.c.y2.m_2.a<d0>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            q.c.y2.m_2.a<d0> cachedObject = cache.get(realmObject);
            RiderWallet unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new RiderWallet();
                cache.put(realmObject, new q.c.y2.m_2.a<>(currentDepth, unmanagedObject));
            } else {
                // A copy already filled at this depth or a shallower one is reused as it is. For
                // example, with a cached depth of 2, a visit at depth 3 returns at once, while a
                // visit at depth 1 refills the copy and records 1.
                if (currentDepth >= cachedObject.a) {
                    return (RiderWallet) cachedObject.b;
                }
                unmanagedObject = (RiderWallet) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            // Each value goes to the setter with the same name, so a plain copy keeps every column
            // where it was.
            unmanagedObject.setUpdatedAtValue(realmObject.getUpdatedAtValue());
            unmanagedObject.setAmountValue(realmObject.getAmountValue());
            unmanagedObject.setCategoryValue(realmObject.getCategoryValue());
            unmanagedObject.setFeeValue(realmObject.getFeeValue());
            unmanagedObject.setAccountValue(realmObject.getAccountValue());
            unmanagedObject.setReasonValue(realmObject.getReasonValue());
            unmanagedObject.setCurrencyValue(realmObject.getCurrencyValue());
            unmanagedObject.setCreatedAtValue(realmObject.getCreatedAtValue());
            unmanagedObject.setStatusValue(realmObject.getStatusValue());
            unmanagedObject.setRideValue(realmObject.getRideValue());
            unmanagedObject.setIdValue(realmObject.getIdValue());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Returns the existing row index for a proxy whose realm's c_3 string matches. Otherwise it
     * creates a row and returns its new index. The cache is written here but never read, so two
     * calls with the same plain object create two rows.
     */
    public static long insert(w_2 realm, RiderWallet object, Map<d0, Long> cache) {
        if (object instanceof q.c.y2.m_2
                && ((q.c.y2.m_2)object).g3().d != null
                && ((q.c.y2.m_2)object).g3().d.h.c_3.equals(realm.h.c_3)) {
            return ((q.c.y2.m_2)object).g3().c.a();
        }
        Table table = realm.o.f(RiderWallet.class);
        // The table's g is handed to every native setter below, along with the column index and
        // row index.
        long tableNativePtr = table.g;
        j0 realmSchema = realm.o;
        realmSchema.a();
        RiderColumnInfo columnInfo = (RiderColumnInfo) realmSchema.f.a(RiderWallet.class);
        long rowIndex = OsObject.createRow(table);

        // The source object is mapped to its row index before any cell is written.
        cache.put(object, rowIndex);
        Integer cashValue = object.getUpdatedAtValue();
        if (cashValue != null) {
            // The Integer is unboxed and widened to a long for the native call. A null value
            // clears the cell instead.
            Table.nativeSetLong(tableNativePtr, columnInfo.cashIndex, rowIndex, cashValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cashIndex, rowIndex, false);
        }
        Integer balanceValue = object.getAmountValue();
        if (balanceValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.balanceIndex, rowIndex, balanceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.balanceIndex, rowIndex, false);
        }
        Integer nbalanceValue = object.getCategoryValue();
        if (nbalanceValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.nbalanceIndex, rowIndex, nbalanceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nbalanceIndex, rowIndex, false);
        }
        Integer onlineValue = object.getFeeValue();
        if (onlineValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.onlineIndex, rowIndex, onlineValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.onlineIndex, rowIndex, false);
        }
        String promoNameValue = object.getAccountValue();
        if (promoNameValue != null) {
            // Strings use nativeSetString. A null string still goes through nativeSetNull, like
            // the integers.
            Table.nativeSetString(tableNativePtr, columnInfo.promoNameIndex, rowIndex, promoNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promoNameIndex, rowIndex, false);
        }
        Integer promoValue = object.getReasonValue();
        if (promoValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.promoIndex, rowIndex, promoValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promoIndex, rowIndex, false);
        }
        String cashbackNameValue = object.getCurrencyValue();
        if (cashbackNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cashbackNameIndex, rowIndex, cashbackNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cashbackNameIndex, rowIndex, false);
        }
        Integer cashbackValue = object.getCreatedAtValue();
        if (cashbackValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.cashbackIndex, rowIndex, cashbackValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cashbackIndex, rowIndex, false);
        }
        Integer remainingValue = object.getStatusValue();
        if (remainingValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.remainingIndex, rowIndex, remainingValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remainingIndex, rowIndex, false);
        }
        Integer withdrawalAmountValue = object.getRideValue();
        if (withdrawalAmountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.withdrawalAmountIndex, rowIndex, withdrawalAmountValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.withdrawalAmountIndex, rowIndex, false);
        }
        Integer depositAmountValue = object.getIdValue();
        if (depositAmountValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.depositAmountIndex, rowIndex, depositAmountValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.depositAmountIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Declares "Rider" with 11 properties and 0 for the builder's second count. Nine properties
     * are INTEGER and two are STRING, all with the same three false flags. The names must match
     * the lookups in RiderColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("Rider", 11, 0);
        builder.b("cash", RealmFieldType.INTEGER, false, false, false);
        builder.b("balance", RealmFieldType.INTEGER, false, false, false);
        builder.b("nbalance", RealmFieldType.INTEGER, false, false, false);
        builder.b("online", RealmFieldType.INTEGER, false, false, false);
        builder.b("promoName", RealmFieldType.STRING, false, false, false);
        builder.b("promo", RealmFieldType.INTEGER, false, false, false);
        builder.b("cashbackName", RealmFieldType.STRING, false, false, false);
        builder.b("cashback", RealmFieldType.INTEGER, false, false, false);
        builder.b("remaining", RealmFieldType.INTEGER, false, false, false);
        builder.b("withdrawalAmount", RealmFieldType.INTEGER, false, false, false);
        builder.b("depositAmount", RealmFieldType.INTEGER, false, false, false);
        return builder.c();
    }
}
