/*
 * Turns the results of repository calls into LiveData posts, stored preferences and changes to the
 * home screen's map and child sheets. refreshLater schedules a profile fetch with this view model
 * as the listener, so its answer, like any other call made with this listener, lands in onSuccess
 * or onFailure. onSuccess branches on the result's status code: 9 posts a wallet, and 13 reads a
 * ride history whose first ride's status picks which sheet, markers and route are shown. The host
 * fragment is assigned from outside, and every use of it is null-safe. When it is unset, the UI
 * steps do nothing while the preference writes and LiveData posts still happen.
 */
package app.home

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import app.home.sheet.HomeFragment
import app.booking.contact.ContactSupportSheet
import app.ride.booking.model.RideRequest
import app.ride.cancel.WayToRideFragment
import app.ride.model.Ride
import app.ride.model.RideHistory
import app.rider.remote.ResponseListener
import app.rider.remote.ApiResponse
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.wallet.model.Wallet
import app.util.AppConstants
import app.util.AppUtils
import app.util.MessageUtil
import app.analytics.Analytics
import app.realm.RealmProvider
import app.realm.RealmStore
import app.util.CoordinateChain
import app.map.ActivityMapAdapter

/**
 * Serves as the ResponseListener for repository calls. Besides the LiveData fields, it keeps
 * references to the home fragment and to two child sheets, which it reuses across results. The
 * sheets are created here on demand, but rideFragment is only ever read here, so it has to be
 * assigned by the caller before a status-13 result can change the screen.
 */
class RideStatusViewModel (val repository: AuthRepository) : ViewModel(), ResponseListener {

    /**
     * Receives the wallet converted from a status-9 result. postValue is used, so the result may
     * be delivered on a background thread.
     */
    var rideData = MutableLiveData<Wallet>()
    /**
     * Receives the first entry of the history's reviews, but only when the rides list is empty and
     * reviews is not.
     */
    var activeRideData = MutableLiveData<Ride>()
    /**
     * Receives the cached or freshly built RideRequest, but only when the first ride's status is
     * "Request".
     */
    var rideRecordData = MutableLiveData<RideRequest>()
    /**
     * Host screen whose map, layouts, child fragment manager and view model the status-13 handling
     * drives. Each access goes through ?., so a null value skips those steps.
     */
    var rideFragment: HomeFragment? = null
    /**
     * Reused for Arriving, Assign and Arrived. The Arrived branch sets it back to null after
     * showing it, so the next Arrived result builds a fresh instance.
     */
    var pickupFragment: WayToRideFragment? = null
    /**
     * Reused for Start. Like pickupFragment, it is set to null once it has been shown, so a later
     * Start result creates a new sheet.
     */
    var startFragment: ContactSupportSheet? = null
    /**
     * Set to false when an Arrived status is handled; nothing in this class reads it.
     */
    var firstLoad = true

    /**
     * Schedules a single profile fetch 4000 ms from now on the current activity's main looper.
     * When there is no current activity, the handler is null and nothing is scheduled, with no
     * retry. The lambda passes this view model as the listener, so the fetch result comes back
     * through onSuccess or onFailure.
     */
    fun refreshLater() {
        val mainLooper = BravoRiderApplication.instance?.currentActivity?.mainLooper
        val handler = if (mainLooper != null) Handler(mainLooper) else null
        handler?.postDelayed({
            repository.fetchProfile(this@RideStatusViewModel)
        }, 4000)
    }

