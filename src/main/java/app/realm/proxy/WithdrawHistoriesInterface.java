/*
 * Declares accessors for one page of withdrawal records. The records are held as a
 * RealmList<Withdrawal>, and the paging data (page, limit, totals, counter, previous/next flags)
 * as boxed Integer and Boolean values, so each of them can be null.
 */
package app.realm.proxy;

import io.realm.RealmList;

import app.wallet.withdrawal.Withdrawal;

public interface WithdrawHistoriesInterface {
    /**
     * The list is read and replaced as a whole; no accessor here adds or removes single records.
     */
    public void setWithdraw(RealmList<Withdrawal> value);
    public RealmList<Withdrawal> getWithdraw();
    public void setPagingCounter(Integer value);
    public Integer getPage();
    public void setHasNextPage(Boolean value);
    public void setHasPrevPage(Boolean value);
    public void setTotalPages(Integer value);
    public Boolean getHasNextPage();
    public Integer getPagingCounter();

    public Integer getTotalPages();

    public Integer getTotalDocs();
    public Integer getLimit();
    public void setLimit(Integer value);
    public void setPage(Integer value);
    public void setTotalDocs(Integer value);
    public Boolean getHasPrevPage();
};
