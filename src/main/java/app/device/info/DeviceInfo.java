/*
 * Gathers a device's hardware, build, language and screen details as strings under fixed JSON
 * keys, for Gson to write out. The class has a no-argument constructor and setters but no getters,
 * so callers fill it one field at a time and its values leave it through serialization. Every
 * field starts null, and Gson by default leaves null fields out of its output, so any detail that
 * is never set is simply missing from the JSON.
 */
package app.device.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization works for this class because every field is a String.
 */
public class DeviceInfo implements Serializable {

    // device.
    @SerializedName("macAddress")
    private String macAddress;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("model")
    private String model;

    @SerializedName("packageName")
    private String packageName;

    @SerializedName("androidId")
    private String androidId;

    @SerializedName("osVersion")
    private String osVersion;

    @SerializedName("sdkVersion")
    private String sdkVersion;

    @SerializedName("board")
    private String board;

    @SerializedName("buildBrand")
    private String buildBrand;

    @SerializedName("device")
    private String device;

    @SerializedName("displayVersion")
    private String displayVersion;

    @SerializedName("fingerprint")
    private String fingerprint;

    /**
     * The JSON key is "Host" with a capital H, unlike every other key in this class, so whatever
     * reads the JSON must match that case.
     */
    @SerializedName("Host")
    private String host;

    @SerializedName("manufacturer")
    private String manufacturer;

    @SerializedName("product")
    private String product;

    @SerializedName("radioVer")
    private String radioVer;

    @SerializedName("hardware")
    private String hardware;

    @SerializedName("serial")
    private String serial;

    @SerializedName("releaseBuildVersion")
    private String releaseBuildVersion;

    @SerializedName("buildVersionCodeName")
    private String buildVersionCodeName;

    // language.
    @SerializedName("language")
    private String language;

    // screen.
    @SerializedName("screenWidth")
    private String screenWidth;

    /**
     * Width, height and density are held as strings, so the caller picks the number format before
     * setting them, and the JSON carries them as strings rather than numbers.
     */
    @SerializedName("screenHeight")
    private String screenHeight;

    @SerializedName("screenDensity")
    private String screenDensity;

    public DeviceInfo() {
    }

    /**
     * Each setter stores its value as given, without trimming or checking, so an empty string is
     * sent as "" while a field never set is left out.
     */
    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public void setBuildBrand(String buildBrand) {
        this.buildBrand = buildBrand;
    }

    public void setBuildVersionCodeName(String buildVersionCodeName) {
        this.buildVersionCodeName = buildVersionCodeName;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDisplayVersion(String displayVersion) {
        this.displayVersion = displayVersion;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setRadioVer(String radioVer) {
        this.radioVer = radioVer;
    }

    public void setReleaseBuildVersion(String releaseBuildVersion) {
        this.releaseBuildVersion = releaseBuildVersion;
    }

    public void setScreenDensity(String screenDensity) {
        this.screenDensity = screenDensity;
    }

    public void setScreenHeight(String screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenWidth(String screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }
}
