/*
 * Declares getter and setter pairs for a withdrawal record's fields. Most values are boxed
 * Integers that may be null, while currency and driver name are Strings. The methods carry no
 * behaviour of their own.
 */
package app.realm.proxy;

public interface WithdrawAccessors {
    String getCurrency();

    void setAmount(Integer value);

    Integer getFare();

    void setFare(Integer value);

    Integer getAmount();

    void setCategory(Integer value);

    Integer getCategory();

    Integer getDriver();

    String getDriverName();

    Integer getStatus_field();

    void setDriverName(String value);

    void setStatus_field(Integer value);

    void setId(Integer value);

    Integer getId();

    Integer getUpdated_at();

    Integer getPickupAddress();

    Integer getCreatedAt();

    void setCurrency(String value);

    void setUpdated_at(Integer value);

    void setCreatedAt(Integer value);

    void setPickupAddress(Integer value);

    void setDriver(Integer value);
}
