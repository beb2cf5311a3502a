/*
 * Parcelable holder for a Retrofit instance and an OkHttpClient, with a fixed timeout of 240.
 * Parcelling writes nothing and unparcelling builds an empty instance, so after a round trip both
 * clients are null until set again.
 */
package app.rider.remote

import android.os.Parcel
import android.os.Parcelable

class SessionParcel : Parcelable{

    val timeout = 240

    constructor()

    // Nothing is read back from the parcel; the fields are not parcelled.
    constructor(parcel: Parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    var retrofit : retrofit2.Retrofit? = null
        get() = field
        set(value) {
            field = value
        }


    var httpClient : okhttp3.OkHttpClient? = null
        get() = field
        set(value) {
            field = value
        }
    companion object CREATOR : Parcelable.Creator<SessionParcel> {
        override fun createFromParcel(parcel: Parcel): SessionParcel {
            return SessionParcel(parcel)
        }

        override fun newArray(size: Int): Array<SessionParcel?> {
            return arrayOfNulls(size)
        }
    }
}
