/*
 * Reads and writes values in the private preferences file "bravo_rider_app" through the
 * application context. Every call fetches the file again and throws if that context is not set.
 * Writes go through commit, which saves synchronously and reports success.
 */
package app.util

import android.content.Context
import com.draverel.rider.app.BravoRiderApplication

object Prefs {
    /**
     * A missing key reads as the literal "N/A" rather than null.
     */
    fun getString2(key: String): String? {
        val prefs = BravoRiderApplication.appContext!!.getSharedPreferences(
            "bravo_rider_app", Context.MODE_PRIVATE
        )
        return prefs.getString(key, "N/A")
    }

    /**
     * Unlike getString2, the caller chooses what a missing key returns.
     */
    fun getStringOrDefault(key: String, defaultValue: String): String? {
        val prefs = BravoRiderApplication.appContext!!.getSharedPreferences(
            "bravo_rider_app", Context.MODE_PRIVATE
        )
        return prefs.getString(key, defaultValue)
    }


    fun getBoolean2(key: String, defaultValue: Boolean = false): Boolean {
        val prefs = BravoRiderApplication.appContext!!.getSharedPreferences(
            "bravo_rider_app", Context.MODE_PRIVATE
        )
        // A missing key reads as defaultValue, false unless the caller gives one.
        return prefs.getBoolean(key, defaultValue)
    }

    /**
     * A missing key reads as 0.
     */
    fun getInt2(key: String): Int {
        val prefs = BravoRiderApplication.appContext!!.getSharedPreferences(
            "bravo_rider_app", Context.MODE_PRIVATE
        )
        return prefs.getInt(key, 0)
    }

    /**
     * A null or empty key writes nothing and returns false. Otherwise the method returns commit's
     * success flag.
     */
    fun saveFloat(key: String?, value: Float): Boolean {
        if (key == null || key == "") {
            return false
        }
        val sPrefs = BravoRiderApplication.appContext!!.getSharedPreferences(
            "bravo_rider_app", Context.MODE_PRIVATE
        )
        val editor = sPrefs.edit()

        editor.putFloat(key, value)

        return editor.commit()
    }

    /**
     * Stores the double as text, so 2.5 is saved as "2.5" and must be read back with a string
     * getter. A null value throws.
     */
    fun saveDouble(key: String?, value: Double?): Boolean {
        if (key == null || key == "") {
            return false
        }
        val sPrefs = BravoRiderApplication.appContext!!.getSharedPreferences(
            "bravo_rider_app", Context.MODE_PRIVATE
        )
        val editor = sPrefs.edit()

        editor.putString(key, value!!.toString() + "")

        return editor.commit()
    }

    /**
     * Refuses a null value as well as a null or empty key, returning false.
     */
    fun saveString(key: String?, value: String?): Boolean {
        if (key == null || value == null || key == "") {
            return false
        }
        val sPrefs = BravoRiderApplication.appContext!!.getSharedPreferences(
            "bravo_rider_app", Context.MODE_PRIVATE
        )
        val editor = sPrefs.edit()

        editor.putString(key, value)

        return editor.commit()
    }

    fun saveBoolean(key: String?, value: Boolean): Boolean {
        if (key == null || key == "") {
            return false
        }
        val sPrefs = BravoRiderApplication.appContext!!.getSharedPreferences(
            "bravo_rider_app", Context.MODE_PRIVATE
        )
        val editor = sPrefs.edit()

        editor.putBoolean(key, value)

        return editor.commit()
    }

    /**
     * Unlike the save methods, removes any key without checking it and drops the commit result.
     */
    fun removeValue(key: String) {
        val sPrefs = BravoRiderApplication.appContext!!.getSharedPreferences(
            "bravo_rider_app", Context.MODE_PRIVATE
        )
        val editor = sPrefs.edit()
        editor.remove(key)
        editor.commit()
    }
}

/**
 * Writes a long value under key into the app's preferences file "bravo_rider_app"; commit writes
 * synchronously.
 */
fun Context.setPreference(key: String, value: Long) {
    val editor = getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE).edit()
    editor.putLong(key, value)
    editor.commit()
}