    /**
     * Dispatches on statusCode, and status codes other than 9 and 13 are ignored. The cast to
     * ApiResponse<*> throws if the response is of another type.
     */
    override fun onSuccess(result: SuccessResult) {
        val requestCode = result.statusCode
        val response = result.response as ApiResponse<*>

        // The class read from the response's "objectData"/"classType" is passed to convert
        // together with Wallet as the expected type, and the converted value is then posted.
        if (requestCode == 9) {
            @Suppress("UNCHECKED_CAST") val className = CoordinateChain.readField(response, "objectData", Wallet::class.java, "classType") as Class<Wallet?>

            val wallet = CoordinateChain.convert(response, className, Wallet::class.java)
            rideData.postValue(wallet)
        } else if (requestCode == 13) {
            // Hides the loader only when a promo dialog exists and is currently showing. If the
            // dialog is absent, the null check short-circuits before the !! is reached.
            if (Analytics.currentPromoDialog?.dialog != null && Analytics.currentPromoDialog?.dialog?.isShowing!!) {
                Analytics.hideLoader()
            }

            // Converts the response to a RideHistory in the same way as the wallet in status 9.
            // The history can come back null, and every later access allows for that.
            val rideHistory = CoordinateChain.convert(
                response,
                @Suppress("UNCHECKED_CAST")
                CoordinateChain.readField(response, "objectData", RideHistory::class.java, "classType")
                        as Class<out RideHistory>,
                RideHistory::class.java
            )
            // An empty, non-null rides list always ends the method in one of the two branches
            // below. A null rides list or a null history skips this block and reaches the final
            // else, which stores "-1".
            if (rideHistory?.rides != null && rideHistory.rides.size == 0) {
                // With no rides but at least one review, the cached ride request is cleared and
                // the ride id is reset to "-1". The first review is then posted to activeRideData,
                // and the method returns before any map or sheet changes.
                if (rideHistory.reviews.size != 0) {
                    if (RideRequest.findFirst() != null) {
                        // Removes every stored RideRequest, not only the one matching a ride id,
                        // so that no earlier booking survives an empty ride list.
                        RealmStore.deleteAllObjectsOfType(RideRequest::class.java)
                    }
                    val idStr = AppConstants.rideIdKey
                    // A null or empty key skips the write. The stored ride id is then left as it
                    // was.
                    if (idStr != null && idStr != "") {
                        CoordinateChain.saveString(
                            BravoRiderApplication.appContext!!,
                            "bravo_rider_app",
                            Context.MODE_PRIVATE,
                            idStr,
                            "-1"
                        )
                    }
                    val idStr1 = AppConstants.fareDialogKey
                    val fService =
                        BravoRiderApplication.appContext!!.getSharedPreferences(
                            "bravo_rider_app",
                            Context.MODE_PRIVATE
                        )
                            .getBoolean(idStr1, false)
                    activeRideData.postValue(rideHistory.reviews[0])
                    return
                } else {
                    // With neither rides nor reviews, the cleanup is the same, but nothing is
                    // posted, so observers keep whatever values they last received.
                    if (RideRequest.findFirst() != null) {
                        RealmStore.deleteAllObjectsOfType(RideRequest::class.java)
                    }

                    val idStr = AppConstants.rideIdKey
                    if (idStr != null && idStr != "") {
                        CoordinateChain.saveString(
                            BravoRiderApplication.appContext!!,
                            "bravo_rider_app",
                            Context.MODE_PRIVATE,
                            idStr,
                            "-1"
                        )
                        return
                    }
                    return
                }
            }

            // rides is known to be non-empty here, because the empty case always returned above,
            // so get(0) cannot go out of range.
            if (rideHistory?.rides?.get(0) != null) {
                // A first ride with status "End" skips both the screen handling and the ride id
                // save below. A null status does not equal "End", so it is handled like an active
                // ride.
                if (!rideHistory?.rides?.get(0)?.currentStatus.equals("End")) {
                    val ride = rideHistory?.rides?.get(0)

                    if (ride != null) {
                        // Runs for every active status, including "Request", before the
                        // status-specific steps.
                        rideFragment?.imageView?.setVisibility(View.GONE)
                        rideFragment?.parentHomeActivity?.acceptingEvents = true

                        val rideStatus = ride.currentStatus
                        // Any status other than "Request" reuses the locally stored request for
                        // this ride id, or builds one from the ride. A "Request" status goes to
                        // the else branch further down.
                        if (rideStatus != "Request") {
                            val rideId = ride.id
                            val realm = RealmProvider.getRealm()
                            // The count is checked first so findFirst is only copied when a match
                            // exists. copyFromRealm gives an unmanaged copy, so rideReq stays
                            // usable after realm.close() below.
                            var rideReq = if (realm.where(RideRequest::class.java)
                                    .equalTo("rideId", rideId).count() > 0L
                            ) {
                                realm.copyFromRealm(
                                    realm.where(RideRequest::class.java)
                                        .equalTo("rideId", rideId).findFirst()
                                )
                            } else {
                                null
                            }
                            realm.close()
                            // When no stored request matches the ride id, one is built from the
                            // ride's own data. rideReq is therefore non-null from here on.
                            if (rideReq == null) {
                                rideReq = RideRequest()
                                rideReq.copyFromRide(ride)
                            }

                            // Stores the ride's vehicleId under the vehicle key, falling back to
                            // an empty string when it is null. The write is skipped if the key is
                            // null or empty.
                            val currencyPrefKeys = AppConstants.vehicleKey
                            val vehiclePhoneNumber = ride.vehicleId ?: ""
                            if (currencyPrefKeys != null && currencyPrefKeys != "") {
                                CoordinateChain.saveString(BravoRiderApplication.appContext!!, "bravo_rider_app", Context.MODE_PRIVATE, currencyPrefKeys, vehiclePhoneNumber)
                            }

                            // The key is a non-empty literal, so this check always passes and
                            // "locUpdate" is always stored as false for active, non-Request rides.
                            var idStr = "locUpdate"
                            if (idStr != null && idStr != "") {
                                CoordinateChain.saveBoolean(
                                    BravoRiderApplication.appContext!!,
                                    "bravo_rider_app",
                                    Context.MODE_PRIVATE,
                                    idStr,
                                    false
                                )
                            }

                            // Only the five statuses listed get screen changes. Any other status
                            // gets only the preference writes above and the ride id save after
                            // this block.
                            when (rideStatus) {
                                "Arriving", "Assign" -> {
                                    // Clears the whole map before the pickup pin and route are
                                    // placed again for the approach to pickup.
                                    rideFragment?.parentHomeActivity?.arrivingHandled = true
                                    rideFragment?.googleMap?.clear()
                                    rideFragment?.animationsLayout?.setVisibility(View.VISIBLE)
                                    // Both paths hand the ride to the sheet through setRide. The
                                    // sheet is shown only if it is not already added, so repeated
                                    // Arriving results update it without adding it twice.
                                    if (pickupFragment == null) {
                                        pickupFragment = WayToRideFragment()
                                        pickupFragment?.setRide(ride)
                                    } else {
                                        pickupFragment?.setRide(ride)
                                    }
                                    if (pickupFragment != null) {
                                        if (!pickupFragment!!.isAdded) {
                                            rideFragment?.showFragment(pickupFragment!!)
                                        }
                                    }
                                    // Must come before the route step further down, which reads
                                    // the pickup coordinates back through
                                    // rideFragment.viewModel.rideRequest.
                                    rideFragment?.viewModel?.rideRequest = rideReq
                                    // The pickup location is passed to updateLocationPin with false, while
                                    // the Start branch passes the drop-off with true.
                                    rideFragment?.viewModel?.updateLocationPin(null, rideReq.pickupLocation, false)

                                    if (rideFragment?.googleMap != null) {
                                        // The trip estimate is recalculated only when a pickup
                                        // marker already exists on the fragment's view model.
                                        if (rideFragment?.viewModel?.pickupMarker != null) {
                                            ride.rideEstimate?.tripEstimate?.recalculate()

                                        }

                                        // A driver marker is created at the ride's driverPoint
                                        // only if none exists and a vehicle icon resource is
                                        // available; an existing marker is left where it is.
                                        if (rideFragment?.viewModel?.driverMarker == null) {
                                            if (rideFragment?.googleMap != null) {
                                                if (rideFragment?.getVehicleIconRes() != null) {
                                                    rideFragment?.viewModel?.driverMarker =
                                                        rideFragment?.viewModel?.createDriverMarker(
                                                            rideFragment?.googleMap!!,
                                                            "",
                                                            "",
                                                            LatLng(
                                                                ride.driverPoint.lat,
                                                                ride.driverPoint.lng
                                                            ),
                                                            rideFragment?.getVehicleIconRes()!!,
                                                            0, 0
                                                        )
                                                }
                                            }
                                        }

                                        // The route is drawn from the driver marker's current
                                        // position to the pickup point, and only when the pickup
                                        // latitude, the pickup longitude and the marker position
                                        // are all present. The third argument is false here,
                                        // whereas the Start branch passes true.
                                        val pickupLattitude =
                                            rideFragment?.viewModel?.rideRequest?.pickupLocation?.getLatitudeValue()
                                        if (pickupLattitude != null) {
                                            val pickupLongitude =
                                                rideFragment?.viewModel?.rideRequest?.pickupLocation?.getLongitudeValue()
                                            if (pickupLongitude != null) {
                                                val driverPosition =
                                                    rideFragment?.viewModel?.driverMarker?.position
                                                if (driverPosition != null) {
                                                    val pickUpLocation = LatLng(
                                                        pickupLattitude, pickupLongitude
                                                    )
                                                    rideFragment?.drawRouteToDriver(
                                                        driverPosition,
                                                        pickUpLocation,
                                                        false
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                                "Arrived", "Start", "Traveling" -> {
                                    // Gets text only when a new pickup sheet is created for
                                    // Arrived, and is used only for that sheet.
                                    var statusText = ""
                                    if (rideStatus == "Arrived") {
                                        // pendingArrivedAtPickup marks the arrival as seen on the home activity
                                        // before the arrival sheet is prepared.
                                        rideFragment?.parentHomeActivity?.pendingArrivedAtPickup = true
                                        rideFragment?.animationsLayout?.setVisibility(View.VISIBLE)
                                        rideFragment?.binding?.bottomSheetLayout?.setVisibility(View.GONE)
                                        // A new sheet gets the ride and the localized arrival text
                                        // assigned directly. An existing sheet goes through
                                        // setRide and keeps its earlier status text.
                                        if (pickupFragment == null) {
                                            val act =
                                                BravoRiderApplication.instance?.currentActivity?.getString(
                                                    R.string.arrived_at_pickup
                                                )
                                            statusText = act.toString()
                                            pickupFragment = WayToRideFragment()
                                            pickupFragment?.currentRide = ride
                                            pickupFragment?.statusText = statusText
                                        } else {
                                            pickupFragment?.setRide(ride)
                                        }
                                        // The back stack is inspected only when the host fragment
                                        // is attached, and arrivedHandled is set only on that
                                        // path.
                                        if (rideFragment != null && rideFragment!!.isAdded) {
                                            if (rideFragment?.childFragmentManager != null) {
                                                val frags = rideFragment?.childFragmentManager
                                                    ?.backStackEntryCount
                                                // frags is non-null whenever the child fragment
                                                // manager is, so this check does not depend on the
                                                // number of entries.
                                                if (frags != null) {
                                                    // the top back stack entry of the child fragments
                                                    val fragName =
                                                        rideFragment?.childFragmentManager?.let {
                                                            // With two back stack entries, lastIndex is 1 and
                                                            // entry 1 is read. With none, lastIndex is -1,
                                                            // fragName stays null, the name comparison is false,
                                                            // and the sheet is shown.
                                                            val lastIndex = it.backStackEntryCount - 1
                                                            if (lastIndex >= 0) rideFragment?.childFragmentManager
                                                                ?.getBackStackEntryAt(lastIndex) else null
                                                        }
                                                    // When the top entry is already named
                                                    // "WayToRideFragment", the arrival sheet counts as
                                                    // on screen and is only logged. Otherwise the sheet
                                                    // is shown if it is not yet added, and the reference
                                                    // is then dropped.
                                                    if (fragName?.name.equals("WayToRideFragment")) {
                                                        Log.i("fragName", "" + fragName)
                                                    } else {
                                                        if (pickupFragment != null) {
                                                            if (!pickupFragment!!.isAdded) {
                                                                rideFragment?.showFragment(pickupFragment!!)
                                                            }
                                                            pickupFragment = null
                                                        }
                                                    }
                                                    // Set whichever branch ran above, as long as the
                                                    // back stack could be read.
                                                    rideFragment?.parentHomeActivity?.arrivedHandled =
                                                        true
                                                }
                                            }
                                        }
                                        // Same creation rule as for Arriving: a marker is created
                                        // only when none exists, the map is present and a vehicle
                                        // icon resource is available.
                                        if (rideFragment?.viewModel?.driverMarker == null) {
                                            if (rideFragment?.googleMap != null) {
                                                if (rideFragment?.getVehicleIconRes() != null) {
                                                    rideFragment?.viewModel?.driverMarker =
                                                        rideFragment?.viewModel?.createDriverMarker(
                                                            rideFragment?.googleMap!!,
                                                            "",
                                                            "",
                                                            LatLng(
                                                                ride.driverPoint.lat,
                                                                ride.driverPoint.lng
                                                            ),
                                                            rideFragment?.getVehicleIconRes()!!,
                                                            0, 0
                                                        )
                                                }
                                            }
                                        }
                                        // On arrival, the pickup pin is removed. The map then
                                        // switches to ActivityMapAdapter, so the driver marker's
                                        // info window can show the new title set just after.
                                        rideFragment?.viewModel?.pickupMarker?.remove()

                                        firstLoad = false
                                        BravoRiderApplication.instance?.currentActivity?.let {
                                            rideFragment?.googleMap?.setInfoWindowAdapter(
                                                ActivityMapAdapter(it)
                                            )
                                        }
                                        // The title is set before showInfoWindow so that the
                                        // opened window shows the arrival text. Both calls are
                                        // skipped if there is no driver marker.
                                        rideFragment?.viewModel?.driverMarker?.setTitle(
                                            BravoRiderApplication.instance?.currentActivity?.getString(
                                                R.string.boss_arrived
                                            )
                                        )
                                        rideFragment?.viewModel?.driverMarker?.showInfoWindow()
                                    }

                                    // "Traveling" enters this branch but matches neither the
                                    // Arrived nor the Start check, so only the shared preference
                                    // writes and the ride id save take effect for it.
                                    if (rideStatus == "Start") {
                                        rideFragment?.parentHomeActivity?.pendingRideStarted = true
                                        rideFragment?.animationsLayout?.setVisibility(View.VISIBLE)
                                        rideFragment?.binding?.bottomSheetLayout?.setVisibility(View.GONE)
                                        // A new sheet is created only when none is held, and both
                                        // paths assign the current ride to booking.
                                        if (startFragment == null) {
                                            startFragment = ContactSupportSheet()
                                            startFragment?.booking = ride
                                        } else {
                                            startFragment?.booking = ride
                                        }
                                        if (rideFragment != null && rideFragment!!.isAdded) {
                                            if (rideFragment?.childFragmentManager != null) {
                                                val frags = rideFragment?.childFragmentManager
                                                    ?.backStackEntryCount
                                                if (frags != null) {
                                                    // the top back stack entry of the child fragments
                                                    val fragName =
                                                        if (frags > 0) rideFragment?.childFragmentManager
                                                            ?.getBackStackEntryAt(
                                                                frags - 1
                                                            ) else null
                                                    // Compares the top entry against
                                                    // "StartToRideFragment". Any other name, or an empty
                                                    // stack, shows startFragment if it is not yet added
                                                    // and then drops the reference.
                                                    if (fragName?.name.equals("StartToRideFragment")) {
                                                        Log.i("fragName", "$fragName" + "ViewModel")
                                                    } else {
                                                        if (startFragment != null) {
                                                            if (!startFragment!!.isAdded) {
                                                                rideFragment?.showFragment(startFragment!!)
                                                            }
                                                            startFragment = null
                                                        }
                                                    }
                                                    rideFragment?.parentHomeActivity?.startHandled =
                                                        true
                                                }
                                            }
                                        }
                                        // The drop-off pin is placed only when the request has a
                                        // drop-off location, and the last argument is true here,
                                        // unlike the pickup pin for Arriving.
                                        rideFragment?.viewModel?.rideRequest = rideReq

                                        if (rideReq.dropOffLocation != null) {
                                            rideFragment?.viewModel?.updateLocationPin(
                                                null, rideReq.dropOffLocation, true
                                            )
                                        }

                                        //place driver marker and any others

                                        if (rideFragment?.googleMap != null) {
                                            if (rideFragment?.viewModel?.driverMarker == null) {
                                                if (rideFragment?.googleMap != null) {
                                                    if (rideFragment?.getVehicleIconRes() != null) {
                                                        rideFragment?.viewModel?.driverMarker =
                                                            rideFragment?.viewModel?.createDriverMarker(
                                                                rideFragment?.googleMap!!,
                                                                "",
                                                                "",
                                                                LatLng(
                                                                    ride.driverPoint.lat,
                                                                    ride.driverPoint.lng
                                                                ),
                                                                rideFragment?.getVehicleIconRes()!!,
                                                                0, 0
                                                            )
                                                    }
                                                }
                                            }
                                        }
                                        // The drop-off marker is built from the ride's
                                        // destinationPoint, not from the request. It uses the
                                        // ic_drop_pin drawable scaled to 40 by 40, and its
                                        // reference replaces any earlier dropOffMarker on the view
                                        // model.
                                        if (ride.destinationPoint?.lat != null) {
                                            if (ride.destinationPoint?.lng != null) {
                                                val markerOptions = MarkerOptions()
                                                markerOptions.position(
                                                    LatLng(
                                                        ride.destinationPoint?.lat!!, ride.destinationPoint?.lng!!
                                                    )
                                                )
                                                markerOptions.title("Drop Off")

                                                Log.i("MarkerAdded", "DropMarker")
                                                markerOptions.icon(
                                                    BitmapDescriptorFactory.fromBitmap(
                                                        AppUtils.loadScaledBitmap(
                                                            R.drawable.ic_drop_pin,
                                                            40,
                                                            40
                                                        )
                                                    )
                                                )
                                                rideFragment?.viewModel?.dropOffMarker =
                                                    rideFragment?.googleMap?.addMarker(markerOptions)
                                            }
                                        }

                                        // This route starts at the ride's reported driverPoint
                                        // rather than at the marker's position, and it is drawn
                                        // only when the request has pickup coordinates.
                                        val startLatLong =
                                            rideFragment?.viewModel?.rideRequest?.pickupLatLng
                                        if (startLatLong != null) {
                                            rideFragment?.drawRouteToDriver(
                                                LatLng(
                                                    ride.driverPoint.lat,
                                                    ride.driverPoint.lng
                                                ), startLatLong, true
                                            )
                                        }

                                        // The camera fits the driver marker and, when present, the
                                        // drop-off marker. With only the driver, the bounds cover
                                        // that single point.
                                        val driverPosition = rideFragment?.viewModel?.driverMarker?.position
                                        if (driverPosition != null) {
                                            val builder = LatLngBounds.Builder()
                                            builder.include(rideFragment?.viewModel?.driverMarker?.position)
                                            if (rideFragment?.viewModel?.dropOffMarker?.position != null) {
                                                builder.include(rideFragment?.viewModel?.dropOffMarker?.position)
                                            }

                                            // The screen size is reduced before being passed on.
                                            // For a 1080 by 2340 pixel display, boundsUpdate
                                            // receives 980 and 2090 together with 40.
                                            val width =
                                                BravoRiderApplication.instance?.currentActivity?.resources?.displayMetrics?.widthPixels
                                            val height =
                                                BravoRiderApplication.instance?.currentActivity?.resources?.displayMetrics?.heightPixels
                                            if (width != null && height != null) {
                                                rideFragment?.googleMap?.moveCamera(
                                                    Analytics.boundsUpdate(
                                                        builder.build(), width - 100, height - 250, 40
                                                    )
                                                )
                                            }
                                        }

                                        // onEnRouteDropOff runs 2000 ms later on the main looper.
                                        // With no current activity there is no handler and the
                                        // call never happens.
                                        val handler =
                                            BravoRiderApplication.instance?.currentActivity?.mainLooper?.let { Handler(it) }
                                        handler?.postDelayed({
                                            rideFragment?.viewModel?.onEnRouteDropOff()
                                        }, 2000)
                                    }
                                }
                            }
                        } else {
                            // For "Request", no UI is touched here. The stored or newly built
                            // request is handed to rideRecordData observers instead.
                            val rideId = ride.id
                            val realm = RealmProvider.getRealm()
                            var rideReq = if (realm.where(RideRequest::class.java)
                                    .equalTo("rideId", rideId).count() > 0L
                            ) {
                                realm.copyFromRealm(
                                    realm.where(RideRequest::class.java)
                                        .equalTo("rideId", rideId).findFirst()
                                )
                            } else {
                                null
                            }
                            realm.close()

                            // A request is built from the ride when none is stored for its id.
                            // Either way, the request is posted before the method continues to the
                            // ride id save.
                            if (rideReq == null) {
                                rideReq = RideRequest()
                                rideReq.copyFromRide(ride)
                                rideRecordData.postValue(rideReq)
                            }
                            rideRecordData.postValue(rideReq)
                        }
                    }

                    // Saves the first ride's id for every non-ended first ride, including
                    // "Request" and statuses without a branch. The write is skipped when the key
                    // or the id is null, or when the key is empty.
                    val idStr = AppConstants.rideIdKey

                    val rideId: String? = rideHistory?.rides?.get(0)?.id
                    if (idStr != null && rideId != null && idStr != "") {
                        CoordinateChain.saveString(
                            BravoRiderApplication.appContext!!,
                            "bravo_rider_app",
                            Context.MODE_PRIVATE,
                            idStr,
                            rideId
                        )
                    }
                }
            } else {
                // Reached when the history, or its rides list, is null; the stored ride id is then
                // reset to "-1".
                val keyID = AppConstants.rideIdKey
                val rideId = "-1"
                if (keyID != null && keyID != "") {
                    CoordinateChain.saveString(
                        BravoRiderApplication.appContext!!,
                        "bravo_rider_app",
                        Context.MODE_PRIVATE,
                        keyID,
                        rideId
                    )
                }

            }
        }
    }

    /**
     * Always hides the loader, then shows the failure message as a short toast unless it contains
     * one of the listed fragments. The check is a case-sensitive substring match, so "Request
     * timeout" is suppressed, while "Timeout" is still shown.
     */
    override fun onFailure(result: FailureResult) {
        Analytics.hideLoader()
        if (!result.message.contains("Unauthorized, Invalid JWT") && !result.message.contains("User is Blocked") && !result.message.contains("timeout") && !result.message.contains("t is not defined") && !result.message.contains("Access denied")) {
            MessageUtil.showShortToast(result.message)
        }
    }

}
