/*
 * Accessor contract for a user-preference record, with Boolean, Integer and String properties read
 * and written one at a time. Because the flags are wrapper types, each Boolean getter can return
 * null as a third state besides true and false, so callers must null-check before unboxing.
 * Storage is left to the implementing class, and the interface sets no order in which the
 * accessors must be called.
 */
package app.realm.proxy;

public interface PreferencesModel {
    void setNotifyEmail(Boolean bool);

    void setNotifySms(Boolean bool);

    String getAvatarUrl();

    void setPromoEnabled(Boolean bool);

    void setDarkMode(Boolean bool);

    String getLocale();

    String getTimeZone();

    Boolean getPromoEnabled();

    void setAutoRenew(Boolean bool);

    /**
     * Integer wrapper, so a caller can store null as well as a count.
     */
    void setMaxRides(Integer num);

    void setShareLocation(Boolean bool);

    Boolean getShareLocation();

    void setLocale(String str);

    void setVerified(Boolean bool);

    Boolean getVerified();

    void setTimeZone(String str);

    Boolean getAutoRenew();

    String getCountryCode();

    String getDisplayName();

    void setBiometric(Boolean bool);

    void setMarketing(Boolean bool);

    void setNotifyPush(Boolean bool);

    Boolean getBiometric();

    void setSurge(Boolean bool);

    String getNickname();

    String getPhoneNumber();

    void setPhoneNumber(String str);

    void setNickname(String str);

    void setAvatarUrl(String str);

    Boolean getNotifyEmail();

    Boolean getNotifySms();

    void setDarkModeLocked(Boolean bool);

    Boolean getMarketing();

    Boolean getSurge();

    void setCountryCode(String str);

    String getEmail();

    /**
     * Returns a primitive boolean, while getPaused returns a Boolean, so the two differ in how an
     * unset value can surface.
     */
    boolean isPaused();

    Integer getMaxRides();

    void setPaused(Boolean bool);

    void setEmail(String str);

    void setLocationAlways(Boolean bool);

    String getToken();

    /**
     * Takes a primitive boolean, unlike the other flag setters, so it cannot store null; this
     * interface declares no getter for it.
     */
    void setRememberMe(boolean z);

    Boolean getLocationAlways();

    String getBrand();

    void setToken(String str);

    void setShowBalance(Boolean bool);

    Boolean getShowBalance();

    void setAccessKey(String str);

    String getAccessKey();

    void setBrand(String str);

    void setSecret(String str);

    Boolean getWalletOn();

    Boolean getNotifyPush();

    String getSecret();

    void setWalletOn(Boolean bool);

    Boolean getSurgeAlerts();

    Boolean getPaused();

    void setSurgeAlerts(Boolean bool);

    void setVerificationRequired(Boolean bool);

    String getPushToken();

    void setLocationBackground(Boolean bool);

    Boolean getLocationBackground();

    void setBiometricEnabled(Boolean bool);

    void setDisplayName(String str);

    /**
     * Writes a draft avatar URL separately from setAvatarUrl; no reader for the draft is declared
     * here.
     */
    void setAvatarUrlDraft(String str);

    Boolean getBiometricEnabled();

    void setFavourite(Boolean bool);

    Boolean getFavourite();

    Boolean getVerificationRequired();

    void setPromoFlag(Boolean bool);

    Boolean getPromoFlag();

    Boolean getDarkMode();

    void setFullName(String str);

    String getFullName();

    Boolean getDarkModeLocked();

    void setMarketingOptIn(Boolean marketingOptIn);

    Boolean getMarketingOptIn();
}
