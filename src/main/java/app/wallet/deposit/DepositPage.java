/*
 * One page of a paginated deposit list. docs holds the Deposit records, and the other fields hold
 * the paging counters sent alongside them: total count, page size, page number, page count, and
 * whether earlier or later pages exist. Gson fills it from JSON, Realm stores it, and Wallet nests
 * it as its deposits field.
 */
package app.wallet.deposit;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class DepositPage extends RealmObject {



    @SerializedName("docs")
    public RealmList<Deposit> docs;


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

    /**
     * Page and total pages start at 0 rather than null, so a page built here, or parsed from JSON
     * that lacks those keys, still reports 0. Every other counter stays null.
     */
    public DepositPage() {
        this.setPage(0);
        this.setTotalPages(0);
    }

    /**
     * Takes a raw RealmList, so nothing checks the element type at compile time, and getDeposits
     * likewise returns the list untyped.
     */
    public void setDeposits(RealmList realmList) {
        this.docs = realmList;
    }

    public RealmList getDeposits() {
        return this.docs;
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
}
