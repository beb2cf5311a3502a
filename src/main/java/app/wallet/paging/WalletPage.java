/*
 * One page of Ride records, parsed by Gson and stored by Realm, with the same paging counters as
 * the deposit and withdrawal pages. The rides live in docs. getRides returns them and may return
 * null. getPrevPage also returns them, but first installs an empty list when docs is null.
 */
package app.wallet.paging;

import app.ride.model.Ride;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class WalletPage  extends RealmObject {


    /**
     * Ride items under the JSON key "docs"; null until they are set, parsed, or created by
     * getPrevPage.
     */
    @SerializedName("docs")
    private RealmList<Ride> docs;

    @SerializedName("totalDocs")
    private  Integer totalDocs ;
    @SerializedName("limit")
    private  Integer limit;

    @SerializedName("hasPrevPage")
    private Boolean hasPrevPage;
    @SerializedName("hasNextPage")
    private Boolean hasNextPage;
    @SerializedName("page")
    private Integer page ;
    @SerializedName("totalPages")
    private  Integer totalPages;
    @SerializedName("pagingCounter")
    private Integer pagingCounter;


    // Creates the docs list on first access so callers never get null.
    @SerializedName("prevPage")
    public RealmList<Ride> getPrevPage() {
        // After this runs, docs holds an empty list, so later getRides calls also return non-null.
        // On a managed object, setting the list here needs an open write transaction, as any Realm
        // field change does.
        if (getRides() == null) {
            setRides(new RealmList<>());
        }
        return getRides();
    }

    /**
     * Page and total pages start at 0; the other counters stay null until set or parsed.
     */
    public WalletPage() {
        this.setPage(0);
        this.setTotalPages(0);
    }

    public void setRides(RealmList realmList) {
        docs = realmList;

    }

    public void setPagingCounter(Integer integer) {
        pagingCounter =  integer;
    }

    public Integer getPage() {
        return  page;
    }

    public void setHasNextPage(Boolean aBoolean) {
        hasNextPage = aBoolean;
    }

    public void setHasPrevPage(Boolean aBoolean) {
        hasPrevPage = aBoolean;
    }

    public void setTotalPages(Integer integer) {
        totalPages =  integer;
    }

    public Boolean getHasNextPage() {
        return hasNextPage;
    }

    public Integer getPagingCounter() {
        return  pagingCounter;
    }

    public Integer getTotalPages() {
        return  totalPages;
    }

    public Integer getTotalDocs() {
        return totalDocs;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer integer) {
        limit =  integer;
    }

    public void setPage(Integer i) {
        page= i;
    }

    public void setTotalDocs(Integer i) {
        totalDocs = i;
    }

    public Boolean getHasPrevPage() {
        return  hasPrevPage;
    }
    public RealmList getRides() {
        return  docs;
    }
}
