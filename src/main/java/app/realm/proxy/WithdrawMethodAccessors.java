/*
 * Declares getter and setter pairs for a withdrawal method: four String fields (linked value,
 * number, nickname and currency) plus two SavedLocation references.
 */
package app.realm.proxy;

import app.location.SavedLocation;

public interface WithdrawMethodAccessors {

    String getLinkedValue();

    SavedLocation getLocation();

    void setLinkedValue(String value);

    void setLocation(SavedLocation value);

    String getNumberString();

    void setNumberString(String value);

    void setNicknameString(String nickname);

    String getNicknameString();

    SavedLocation getOtherLocation();

    void setOtherLocation(SavedLocation value);

    void setCurrency(String value);

    String getCurrency();

}
