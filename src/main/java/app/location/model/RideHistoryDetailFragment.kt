/*
 * Shows one past ride: a route map, the fare breakdown, driver details, the rider's rating and a
 * dispute flow. The caller sets ride before the view is created. onViewCreated creates
 * CancelViewModel, observes its loading, result and submitted streams, fills the views from ride,
 * and only then asks for the map, so onMapReady can use viewModel to request the route by ride id.
 * The route arrives through result and is drawn as a polyline with pickup and drop markers. The
 * dispute dialog is kept in viewModel.dialog so that the submitted observer can dismiss it and
 * show a success dialog.
 */
package app.location.model

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseHomeFragment
import app.listeners.AmountCallback
import app.listeners.ToggleCallback
import app.di.ServiceLocator
import app.ride.dialog.ActionDialog
import app.ride.dialog.FeedbackSubmitListener
import app.ride.dialog.ReasonChangeListener
import app.ride.dialog.ActionClickListener
import app.ride.dialog.TripFeedbackDialog
import app.ride.model.Ride
import app.util.AppUtils
import app.util.Connectivity
import app.util.SnackbarUtils
import com.draverel.rider.R
import ui.base.BaseActivity
import com.draverel.rider.app.BravoRiderApplication
import app.databinding.RideSummaryBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.squareup.picasso.Picasso
import java.text.DecimalFormat
import org.json.JSONObject
import app.analytics.Analytics

class RideHistoryDetailFragment : BaseHomeFragment(), OnMapReadyCallback, AmountCallback {
   /**
    * Set in onCreateView and cleared in onDestroy; every view access goes through ?. so it does
    * nothing while this is null.
    */
   var binding: RideSummaryBinding? = null
   /**
    * Null until onMapReady runs; while null, the result observer still stores points in
    * routePoints but draws nothing.
    */
   var googleMap: GoogleMap? = null
   /**
    * Read throughout onViewCreated and onMapReady; if it is null, the fare branch is skipped and
    * no route is requested.
    */
   var ride: Ride? = null
   /**
    * Holds the latest route from viewModel.result, in order from pickup to drop.
    */
   var routePoints = ArrayList<LatLng>()
   /**
    * Told true whenever a rating arrives through onAmountChanged.
    */
   var progressListener: ToggleCallback? = null
   var viewModel: CancelViewModel? = null

   /**
    * Shows the row with "amount currency" unless amount is null, empty or exactly "0". The check
    * is on text only, so "0.0" still shows the row.
    */
   fun showRowIfNonZero(rl: RelativeLayout, tv: TextView, amount: String?, currency: String) {
      if (amount != null) {
         if (amount.isNotEmpty()) {
            if (amount != "0") {
               tv.text = "$amount $currency"
               rl.visibility = View.VISIBLE
            } else {
               rl.visibility = View.GONE
            }
         } else {
            rl.visibility = View.GONE
         }
      } else {
         rl.visibility = View.GONE
      }
   }

   /**
    * Unlike showRowIfNonZero, this shows a "0" amount; it hides the row only for null or empty
    * text.
    */
   fun showRowIfNotEmpty(rl: RelativeLayout, tv: TextView, amount: String?, currency: String) {
      if (!amount.isNullOrEmpty()) {
         tv.text = "$amount $currency"
         rl.visibility = View.VISIBLE
      } else {
         rl.visibility = View.GONE
      }
   }

   /**
    * Called with the new rating: the bar takes it as a float and the "rate ride" prompt is hidden,
    * as it is for a ride already rated.
    */
   override fun onAmountChanged(d: Double) {
      binding?.ratingBar?.rating = d.toFloat()
      binding?.tvRateRide?.visibility = View.GONE
      progressListener?.onToggled(true)
   }

   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View? {
      // attachToRoot is false because the fragment manager adds the returned root view to
      // container itself.
      binding = RideSummaryBinding.inflate(inflater, container, false)
      return binding?.root
   }

   override fun onDestroy() {
      super.onDestroy()
      binding = null
   }

   override fun onDestroyView() {
      super.onDestroyView()

   }

