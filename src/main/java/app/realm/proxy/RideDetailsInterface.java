/*
 * Accessor contract for one ride's details: addresses, driver, rating, duration, fare text, notes,
 * payment method and timestamps, plus a vehicle typed as WithdrawalMethod and a status typed as
 * FieldDefinition.
 */
package app.realm.proxy;

import app.model.schema.FieldDefinition;
import app.wallet.withdrawal.WithdrawalMethod;

public interface RideDetailsInterface {
    void setPickupAddress(String str);

    void setVehicle(WithdrawalMethod withdrawalMethod);

    Integer getRating();

    String getPickupAddress();

    Integer getDuration();

    String getDriverName();

    void setDriverName(String str);

    void setRating(Integer num);

    void setStatus(FieldDefinition status);

    void setDropoffAddress(String str);

    String getDropoffAddress();

    void setDuration(Integer num);

    String getNotes();

    void setNotes(String str);

    void setPaymentMethod(String str);

    String getPaymentMethod();

    /**
     * Write-only in this contract: no getId is declared, and getPickupTime has no setter.
     */
    void setId(String str);

    WithdrawalMethod getVehicle();

    void setFareText(String str);

    String getFareText();

    FieldDefinition getStatus();

    String getCreatedAt();

    void setCreatedAt(String str);

    String getPickupTime();
}
