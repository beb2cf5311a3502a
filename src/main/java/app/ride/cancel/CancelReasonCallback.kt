/*
 * Receives the cancel reason from the reason dialog and turns it into a cancel request. A non-null
 * reason is tracked and packed with the ride id and the home fragment's current location into a
 * CancelRide. The request is sent through the view model's repository, and the reason dialog is
 * hidden. A null reason shows a toast asking for one instead. onDismiss closes the reason dialog.
 */
package app.ride.cancel

import app.analytics.Analytics
import app.listeners.TextResultListener
import app.ride.model.CancelRide
import app.ride.model.GeoPoint
import app.util.MessageUtil
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication

    class CancelReasonCallback(private val fragment: WayToRideFragment) : TextResultListener {
        override fun onTextResult(result: String?) {
            result?.also {

                Analytics.trackCancelRide()

                fragment.viewModel?.let{

                    // The id sent is the ride's rideId; with no ride it is null.
                    val userId:String?=fragment.ride?.rideId
                    // Either coordinate is null when the home fragment or its location is missing,
                    // and GeoPoint receives it as null.
                    val currentlat:Double? = fragment.homeFragment?.viewModel?.location?.latitude
                    val currentlong:Double? = fragment.homeFragment?.viewModel?.location?.longitude
                    val jsonObject=  CancelRide.make(userId, GeoPoint(currentlat,currentlong),result).Build()

                    it.repository.cancelRide(jsonObject, it)

                }

                // The request above has already been sent, so this check only keeps the dialog
                // from being hidden while the activity finishes.
                val application= BravoRiderApplication.getInstance()
                if (application != null) {
                    if(application.currentActivity!=null && application.currentActivity!!.isFinishing){
                        return
                    }
                }

                fragment.viewModel?.loader?.also{
                    val instance= BravoRiderApplication.getInstance()
                    if (instance != null) {
                        if(instance.currentActivity!=null && instance.currentActivity!!.isFinishing){
                            return
                        }
                    }
                    // hide() keeps the dialog object. onDismiss below calls dismiss() instead.
                    it.dialog?.hide()
                }



            } ?: run {

                    // With no activity attached, the null reason is dropped without a toast.
                    fragment.activity?.resources?.also{
                        it.getString(R.string.plz_select_reason)?.let{
                            MessageUtil.showShortToast(it)
                        }
                    }
            }
        }


        override fun onDismiss() {
            val application = BravoRiderApplication.getInstance()
            if (application != null) {
                if(application.currentActivity!=null && application.currentActivity!!.isFinishing){
                    return
                }
            }

            fragment.viewModel?.also {
                it.loader?.also {
                    val instance = BravoRiderApplication.getInstance()
                    if (instance != null) {
                        if (instance.currentActivity != null && instance.currentActivity!!.isFinishing) {
                            return
                        }
                    }
                    it.dialog?.dismiss()
                }
            }
        }
    }
