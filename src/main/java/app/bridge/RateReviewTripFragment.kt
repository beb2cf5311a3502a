/*
 * Shows the screen where a rider rates a finished trip. onCreateView binds the views and registers
 * observers on a fragment-scoped ResultViewModel. onViewCreated then fills in the amount, date,
 * wallet, cashback and images from a Ride passed in the arguments, and wires the submit button. A
 * submit turns the star count and a text into RideFeedback JSON and passes it to the view model's
 * repository; ratings of three or less take their text from a reason dialog whose state is kept in
 * the view model's ownerState. When resultData emits, stored ride records and two preference
 * values are cleared, the reason dialog is hidden, ratingListener is told the rating, and the home
 * activity is updated for this fragment.
 */
package app.bridge

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseHomeFragment
import app.listeners.AmountCallback
import app.listeners.TextResultListener
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.ride.model.Ride
import app.realm.RealmProvider
import app.realm.RealmStore
import app.databinding.AbstractFeedbackBinding
import app.di.ServiceLocator
import app.location.SavedLocation
import app.ride.dialog.ReasonCheckListener
import app.ride.dialog.ReasonDialogState
import app.ride.dialog.ReasonDismissListener
import app.analytics.Analytics
import app.profile.model.UserRealm
import compliment.ComplimentFragment
import app.ride.booking.model.RideRequest
import app.feedback.model.RideFeedback
import app.util.AppConstants
import app.util.Connectivity
import app.util.MessageUtil
import app.util.SnackbarUtils
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.bumptech.glide.Glide
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import io.realm.RealmObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The suppression covers the two SimpleDateFormat instances in onViewCreated that are built
 * without an explicit Locale.
 */
@SuppressLint("SimpleDateFormat")
class RateReviewTripFragment : BaseHomeFragment() {

    /**
     * Read from the "eventsList" argument in onViewCreated and null when that value is not a Ride;
     * its rideId goes into every feedback request and into the Realm lookup run after a successful
     * submit.
     */
    var ride: Ride? = null
    /**
     * Holds createdAt reparsed as UTC and printed as "yyyy-MM-dd HH:mm:ss" in the device's default
     * zone, because the output formatter gets no time zone; it is null when the ride has no
     * createdAt.
     */
    var rideDate: String? = null
    var vehiclePic: CircleImageView? = null
    var bossPic: CircleImageView? = null
    /**
     * Starts true. It is set false once a reason dialog is shown, and set back to true by a
     * Runnable posted 1000 ms after each submit tap, or at once if posting throws. While it is
     * false, a tap with three stars or less returns without doing anything.
     */
    var submitEnabled = true
    /**
     * Text form of a drawable resource id taken from preferences, with R.drawable.mehran as the
     * default; it is later passed to Integer.parseInt, so it must hold digits.
     */
    var profilePic: String? = null
    /**
     * Source of the feedback text for ratings above three stars; low ratings send the dialog
     * reason instead.
     */
    var feedbackInput: EditText? = null
    /**
     * When set, it receives the rating bar value as a Double, for example 4 stars as 4.0, only
     * after resultData emits.
     */
    var ratingListener: AmountCallback? = null

    /**
     * Created in onCreateView and set to null only in onDestroy, which is why the click handlers
     * check it for null before each use.
     */
    var binding: AbstractFeedbackBinding? = null
    /**
     * Besides LiveData and the repository, this holds ownerState, the reason dialog state that the
     * click handler writes and the result observer reads to hide the dialog.
     */
    var viewModel: ResultViewModel? = null

