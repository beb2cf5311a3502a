/*
 * One page of Withdrawal records with the paging counters sent alongside them, parsed by Gson,
 * stored by Realm, and nested in Wallet as its withdrawals field. docs is public, so it can be
 * read directly as well as through getWithdraw.
 */
package app.wallet.withdrawal;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class WithdrawalPage extends RealmObject {


    @SerializedName("docs")
    public RealmList<Withdrawal> docs;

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
     * Page and total pages start at 0, so they are never null before parsing. The remaining
     * counters stay null unless the JSON or a setter fills them.
     */
    public WithdrawalPage() {
        this.setPage(0);
        this.setTotalPages(0);
    }

    /**
     * Accepts a raw RealmList, so nothing checks at compile time that it holds Withdrawal items,
     * and getWithdraw returns the list untyped.
     */
    public void setWithdraw(RealmList realmList) {
        this.docs = realmList;
    }

    public RealmList getWithdraw() {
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
