/*
 * Declares the accessors for one page of deposit results. It covers the linked deposits and boxed
 * paging counters and flags, so each value may be null. DepositHistoryRealmProxy implements these
 * by reading and writing its row's columns.
 */
package app.realm.proxy;

import app.wallet.deposit.Deposit;
import io.realm.RealmList;

public interface DepositHistoryRealmInterface {
    public RealmList<Deposit> getDeposits();
    public void setDeposits(RealmList<Deposit> value);
    public Integer getTotalDocs();
    public void setTotalDocs(Integer value);
    public Integer getLimit();
    public void setLimit(Integer value);
    public Boolean getHasPrevPage();
    public void setHasPrevPage(Boolean value);
    public Boolean getHasNextPage();
    public void setHasNextPage(Boolean value);
    public Integer getPage();
    public void setPage(Integer value);
    public Integer getTotalPages();
    public void setTotalPages(Integer value);
    public Integer getPagingCounter();
    public void setPagingCounter(Integer value);
}
