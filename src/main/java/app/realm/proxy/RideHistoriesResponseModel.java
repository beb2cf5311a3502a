/*
 * Accessor contract for one page of ride history: a RealmList of Ride plus paging metadata (page,
 * limit, totals, previous and next flags, paging counter), all boxed so each can be null.
 */
package app.realm.proxy;

import app.ride.model.Ride;
import io.realm.RealmList;

public interface RideHistoriesResponseModel {
    void setRides(RealmList<Ride> realmList);

    void setPagingCounter(Integer num);

    Integer getPage();

    void setHasNextPage(Boolean bool);

    void setHasPrevPage(Boolean bool);

    void setTotalPages(Integer num);

    Boolean getHasNextPage();

    Integer getPagingCounter();

    Integer getTotalPages();

    Integer getTotalDocs();

    Integer getLimit();

    void setLimit(Integer num);

    void setPage(Integer num);

    void setTotalDocs(Integer num);

    Boolean getHasPrevPage();

    RealmList<Ride> getRides();
}
