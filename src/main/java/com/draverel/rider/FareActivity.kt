/*
 * Shows the fare, date and two pictures for a finished ride, then sends the rider's star rating
 * and clears locally stored ride requests once the server accepts it. onCreate reads a RideWrapper
 * from the launching intent, fills the views and wires the submit button. The button enqueues a
 * RideFeedback request with this activity as the ResponseListener, so the outcome comes back
 * through onSuccess or onFailure. rideEvent is the state shared by the screen and both callbacks.
 */
package com.draverel.rider

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.draverel.rider.app.BravoRiderApplication
import app.model.trip.RideWrapper
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import app.analytics.Analytics
import app.feedback.model.RideFeedback
import app.network.callback.ApiController
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.profile.model.UserRealm
import app.realm.RealmProvider
import app.realm.RealmStore
import app.ride.booking.model.RideRequest
import app.rider.remote.ResponseListener
import app.util.AppConstants
import app.util.MessageUtil
import app.util.SnackbarUtils
import java.text.SimpleDateFormat
import java.util.TimeZone

class FareActivity : AppCompatActivity(),ResponseListener {

    var rideEvent: RideWrapper? = null

    var bossPicView: CircleImageView? = null

    var vehiclePicView: CircleImageView? = null

    var userId: String? = null

    var formattedDate: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rate_review_trip)
        val intent = intent
        // The extra must be present and be a RideWrapper, because the cast is to a non-nullable
        // type.
        rideEvent = intent.getSerializableExtra(AppConstants.rideEventKey) as RideWrapper
        bossPicView = findViewById(R.id.iv_boss_pic )
        vehiclePicView = findViewById(R.id.iv_vehicle)
        // The string stored under vehicleIconKey is later loaded as a drawable resource id. The
        // empty default sends the vehicle picture down the default branch.
        userId = BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE).getString(AppConstants.vehicleIconKey, "")
        if (rideEvent != null) {
            val tv_amount = findViewById<TextView>(R.id.tv_amount)
            tv_amount?.text = rideEvent?.ride?.fare?.total.toString()
            val dateFromServer = rideEvent?.ride?.createdAt
            val gmtTimeZone = TimeZone.getTimeZone("UTC")
            // Server timestamps are parsed in UTC and reformatted in the device's default zone,
            // dropping the milliseconds and the trailing Z.
            val dateFormatFromServer = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val dateFormatRequired = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            dateFormatFromServer.timeZone = gmtTimeZone
            // parse throws if createdAt does not match the server pattern exactly.
            val dateLocal = dateFormatFromServer.parse(dateFromServer)
            formattedDate = dateFormatRequired.format(dateLocal)
            val tv_date = findViewById<TextView>(R.id.tv_date)
            tv_date?.text = formattedDate
        }
        // A non-empty picture URL is fetched, resized to 200 by 200 and shown over the user's
        // avatar placeholder while it loads.
        if (!rideEvent?.ride?.picUrlOrEmpty.isNullOrEmpty() && bossPicView != null) {
            Picasso.get().load(rideEvent?.ride?.picUrlOrEmpty)
                    .placeholder(UserRealm.getOrCreate().avatarResource)
                    .resize(200, 200).into(bossPicView)
        } else if (bossPicView != null) {
            Picasso.get().load(R.drawable.ic_default_pic)
        }
        if (!userId.isNullOrEmpty() && vehiclePicView != null) {
            // The stored string is turned into a resource id here; a non-numeric value
            // throws NumberFormatException.
            Picasso.get().load(userId?.toInt()!!).placeholder(UserRealm.getOrCreate().avatarResource).resize(200, 200).into(vehiclePicView)
        } else if (vehiclePicView != null) {
            Picasso.get().load(R.drawable.ic_default_pic)
        }

        val btn_submit = findViewById<Button>(R.id.btn_submit)
        btn_submit!!.setOnClickListener { v ->
            val rate_review = findViewById<RatingBar>(R.id.rate_review)
            // The rating is truncated to an Int, so 2.5 stars becomes 2 and half a star becomes 0.
            var rating: Int? = if (rate_review != null) rate_review.rating.toInt() else null
            // A zero rating only shows a snackbar and sends nothing.
            if (rate_review != null && rating!! == 0) {
                SnackbarUtils.showSnackbarWithAction(this@FareActivity, findViewById<Button>(R.id.btn_submit), "Select at least one star", resources.getString(R.string.close), false)
            } else {
                Analytics.logRateSubmit()
                val apiInstance = ApiController.getInstance(this@FareActivity)
                if (apiInstance != null) {
                    val ratingValue = rate_review?.rating?.toInt()!!
                    apiInstance.enqueueRequest(RideFeedback(rideEvent?.ride?.rideId, ratingValue, "").toJson(),
                            null, 18, this@FareActivity)
                }
            }
        }

    }
    /**
     * The server's failure message is shown to the rider as a short toast.
     */
    override fun onFailure(event: FailureResult) {
        Analytics.logEvent()
        MessageUtil.showShortToast(event.message)
    }

    override fun onSuccess(event: SuccessResult) {
        // A missing ride id falls back to an empty string, which is then matched against the
        // stored rideId values.
        val stringBookingId = rideEvent?.ride?.rideId?:""
        var rideRequest : RideRequest? = null
        val realmObj = RealmProvider.getRealm()
        var rideRequestLocal = realmObj.where(RideRequest::class.java)
        rideRequestLocal.equalTo("rideId",stringBookingId)
        if(rideRequestLocal.count() > 0) {
            rideRequestLocal = realmObj.where(RideRequest::class.java)
            rideRequestLocal.equalTo("rideId",stringBookingId)
            // copyFromRealm detaches the found object, so it stays readable after the Realm is
            // closed below.
            rideRequest = realmObj.copyFromRealm(rideRequestLocal.findFirst())
        }
        realmObj.close()

        if(rideRequest != null){
            RealmStore.deleteAllObjectsOfType(RideRequest::class.java)
        }
        // Every stored RideRequest is removed, whether or not one matched this ride.
        RealmStore.deleteAllObjectsOfType(RideRequest::class.java)
        val fareDialogKey : String? = AppConstants.fareDialogKey
        // Setting the fare dialog flag to false is skipped when the key constant is null or empty.
        if(fareDialogKey != null && !fareDialogKey.equals("")){
            BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE).edit().putBoolean(fareDialogKey, false).apply()
        }
        Analytics.logEvent()
    }
}