   @SuppressLint("RestrictedApi")
   override fun onResume() {
      // The host activity must be a BaseActivity, or the cast throws.
      super.onResume()
      (activity as BaseActivity).setStatusBarAppearance(
         ContextCompat.getColor((activity as BaseActivity).applicationContext, R.color.appBgcolor), false)
   }

   @SuppressLint("MissingPermission")
   override fun onMapReady(googleMap: GoogleMap) {
      // Zoom gestures stay on; rotation, tilt, the toolbar, the compass and my-location are all
      // turned off.
      this.googleMap = googleMap
      googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
      this.googleMap?.uiSettings?.setZoomGesturesEnabled(true)
      this.googleMap?.uiSettings?.setMapToolbarEnabled(false)
      this.googleMap?.uiSettings?.setRotateGesturesEnabled(false)
      this.googleMap?.uiSettings?.setMyLocationButtonEnabled(false)
      this.googleMap?.uiSettings?.setTiltGesturesEnabled(false)
      this.googleMap?.uiSettings?.setCompassEnabled(false)
      this.googleMap?.setMyLocationEnabled(false)
      if (ride != null) {
         // Asks for the route as {"rideId": id}. The answer comes back through the result
         // observer, which redraws the map and may move the camera again.
         val locationListRequestBody =
            JSONObject().put("rideId", ride?.id)
         viewModel?.getRoutePoints(locationListRequestBody)
         val lat = ride?.pickupLocation?.latitude
         val lng = ride?.pickupLocation?.longitude

         // Pickup coordinates must be present: the !! throws if pickupLocation or either
         // coordinate is null.
         val Start = LatLng(lat!!, lng!!)

         val endLatLng = if (ride?.dropLocation != null) {
            val lat2 = ride?.dropLocation?.latitude
            val lng2 = ride?.dropLocation?.longitude
            LatLng(lat2!!, lng2!!)
         } else {
            null
         }


         // With no drop location the camera is not moved here, and the map waits for the route
         // result to frame it.
         if (endLatLng != null) {
            val builder = LatLngBounds.Builder()
            builder.include(Start)
            builder.include(endLatLng)

            val height = binding?.mapContainer?.height
            val width = binding?.mapContainer?.width

            // Fits both points in the map container's current pixel size with 60 px padding; if
            // the binding is gone, the camera stays put.
            if (height != null && width != null) {
               this@RideHistoryDetailFragment.googleMap?.moveCamera(
                  CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, 60))
            }
         }
      }
   }


   @SuppressLint("SetTextI18n")
   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      viewModel =
         ViewModelProvider(this, ServiceLocator.cancelFactory).get(
            CancelViewModel::class.java)
      viewModel?.loading?.observe(
         viewLifecycleOwner, Observer { isLoading ->
         if (isLoading) {
            binding?.shimmerLayout?.startShimmer()
            binding?.shimmerLayout?.visibility = View.VISIBLE
            binding?.llContent?.visibility = View.GONE
         } else {
            binding?.shimmerLayout?.stopShimmer()
            binding?.shimmerLayout?.visibility = View.GONE
            binding?.llContent?.visibility = View.VISIBLE
         }
      }
      )

      viewModel?.result?.observe(
         viewLifecycleOwner,
         Observer<LocationList> {
            // Points replace any earlier ones in routePoints. If result emits again, the
            // polyline is drawn with the new points only.
            val locationList: ArrayList<LatLng2> = it.locations
            // The bounds grow with each route point, so the camera later frames the whole route,
            // not only its ends.
            val builder = LatLngBounds.Builder()
            routePoints.clear()
            for (loc in locationList) {
               val location = LatLng(loc.lat, loc.lng)
               routePoints.add(location)
               builder.include(location)
            }

            // Clears every earlier polyline and marker before the new route is drawn.
            googleMap?.clear()
            googleMap?.let {
               val polyLineOptions = PolylineOptions()
               polyLineOptions.addAll(routePoints)

               val polyLine = it.addPolyline(polyLineOptions)
               polyLine.setWidth(10f)
               val colorInt = Color.parseColor("#023F88");
               polyLine.setColor(colorInt)
               val polyLineLatLngList = polyLine.points

               // The first point gets the pickup icon at 40x40 and the last point the drop pin at
               // 40x45.
               if (polyLineLatLngList.isNotEmpty()) {
                  val startposition = polyLine.points[0]
                  val endposition: LatLng? = polyLine.points[polyLine.points.size - 1]

                  if (endposition != null) {
                     googleMap?.let {
                        addMarker(it, "", "", endposition, R.drawable.ic_drop_pin, 40, 45)
                     }
                  } else {
                     val position = CameraPosition(
                        LatLng(startposition.latitude, startposition.longitude), 14f, 0f, 0f)
                     googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(position))
                  }

                  googleMap?.let {
                     addMarker(it, "", "", startposition, R.drawable.icon_marker_pickup, 40, 40)
                  }

               }
               if (routePoints.isNotEmpty()) {
                  if (routePoints.size < 2) {
                     builder.include(routePoints.get(0))
                     builder.include(routePoints.get((routePoints.size - 1)))
                  }
                  // The names are swapped, but the call below passes the container width and then
                  // its height, which is the order newLatLngBounds(bounds, width, height, padding)
                  // expects; rename both together or neither.
                  val height = binding?.mapContainer?.width
                  val width = binding?.mapContainer?.height

                  if (height != null && width != null) {
                     this@RideHistoryDetailFragment.googleMap?.moveCamera(
                        CameraUpdateFactory.newLatLngBounds(builder.build(), height, width, 60))
                  }
               }
            }
         }
      )


      // Runs after a dispute is submitted: closes the feedback dialog held in viewModel.dialog,
      // disables the dispute button, and builds a success dialog whose confirm button and
      // DialogDismisser callback control its closing.
      viewModel?.submitted?.observe(viewLifecycleOwner, Observer { _ ->
         viewModel?.dialog?.dismiss()
         binding?.btnDispute?.text = "Disputed"
         binding?.btnDispute?.isEnabled = false
         parentHomeActivity?.let {
            if (viewModel != null) {
               val dialogFragment = ActionDialog(it)
               val inflater =
                  it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
               dialogFragment.contentView =
                  inflater.inflate(R.layout.dispute_ride_success_dialog, null)
               dialogFragment.contentView?.findViewById<Button>(R.id.no_cancel_ride)
               dialogFragment.confirmButton = dialogFragment.contentView?.findViewById(R.id.yes_cancel_ride)
               dialogFragment.contentView?.findViewById<TextView>(R.id.tv_error)
               dialogFragment.confirmButton?.setOnClickListener(ActionClickListener(dialogFragment))
               dialogFragment.gravity = Gravity.CENTER
               val dismiss = DialogDismisser(this@RideHistoryDetailFragment)
               dialogFragment.callback = dismiss
               // The success dialog is kept in viewModel.location, and the show below reads it
               // back from there.
               viewModel?.location = dialogFragment
            }
            // It shows unless the current activity is known to be finishing; with no current
            // activity recorded the test is still true. Any exception from show only ends this
            // block.
            if (BravoRiderApplication.instance?.currentActivity?.isFinishing != true) {
               try {
                  viewModel?.location?.show()
               } catch (ex: Exception) {
                  return@let
               }
            }
         }
      }
      )
      // The header shows the ride's formatted creation time, or nothing if createdAt is null.
      binding?.headerLayout?.findViewById<TextView>(R.id.title_textview)?.text =
         if (ride?.createdAt == null) "" else AppUtils.formatDateTime(ride?.createdAt.toString())

      binding?.fareHeader?.setOnClickListener(RideDetailClickListener(0, this))

      // Everything up to the matching else needs a fare; rows for parts the fare lacks are hidden
      // by the two show helpers.
      if (ride?.fare != null) {
         binding?.fareHeader?.findViewById<TextView>(R.id.tv_fare_amount)?.text = ride?.fare?.total.toString()

         binding?.expandableLayout?.findViewById<TextView>(R.id.base_textview)?.let {
            val base = "${ride?.fare?.base.toString()} ${ride?.currency}"
            it.text = base
         }

         binding?.expandableLayout?.findViewById<TextView>(R.id.tv_pkm)?.let {
            // a ride without a distance counts as 0 km
            val distance = ride?.let { current -> if (current.distance == null) 0.0 else current.distance }!!
            // The distance part is perKm times distance. For example, perKm 2.5 and 4.0 km give
            // formatAmount(10.0). perKm must not be null.
            val ridePkm = "${AppUtils.formatAmount(ride?.fare?.perKm!! * distance)} ${ride?.currency}"
            it.text = ridePkm
         }

         binding?.expandableLayout?.findViewById<TextView>(R.id.tv_pMin)?.let {
            // duration must not be null here, or the !! throws before the per-minute part is
            // shown.
            val duration = ride?.duration!!
            val pMin = "${AppUtils.formatAmount(ride!!.fare.perMin * duration)} ${ride?.currency}"
            it.text = pMin
         }

         showRowIfNotEmpty(
            binding?.expandableLayout?.findViewById<RelativeLayout>(R.id.rl_due)!!,
            binding?.expandableLayout?.findViewById<TextView>(R.id.tv_due)!!,
            AppUtils.formatAmount(ride!!.fare.due),
            ride?.currency!!
         )

         showRowIfNotEmpty(
            binding?.expandableLayout?.findViewById<RelativeLayout>(R.id.rl_online)!!,
            binding?.expandableLayout?.findViewById<TextView>(R.id.tv_online)!!,
            ride!!.fare.online,
            ride?.currency!!
         )

         showRowIfNotEmpty(
            binding?.expandableLayout?.findViewById<RelativeLayout>(R.id.rl_promo)!!,
            binding?.expandableLayout?.findViewById<TextView>(R.id.tv_promo)!!,
            ride?.fare?.promo,
            ride?.currency!!
         )

         // The cashback amount goes through showRowIfNonZero, so an amount that prints as "0"
         // hides the row.
         showRowIfNonZero(
            binding?.rlCashback!!, binding?.tvCashback!!,
            ride?.fare?.promotion?.cashback?.amount?.toString(),
            ride?.currency!!
         )

         // The empty currency leaves a trailing space after the cashback name.
         showRowIfNonZero(
            binding?.rlCashbackName!!, binding?.tvCashbackName!!,
            ride?.fare?.promotion?.cashback?.name,
            ""
         )

         showRowIfNotEmpty(
            binding?.expandableLayout?.findViewById<RelativeLayout>(R.id.ll_fare)!!,
            binding?.expandableLayout?.findViewById<TextView>(R.id.amount_charged)!!,
            ride!!.fare.total.toString(),
            ride?.currency!!
         )

         // The text always ends in "x", so it is never empty and this row is always shown.
         showRowIfNotEmpty(
            binding?.expandableLayout?.findViewById<RelativeLayout>(R.id.rl_peak)!!,
            binding?.expandableLayout?.findViewById<TextView>(R.id.tv_peak)!!,
            "${ride?.fare?.peak?.toString()}x",
            "")

         showRowIfNotEmpty(
            binding?.expandableLayout?.findViewById<RelativeLayout>(R.id.rl_actual)!!,
            binding?.expandableLayout?.findViewById<TextView>(R.id.tv_actual)!!,
            AppUtils.formatAmount(ride!!.fare.actual),
            ride?.currency!!
         )

         showRowIfNotEmpty(
            binding?.expandableLayout?.findViewById<RelativeLayout>(R.id.rl_remaining)!!,
            binding?.expandableLayout?.findViewById<TextView>(R.id.tv_remaining)!!,
            ride?.fare?.remaining,
            ride?.currency!!
         )

         // Builds the trip sentence: distance with at most one decimal and duration rounded up to
         // a whole number. For example, 3.46 and 12.2 print as "3.5" and "13".
         binding?.expandableLayout?.findViewById<TextView>(R.id.travel_textview)?.text =
            "${getString(R.string.you_travelled)}" +
            DecimalFormat("##.#").format(
               ride?.let { current -> if (current.distance == null) 0.0 else current.distance }!!) +
            getString(R.string.km_in) +
            DecimalFormat("##").format(Math.ceil(ride?.duration!!)) + getString(R.string.min)

         // riderRating reads 0 for a ride not rated yet (stars run from 1 to 5)
         if(ride?.rating != null && ride?.rating != 0f) {
            binding?.ratingBar?.rating = ride?.rating!!
            binding?.tvRateRide?.visibility = View.GONE
         } else {
            // A missing or zero rating empties the bar and shows the prompt that opens the rating
            // screen.
            binding?.ratingBar?.rating = 0f
            binding?.tvRateRide?.visibility = View.VISIBLE
         }

         // A missing paid amount prints as "0", and the row is hidden only when the text is
         // exactly "0", so "0.00" stays visible.
         binding?.tvPaid?.text = ride?.fare?.paid ?: "0"

         if(binding?.tvPaid?.text.toString() == "0") {
            binding?.rlPaid?.visibility = View.GONE
         } else {
            binding?.rlPaid?.visibility = View.VISIBLE
         }

         // Balance follows the same rule as paid: it defaults to "0" and the row is hidden only
         // for that exact text.
         binding?.tvBalance?.text = ride?.fare?.balance ?: "0"

         if(binding?.tvBalance?.text.toString() == "0") {
            binding?.rlBalance?.visibility = View.GONE
         } else {
            binding?.rlBalance?.visibility = View.VISIBLE
         }

         // The difference is paid minus total. For example, paid "150" and total 120.0 gives
         // "30.0". The row is hidden if paid is null or not numeric.
         val remDuesString = ride?.fare?.remaining
         val paidAmount = ride?.fare?.paid?.toDoubleOrNull()
        // The difference also needs remaining to be non-null, or the row is hidden; total must be
        // non-null when it is shown.
        if(remDuesString != null && paidAmount != null) {
           binding?.tvDifference?.text = (paidAmount -
              ride?.fare?.total!!).toString()
        } else {
           binding?.llDifference?.visibility = View.GONE
        }

      } else {
         // With no fare, the expand arrow, fare amount, currency and rating bar are hidden, and
         // paid always reads "0" because fare is null.
         binding?.fareHeader?.findViewById<ImageView>(R.id.item_arrow)?.visibility = View.GONE
         binding?.fareHeader?.findViewById<TextView>(R.id.tv_fare_amount)?.visibility = View.GONE
         binding?.fareHeader?.findViewById<TextView>(R.id.tv_fare_currency)?.visibility = View.GONE
         binding?.ratingBar?.visibility = View.GONE
         binding?.tvPaid?.let {
            it.text = ride?.fare?.paid ?:  "0"
         }
         }

      // The driver block is shown only when driverName is set; otherwise the whole driver layout
      // is hidden.
      if (ride?.driverName != null) {
         binding?.tvDriverName?.text = ride?.driverName.toString()
         binding?.tvVehicleModel?.text = ride?.vehicleModel.toString()
         binding?.tvVehicleNumber?.text = ride?.vehicleNumber.toString()


      } else {
         binding?.llDriver?.visibility = View.GONE
      }

      val url = ride?.driverImage
      if (!url.isNullOrEmpty()) {
         url.let {
            binding?.ivDriver?.let {
               // A remote photo is resized to 200x200 and shows the driver icon while it loads;
               // with no URL the default profile image is shown.
               val picasso = Picasso.get().load(url)
               picasso.placeholder(R.drawable.ic_driver)
               picasso.resize(200, 200)
               picasso.into(it, null)
            }
         }
      } else {
         binding?.ivDriver?.let {
            Picasso.get().load(R.drawable.ic_profile).into(it)
         }
      }

      val mapFragment = childFragmentManager
         .findFragmentById(R.id.map) as SupportMapFragment?

      if (mapFragment != null) {
         // onMapReady runs later, after viewModel has been set above, so its route request has a
         // view model to use.
         mapFragment.getMapAsync(this)
      }

      val headerView = view.findViewById<RelativeLayout>(R.id.header_layout)
      // The back arrow uses code 1, which pops the activity's back stack.
      headerView.findViewById<AppCompatImageView>(R.id.left_imageview)
         .setOnClickListener(RideDetailClickListener(1, this))

      // The rate prompt uses code 2, which opens RateReviewTripFragment with this fragment as its
      // listener.
      binding?.tvRateRide?.setOnClickListener(RideDetailClickListener(2, this))

      // A ride already disputed starts with the button disabled, just as the submitted observer
      // leaves it.
      if (ride?.disputed == true) {
         binding?.btnDispute?.text = "Disputed"
         binding?.btnDispute?.isEnabled = false
      }

      binding?.btnDispute?.setSafeOnClickListener {
         // The dispute dialog opens only when a network connection is found; otherwise a
         // no-internet snackbar is shown on the current activity and the analytics event is sent.
         if (Connectivity.isNetworkConnected(BravoRiderApplication.instance)) {
            SnackbarUtils.dismissCurrent()
            parentHomeActivity?.let {
               if (viewModel != null) {
                  // Each tap builds a new bottom dialog: the reason group, the five reason layouts
                  // and their inputs, then listeners for reason changes and for submit.
                  val dialogFragment = TripFeedbackDialog(it)
                  val inflater =
                     it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                  dialogFragment.contentView =
                     inflater.inflate(R.layout.dispute_detail_dialog, null)
                  dialogFragment.submitButton = dialogFragment.contentView?.findViewById(R.id.btn_submit_ride_dispute)

                  dialogFragment.reasonGroup = dialogFragment.contentView?.findViewById(R.id.group)
                  dialogFragment.kilometersLayout = dialogFragment.contentView?.findViewById(R.id.ll_view1)
                  dialogFragment.feeLayout = dialogFragment.contentView?.findViewById(R.id.ll_view2)
                  dialogFragment.rudeBehaviourLayout = dialogFragment.contentView?.findViewById(R.id.ll_view3)
                  dialogFragment.lostItemLayout = dialogFragment.contentView?.findViewById(R.id.ll_view4)
                  dialogFragment.otherLayout = dialogFragment.contentView?.findViewById(R.id.ll_view5)


                  dialogFragment.kilometersInput = dialogFragment.contentView?.findViewById(R.id.editText1)
                  dialogFragment.feeInput = dialogFragment.contentView?.findViewById(R.id.editText2)
                  dialogFragment.rudeBehaviourInput = dialogFragment.contentView?.findViewById(R.id.editText3)
                  dialogFragment.lostItemInput = dialogFragment.contentView?.findViewById(R.id.editText4)
                  dialogFragment.otherInput = dialogFragment.contentView?.findViewById(R.id.editText5)

                  dialogFragment.reasonGroup?.setOnCheckedChangeListener(
                     ReasonChangeListener(
                        dialogFragment))
                  dialogFragment.submitButton?.setOnClickListener(FeedbackSubmitListener(dialogFragment))
                  dialogFragment.gravity = Gravity.BOTTOM

                  val dismiss = CancelDialogListener(this@RideHistoryDetailFragment)
                  dialogFragment.feedbackListener = dismiss
                  // Stored in the view model so the submitted observer can dismiss this same
                  // dialog after the dispute goes through.
                  viewModel?.dialog = dialogFragment
               }

               if (BravoRiderApplication.instance?.currentActivity?.isFinishing != true) {
                  try {
                     viewModel?.dialog?.show()
                  } catch (ex: Exception) {
                     return@let
                  }
               }
            }
         } else {
            val rootView = BravoRiderApplication.instance?.currentActivity?.window?.decorView?.rootView
            val message = BravoRiderApplication.instance?.currentActivity?.getString(R.string.no_internet_connection)
            resources.getString(R.string.close)
            SnackbarUtils.showSnackbar(BravoRiderApplication.instance?.currentActivity, rootView, message, false)
            Analytics.onNoInternet()
         }
      }

   }

   companion object {
      const val defaultState = 0
   }

   fun onDismiss() {
   }

   /**
    * The icon is the bitmap AppUtils.loadScaledBitmap makes from the drawable at the given width
    * and height; both callers here pass empty title and snippet and ignore the returned marker.
    */
   fun addMarker(map: GoogleMap, title: String, snippet: String, latLng: LatLng, icon: Int, width: Int, height: Int): Marker {
      val markerOptions = MarkerOptions()

      markerOptions.position(latLng)
      markerOptions.icon(BitmapDescriptorFactory.fromBitmap(AppUtils.loadScaledBitmap(icon, width, height)))
      markerOptions.title(title)
      markerOptions.snippet(snippet)

      return map.addMarker(markerOptions)
   }
}