    /**
     * The observers are tied to viewLifecycleOwner, so they stop delivering once the view is
     * destroyed and are registered again on the next onCreateView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View? {

        binding = AbstractFeedbackBinding.inflate(inflater, container, false)

        // The navigation drawer icon stays hidden while this screen is shown.
        parentHomeActivity?.drawerIcon?.visibility = View.GONE

        // These three views are looked up by id on the binding root and cached in fields for
        // onViewCreated and the submit handler.
        vehiclePic = binding?.root?.findViewById(R.id.iv_vehicle)
        bossPic = binding?.root?.findViewById(R.id.iv_boss_pic)
        feedbackInput = binding?.root?.findViewById(R.id.etFeedback)

        val factory = ServiceLocator.ratingFactory

        // Because the owner is this fragment, the same ResultViewModel instance, with its
        // ownerState, is returned for as long as the fragment exists.
        viewModel = ViewModelProvider(this, factory).get(ResultViewModel::class.java)
        val loader = BravoRiderApplication.appContext
        if (viewModel != null)
            // The value is cast to Boolean, so a non-Boolean emission throws; true shows the
            // global loader and false hides it, and the submit paths post true before calling the
            // repository.
            viewModel!!.loading?.observe(viewLifecycleOwner, Observer { o ->

                if (o as Boolean) {
                    getActivity()
                    Analytics.showLoader()
                } else {
                    Analytics.hideLoader()
                }
            })
        if (viewModel != null)
            // Each emission triggers the cleanup that follows a successful feedback call, and this
            // fragment then hands control back through updateHomeForFragment.
            viewModel!!.resultData?.observe(viewLifecycleOwner, Observer { o ->
                val resource = o as SuccessResult?

                val completedRide = ride?.rideId ?: ""

                val realm = RealmProvider.getRealm()

                // Counting first means findFirst()!! on the next lines runs only when at least one
                // RideRequest has this rideId.
                val longQuery = realm.where(RideRequest::class.java).equalTo("rideId", completedRide)
                val locationModel = (if (longQuery.count() > 0) {
                    realm.copyFromRealm(realm.where(RideRequest::class.java).equalTo("rideId", completedRide).findFirst()!!)
                } else null)

                realm.close()

                // Any exception from the deletions below is swallowed, so the dialog, preference
                // and listener steps still run.
                try {
                    if (locationModel != null) {
                        // deleteFromRealm is reached only for a location that is both managed and
                        // still valid; otherwise that location is left alone.
                        if (locationModel.pickupLocation != null && RealmObject.isManaged(locationModel.pickupLocation!!) && RealmObject.isValid(locationModel.pickupLocation!!))
                            locationModel.pickupLocation?.deleteFromRealm()

                        if (locationModel.dropOffLocation != null && RealmObject.isManaged(locationModel.dropOffLocation!!) && RealmObject.isValid(locationModel.dropOffLocation!!))
                            locationModel.dropOffLocation?.deleteFromRealm()

                        // Clearing of RideRequest and SavedLocation only happens when a stored
                        // request for this rideId was found. If the rideId is missing, "" is used
                        // as the lookup value.
                        RealmStore.deleteAllObjectsOfType(RideRequest::class.java)
                        RealmStore.deleteAllObjectsOfType(RideRequest::class.java)
                        // Every stored SavedLocation is removed along with the ride requests, not
                        // only the two locations of this ride.
                        RealmStore.deleteAllObjectsOfType(SavedLocation::class.java)
                    }
                } catch (e: Exception) {
                }

                if (viewModel != null)
                    // ownerState exists only after a reason dialog was built for a rating of three
                    // or less; after a higher rating with no earlier dialog, this step is skipped.
                    if (viewModel!!.ownerState != null) {
                        //hide the low rating dialog
                        val application = BravoRiderApplication.instance
                        val activity2 = if (application != null) application!!.currentActivity else null

                        // The hide is skipped only when a current activity is known and is
                        // finishing; if the application or activity is unknown, it still runs.
                        if (application == null || activity2 == null || !activity2!!.isFinishing)
                            viewModel!!.ownerState!!.dialog?.hide()
                    }

                val appConstants = AppConstants
                val loc1 = AppConstants.dropOffCityKey
                // In the "bravo_rider_app" preferences, the drop-off city entry is overwritten
                // with "N/A"; a null or empty key skips the write.
                if (loc1 != null && loc1 != "") {
                    val context = BravoRiderApplication.appContext!!
                    context.getSharedPreferences("bravo_rider_app", 0).edit().putString(loc1, "N/A").apply()
                }

                val loc = AppConstants.fareDialogKey
                // The fare dialog flag in the same preferences file is reset to false, under the
                // same null or empty key rule.
                if (loc != null && loc != "") {
                    val context = BravoRiderApplication.appContext!!
                    context.getSharedPreferences("bravo_rider_app", 0).edit().putBoolean(loc, false).apply()
                }

                if (ratingListener != null) {
                    val rateRideScreen = binding?.ratingBar
                    if (rateRideScreen != null) {
                        // The rating is read from the bar at emission time, not from the request
                        // that was sent.
                        ratingListener?.onAmountChanged(rateRideScreen.rating.toDouble())
                    }
                }

                // This runs last, after all local cleanup, so the home screen update sees cleared
                // records and preferences.
                updateHomeForFragment(this)
            })

        if (viewModel != null) {
            // The value is cast to a non-null FailureResult, so a null emission throws; otherwise
            // its message is shown as a short toast.
            viewModel!!.alertData?.observe(viewLifecycleOwner, Observer { result ->
                val resource = result as FailureResult
                MessageUtil.showShortToast(resource.message)
            })
        }

        if (binding != null) {
            val nextBtn = binding!!.complimentsButton
            nextBtn?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {

                    // Each tap creates a new ComplimentFragment and asks the parent activity to
                    // show it.
                    parentHomeActivity?.showFragment(ComplimentFragment())

                }
            })
        }
        return binding?.root
    }


    @SuppressLint("WrongConstant")
    override fun onDestroy() {
        super.onDestroy()
        // The binding stays non-null from onDestroyView until onDestroy, so anything reached
        // through the field in that span still refers to the old views.
        binding = null
    }

    @SuppressLint("WrongConstant")
    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)

        val appConstants = AppConstants
        // The stored value is read with the vehicle icon key; when it is missing, the mehran
        // drawable id is used as text.
        profilePic = (BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE).getString(
                AppConstants.vehicleIconKey,
                R.drawable.mehran.toString()))

        val bundle = arguments
        // If the arguments are missing or the value is not a Ride, ride stays null and the whole
        // detail block is skipped; only the vehicle image and the submit listener are set.
        val obj = if (bundle != null) bundle!!.getSerializable("eventsList") else null
        ride = (if (obj is Ride) obj else null)

        if (ride != null) {
            // A null amount is replaced with "0.0", so the amount view shows "0.0" instead of
            // "null".
            if (ride!!.amount == null)
                (ride!!).amount = ("0.0")

            // After the default above, this check fails only for an amount whose text is empty.
            if (!(ride!!.amount.toString().length == 0)) {
                val amountTV = view?.findViewById<TextView>(R.id.tv_amount)
                if (amountTV != null) {
                    if (ride != null && ride!!.amount == null)
                        (ride!!).amount = ("0.0")

                    amountTV.text = (ride?.amount).toString()
                }
            }

            var toDate: SimpleDateFormat? = null
            var date: Date? = null
            val fixedDate = (if (ride == null) null else ride!!.createdAt)

            if (fixedDate != null) {
                // The pattern expects milliseconds and a literal Z, and this formatter is pinned
                // to UTC; input in any other shape makes parse throw ParseException, which is not
                // caught here.
                val oldFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                val currentTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val tz = TimeZone.getTimeZone("UTC")
                oldFormatter.timeZone = tz
                date = oldFormatter.parse(fixedDate)
                toDate = currentTime
            } else {
                @SuppressLint("WrongConstant") val timeStamp = SimpleDateFormat(
                        "yyyyMMdd_HHmmss", Locale.getDefault()
                ).format(Date())
            }

            // When createdAt is null, toDate stays null, so rideDate and the date view text become
            // null.
            rideDate = if (toDate != null) toDate!!.format(date) else null

            val dateTV = view?.findViewById<TextView>(R.id.tv_date)
            dateTV?.text = rideDate

            val riderWallet = ride?.fare?.walletAmount
            // The wallet line is shown only when walletAmount is non-empty and not exactly "0"; a
            // value such as "0.0" passes. For "150" the text reads the R.string.the text, then "
            // 150 ", then the paid-from-wallet string.
            if (riderWallet != null && riderWallet!!.length > 0 && !("0" == ride?.fare?.walletAmount)) {
                if (binding != null) binding!!.balanceText?.setText(
                        getString(R.string.the) + " "
                                + ride?.fare?.walletAmount
                                + " " + getString(R.string.pkr_has_been_paid_from_your_wallet_account))
                if (binding != null) binding!!.balanceText?.setVisibility(View.VISIBLE)
            } else {
                // The line is hidden and its text cleared, so any earlier text does not reappear.
                if (binding != null) binding!!.balanceText?.setVisibility(View.GONE)
                if (binding != null) binding!!.balanceText?.text = ""
            }

            // The result is null when any link from fare down to cashback is null.
            val cashback = (if (ride == null)
                null
            else
                ride!!.fare?.rideResponse?.riderWallet?.cashback?.toString())

            // The cashback, congrats and tick views are shown together only for a non-empty value
            // that is not "0"; otherwise all three are hidden and the cashback text is cleared.
            if (cashback != null && cashback!!.length > 0 && !("0" == ride?.fare?.rideResponse?.riderWallet?.cashback.toString())) {
                if (binding != null) binding!!.cashbackText?.setText(
                        getString(R.string.congrats_for_cashback) + " "
                                + (if (ride == null)
                            null
                        else
                            ride!!.fare?.rideResponse?.riderWallet?.cashback?.toString())
                                + getString(R.string._pkr))
                if (binding != null) binding!!.cashbackText?.setVisibility(View.VISIBLE)
                if (binding != null) {
                    val tickImage = binding!!.tickImage
                    if (tickImage != null) {
                        // Glide.with(this) ties the animated tick load to this fragment's
                        // lifecycle.
                        Glide.with(this)
                                .asGif()
                                .load(R.raw.tick)
                                .into(tickImage)
                    }
                }
                if (binding != null) binding!!.congratsText?.setText(getString(R.string.congrats))
                if (binding != null) binding!!.congratsText?.setVisibility(View.VISIBLE)
                if (binding != null) binding!!.tickImage?.setVisibility(View.VISIBLE)
            } else {
                if (binding != null) binding!!.cashbackText?.setVisibility(View.GONE)
                if (binding != null) binding!!.congratsText?.setVisibility(View.GONE)
                if (binding != null) binding!!.tickImage?.setVisibility(View.GONE)
                if (binding != null) binding!!.cashbackText?.setText("")
            }

            // The boss picture is loaded from the ride's URL, resized to 200 by 200, with the
            // user's avatar resource as the placeholder.
            if (ride?.bossPicUrl != null && ride?.bossPicUrl != "") {
                val bossImage = bossPic
                if (bossImage != null) {
                    Picasso.get()
                            .load(ride?.bossPicUrl)
                            .placeholder(UserRealm.getOrCreate().avatarResource)
                            .resize(200, 200)
                            .into(bossImage, null)
                }
            } else if (bossPic != null) {
                Picasso.get()
                        .load(2131231154)
            }
        }

        // A value of "0", null or empty skips loading from profilePic.
        if (profilePic != null && profilePic != "0") {
            if (!profilePic.isNullOrEmpty()) {
                val vehicleImage = vehiclePic
                if (vehicleImage != null && profilePic != null)
                    Picasso.get()
                            .load(Integer.parseInt(profilePic!!))
                            .placeholder(UserRealm.getOrCreate().avatarResource)
                            .resize(200, 200)
                            .into(vehicleImage, null)
            }
        } else if (vehiclePic != null) {
            Picasso.get()
                    .load(2131231128)
        }


        // The submit flow checks the network, rejects zero stars, then splits into a reason dialog
        // path for three stars or less and a direct send for higher ratings.
        val submitRideButton = binding?.submitButton
        if (submitRideButton != null) {

            submitRideButton!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // When there is no connection, only the turn-on-internet toast is shown.
                    if (Connectivity.isNetworkConnected(BravoRiderApplication.instance)) {

                        // The rating is truncated with toInt, so 0.5 stars counts as zero and gets
                        // the snackbar instead of a request.
                        if (binding != null && binding!!.ratingBar != null && binding!!.ratingBar!!.rating.toInt() == 0) {

                            SnackbarUtils.showSnackbarWithAction(getActivity(),
                                    binding?.submitButton,
                                    getString(R.string.select_atleast_one_star), resources
                                    .getString(R.string.close), false)

                            return
                        }

                        try {
                            val application = BravoRiderApplication.instance
                            val activity = if (application != null)
                                application!!.currentActivity
                            else
                                null
                            val mainLooper = activity?.mainLooper
                            val handler = if (mainLooper != null)
                                Handler(mainLooper)
                            else
                                null
                            // The reset Runnable runs on the current activity's main looper; if no
                            // current activity exists, nothing is posted and this tap does not
                            // reset submitEnabled.
                            handler?.postDelayed(object : Runnable {
                                override fun run() {
                                    submitEnabled = true
                                }
                            }, 1000L)
                        } catch (e: Exception) {
                            submitEnabled = true
                        }

                        // ratings of three stars or less ask for a reason first
                        if (binding != null && binding!!.ratingBar != null && binding!!.ratingBar!!.rating.toInt() <= 3) {
                            // Truncation means 3.5 stars also takes this path. When submitEnabled
                            // is false, control falls through to the return after this block and
                            // nothing happens.
                            if (submitEnabled) {
                                val currentActivity = parentHomeActivity
                                if (currentActivity != null) {
                                    if (viewModel != null) {
                                        val state = ReasonDialogState(currentActivity)
                                        val dialogView = (currentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                                                .inflate(R.layout.submit_ride_low_points_dialog, null)
                                        state.view = dialogView
                                        state.cancelButton = dialogView?.findViewById(R.id.btn_submit_ride_cancel)
                                        state.reasonGroup = state.view?.findViewById(R.id.group)
                                        state.otherReasonInput = state.view?.findViewById(R.id.reason_for_low_rating)
                                        state.view?.findViewById<ScrollView>(R.id.scroll_view)
                                        state.reasonGroup?.setOnCheckedChangeListener(ReasonCheckListener(state))
                                        // The lambda reads state.callback when the button is
                                        // clicked, so assigning the callback a few lines later is
                                        // in time. It passes the trimmed typed text when the
                                        // other-reason field is visible, and otherwise
                                        // state.reason.
                                        state.cancelButton?.setOnClickListener { state.callback?.onTextResult(if (state.otherReasonInput?.visibility == View.VISIBLE) state.otherReasonInput?.text?.toString()?.trim() else state.reason) }
                                        state.gravity = Gravity.TOP
                                        state.callback = object : TextResultListener {
                                            override fun onTextResult(result: String?) {
                                                // A null result shows the select-reason toast, but
                                                // only while the home fragment is added; an empty
                                                // string shows the low-reason toast; any other text
                                                // is sent.
                                                if (result != null) {
                                                    if (result != "") {
                                                        if (getActivity() != null && parentHomeActivity?.homeFragment != null && parentHomeActivity?.homeFragment!!.isAdded) {
                                                            getActivity()
                                                            Analytics.showLoader()
                                                        }
                                                        val rateReview = binding?.ratingBar
                                                        if (rateReview != null) {
                                                            val rating = rateReview.rating
                                                            val num = rating
                                                            // The request carries the rideId, the star count
                                                            // truncated to an Int, and the chosen reason as its
                                                            // text.
                                                            val request = RideFeedback(ride?.rideId, num.toInt(), result)
                                                            val json = request.toJson()
                                                            if (viewModel != null) {
                                                                viewModel!!.loading.postValue(true)
                                                                viewModel!!.repository.apiCall(json, viewModel!!)
                                                            }
                                                        }
                                                        if (parentHomeActivity?.homeFragment != null && parentHomeActivity?.homeFragment!!.isAdded) {
                                                            val fragment = parentHomeActivity?.supportFragmentManager?.findFragmentByTag("Home")
                                                            if (fragment != null) {
                                                                val childManager = parentHomeActivity?.homeFragment?.childFragmentManager
                                                                // The child back stack is trimmed only when it holds
                                                                // exactly 4 entries: the loop runs for i = 1, 2 and
                                                                // 3, queueing three pops and leaving one entry.
                                                                if (childManager != null && childManager.backStackEntryCount == 4) {
                                                                    val count = parentHomeActivity?.homeFragment?.childFragmentManager?.backStackEntryCount
                                                                    if (count != null) {
                                                                        var i = 1

                                                                        while (i < count) {

                                                                            parentHomeActivity?.homeFragment?.childFragmentManager?.popBackStack()

                                                                            i++
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        MessageUtil.showShortToast(getString(R.string.low_reason_rating))
                                                    }
                                                } else {
                                                    if (parentHomeActivity != null && parentHomeActivity!!.homeFragment != null && parentHomeActivity!!.homeFragment!!.isAdded) {
                                                        MessageUtil.showShortToast(getString(R.string.select_low_reason_rating))
                                                    }
                                                }
                                            }

                                            // The reason dialog is dismissed unless a known
                                            // current activity is finishing; both checks repeat
                                            // the same rule.
                                            override fun onDismiss() {
                                                val application = BravoRiderApplication.instance
                                                val activity = if (application != null) application!!.currentActivity else null

                                                if (application == null || activity == null || !activity!!.isFinishing)
                                                    if (viewModel != null)
                                                        if (viewModel!!.ownerState != null) {
                                                            val applicationDismiss = BravoRiderApplication.instance
                                                            val activityDismiss = if (applicationDismiss != null) applicationDismiss!!.currentActivity else null

                                                            if (applicationDismiss == null || activityDismiss == null || !activityDismiss!!.isFinishing)
                                                                viewModel!!.ownerState!!.dialog?.dismiss()
                                                        }
                                            }
                                        }
                                        viewModel!!.ownerState = state
                                    }

                                    // When the current activity is finishing, the dialog is not
                                    // built and submitEnabled stays true.
                                    if (BravoRiderApplication.instance?.currentActivity?.isFinishing == true) {
                                        return
                                    }

                                    val state = viewModel?.ownerState
                                    if (state != null) {
                                        try {
                                            val dialogActivity = state.activity
                                            if (dialogActivity != null) {
                                                // The dialog is built on the activity stored in the
                                                // state, and the builder and dialog are kept in the
                                                // state so the observer and onDismiss can reach
                                                // them.
                                                val builder = AlertDialog.Builder(dialogActivity)
                                                state.builder = builder
                                                builder.setView(state.view)
                                                val dialog = builder.create()
                                                state.dialog = dialog
                                                state.builder?.setCancelable(false)
                                                val attributes = dialog.window?.attributes
                                                attributes?.windowAnimations = R.style.CustomAnimations
                                                // A fully transparent background lets the inflated
                                                // layout draw its own shape.
                                                state.dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
                                                val gravity = state.gravity
                                                // Gravity was set to TOP above, so this branch
                                                // always runs here: the dialog sits at the top and
                                                // FLAG_DIM_BEHIND is cleared, so the screen behind
                                                // is not dimmed.
                                                if (gravity != 0) {
                                                    if (attributes != null) {
                                                        attributes.gravity = gravity
                                                    }
                                                    if (attributes != null) {
                                                        attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
                                                    }
                                                    state.dialog!!.window?.attributes = attributes
                                                }
                                                state.dialog?.setOnDismissListener(ReasonDismissListener(state))
                                                val finishing = BravoRiderApplication.instance?.currentActivity?.isFinishing
                                                // The dialog is shown only when the current activity
                                                // reports that it is not finishing; any exception in
                                                // this block is swallowed and the dialog is not
                                                // shown.
                                                if (!finishing!!) {
                                                    state.dialog?.show()
                                                }
                                            }
                                        } catch (e: Exception) {
                                        }
                                    }

                                    // Further low-rating taps are ignored until the Runnable
                                    // posted on an earlier tap sets the flag back, about one
                                    // second after that tap.
                                    submitEnabled = false
                                    return
                                }
                            }
                            return
                        }

                        // The loader is shown only while the home fragment is attached; the
                        // loading LiveData posted below also drives it.
                        if (getActivity() != null && parentHomeActivity?.homeFragment != null && parentHomeActivity?.homeFragment!!.isAdded) {
                            getActivity()
                            Analytics.showLoader()
                        }

                        val rateReview = binding?.ratingBar
                        if (rateReview != null) {

                            val rating = rateReview.rating
                            val num = rating
                            // For ratings above three, the text comes from the feedback field
                            // instead of a dialog.
                            val request = RideFeedback(ride?.rideId, num.toInt(), feedbackInput?.text.toString())

                            val json = request.toJson()
                            if (viewModel != null) {
                                viewModel!!.loading.postValue(true)
                                viewModel!!.repository.apiCall(json, viewModel!!)

                            }

                        }
                        // This is the same trim as in the reason path: with exactly 4 entries,
                        // three pops are queued and one entry remains.
                        if (parentHomeActivity?.homeFragment != null && parentHomeActivity?.homeFragment!!.isAdded) {
                            val fragment = parentHomeActivity?.supportFragmentManager?.findFragmentByTag("Home")
                            if (fragment != null) {
                                val childManager = parentHomeActivity?.homeFragment?.childFragmentManager
                                if (childManager != null) {
                                    val count = childManager.backStackEntryCount
                                    if (count == 4) {
                                        var i = 1

                                        while (i < count) {

                                            parentHomeActivity?.homeFragment?.childFragmentManager?.popBackStack()

                                            i++
                                        }

                                    }
                                }
                            }
                        }
                    } else {
                        MessageUtil.showShortToast(getString(R.string.turn_on_internet))
                    }
                }
            })
        }
    }
}
