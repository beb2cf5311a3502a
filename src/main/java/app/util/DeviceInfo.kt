/*
 * Gathers device identifiers, build properties, locale and screen metrics for a given context.
 * Each getter reads the platform value on every call and keeps no state.
 */
package app.util

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import java.util.Locale

class DeviceInfo(private val context: Context) {
    /**
     * Reads the ANDROID_ID secure setting through the context's content resolver.
     */
    fun getAndroidId(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun getBoard(): String {
        return Build.BOARD
    }

    fun getBrand(): String {
        return Build.BRAND
    }

    fun getHost(): String {
        return Build.HOST
    }

    fun getCodename(): String {
        return Build.VERSION.CODENAME
    }

    fun getDevice(): String {
        return Build.DEVICE
    }

    fun getDisplay(): String {
        return Build.DISPLAY
    }

    fun getFingerprint(): String {
        return Build.FINGERPRINT
    }

    fun getHardware(): String {
        return Build.HARDWARE
    }

    fun getLanguage(): String {
        return Locale.getDefault().language
    }

    fun getManufacturer(): String {
        return Build.MANUFACTURER
    }

    fun getModel(): String {
        return Build.MODEL
    }

    fun getOsVersion(): String {
        return Build.VERSION.RELEASE
    }

    fun getProduct(): String {
        return Build.PRODUCT
    }

    /**
     * Any exception while reading the radio version yields an empty string instead.
     */
    fun getRadioVersion(): String {
        return try {
            Build.getRadioVersion()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Returns the same Build.VERSION.RELEASE value as getOsVersion.
     */
    fun getReleaseVersion(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * Maps only the four exact densities, low to extra-high, to their bucket names. Any other dpi,
     * such as 480, gives "other".
     */
    fun getDensityBucket(): String {
        val metrics = context.resources.displayMetrics
        return when (metrics.densityDpi) {
            DisplayMetrics.DENSITY_LOW -> "ldpi"
            DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
            DisplayMetrics.DENSITY_HIGH -> "hdpi"
            DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
            else -> "other"
        }
    }

    /**
     * Reads the default display's size in pixels through WindowManager and returns y as the
     * height. getScreenWidth takes x the same way.
     */
    fun getScreenHeight(): Int {
        val size = Point()
        val wm =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getSize(size)
        return size.y
    }


    fun getScreenWidth(): Int {
        val size = Point()
        val wm =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getSize(size)
        return size.x
    }

    fun getSerial(): String {
        return Build.SERIAL
    }
}
