/*
 * Lets the rider search for a pickup or drop-off place within one chosen city, and returns the
 * picked place to the screen that started this one. Text from the view model's searchText drives a
 * timed search, and the results that arrive through pickupResult fill the list. Tapping a result
 * calls onPlaceSelected, which checks the point against the selected city's zone and against the
 * pickup and drop-off cities saved in preferences. An accepted place, or the map button, opens
 * PlaceSearchFromMapsActivity with request code 1011, and onActivityResult passes its
 * SavedLocation back as this screen's result. The city spinner sets selectedCity, which both the
 * zone check and the search query read, and a receiver registered in onResume toggles a
 * no-internet view.
 */
package com.draverel.rider.ui.pickup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.draverel.rider.ui.choosefrommap.PlaceSearchFromMapsActivity
import com.google.android.gms.maps.model.LatLng

import app.search.ui.SearchAdapter
import ui.base.BaseActivity
import app.databinding.PlacesSearchBinding
import app.di.ServiceLocator
import app.location.StopLabels
import app.location.SavedLocation
import app.geo.geocode.GeocodeResponse
import app.client.core.feature.label.model.TextPair
import app.util.AppConstants
import app.util.Connectivity
import app.util.MessageUtil
import app.util.NetworkMonitor
import app.util.NetworkState
import app.util.Prefs
import app.util.ZoneBoundaries
import app.ui.pickup.FirstHitTimer
import app.ui.pickup.LocationSelectionListener
import app.ui.pickup.PickupViewModel
import app.ui.pickup.TextChangeTimer

/**
 * Taps on results arrive through LocationSelectionListener, because onCreate passes this activity
 * to SearchAdapter. City changes arrive through OnItemSelectedListener from the spinner.
 */
class PickupLocation : BaseActivity(), LocationSelectionListener, AdapterView.OnItemSelectedListener {
    /**
     * Set once in onCreate from the "locationFor" extra. It is compared with
     * StopLabels.pickupLabel and StopLabels.dropoffLabel to choose the title, the hint and whether
     * a selection fills pickupPlace or dropPlace. It is also copied into each SavedLocation's
     * locationType and forwarded to the map screen.
     */
    private var locationFor: String = ""
    var viewModel: PickupViewModel?=null
    private var placesAdapter: SearchAdapter?=null
    private var noInternetView: View?=null
    var binding: PlacesSearchBinding? = null
    /**
     * Holds the last place that passed the zone check; it is copied into pickupPlace or dropPlace
     * only once the city rules also pass.
     */
    private var selectedPlace: SavedLocation?=null
    /**
     * pickupPlace and dropPlace are sent to the map screen as the "pickup" and "drop" extras on
     * every launch, so a place chosen earlier on this screen travels with a later one.
     */
    private var pickupPlace: SavedLocation?=null
    private var dropPlace: SavedLocation?=null
    /**
     * Set from selectedCity only after a place passes the zone check. Once dropCity is non-null,
     * onPlaceSelected switches to the first of its two city rules.
     */
    private var pickupCity: String?=null
    private var dropCity: String?=null
    /**
     * Holds the city name chosen in the spinner and stays null until onItemSelected matches a
     * city. Both the zone check and searchQuery.second read it.
     */
    private var selectedCity: String? = null
    /**
     * first holds the typed text and second holds the city filter; both are rewritten on every
     * text change before a timer starts.
     */
    var searchQuery = TextPair()
    /**
     * canSearch picks which timer a non-empty text starts. Clearing the text always resets it to
     * true. searchEnabled is set to true on every change made while online.
     */
    var searchEnabled = true
    var canSearch = true
    private val geoHelper = ZoneBoundaries()
    /**
     * Holds the result of the latest zone check. Because it is a field and is not reset per call,
     * a selectedCity that matches no case keeps the previous answer, which is false at first.
     */
    private var isLocationAllowed = false
    /**
     * Stays null unless onCreate sees a known label. While it is true, each text change tries to
     * prefill the search box from dropPlace.
     */
    var needsLocationUpdate: Boolean? = null

    var internetButton : Button?=null

    /**
     * Captured once, when this object is built, from the application's currentActivity. Every city
     * string below is resolved through it, so when it is null each lookup yields null.
     */
    var activity: Activity? = BravoRiderApplication.instance?.currentActivity

    /**
     * Holds the default spinner order. onItemSelected looks up this array by spinner position.
     */
    var cityNames = arrayOf(
        activity?.resources?.getString(
            R.string.lahore
        ),
        activity?.resources?.getString(
            R.string.karachi
        ),
        activity?.resources?.getString(
            R.string.islamabad
        ),
        activity?.resources?.getString(
            R.string.hyderabad
        ),
        activity?.resources?.getString(
            R.string.peshawar
        )
    )
    /**
     * The spinner displays this array while onItemSelected reads cityNames, so index i must name
     * the same city in both arrays, and every reordering in onCreate keeps them aligned.
     */
    var cityCodes = arrayOf(
        activity?.resources?.getString(
            R.string.lhr
        ),
        activity?.resources?.getString(
            R.string.khi
        ),
        activity?.resources?.getString(
            R.string.isb
        ),
        activity?.resources?.getString(
            R.string.hyd
        ),
        activity?.resources?.getString(
            R.string.psr
        )
    )

    /**
     * Turns a tapped search result into a SavedLocation and first checks that it lies inside the
     * selected city's zone. It then applies the saved pickup and drop-off city rules. If every
     * check passes, it records the place as the pickup or the drop-off and opens the map screen;
     * otherwise it shows a toast saying why the place was refused.
     */
    override fun onPlaceSelected(place: GeocodeResponse.GeocodeAddress) {

        // Carries the result's coordinates, address and name, and it is tagged with the current
        // label so the map screen and the caller can tell pickup from drop-off.
        val locTo = SavedLocation()

        locTo.latitude = place.lat
        locTo.longitude = place.lng
        locTo.address = place.compoundAddressParents
        locTo.name = place.name
        locTo.locationType = locationFor

        // Picks the zone polygon for the selected city, and Hyderabad is tested against
        // geoHelper.sindh. A null or unmatched selectedCity runs no test at all.
        when (selectedCity) {
            activity?.resources?.getString(R.string.lahore) -> {
                isLocationAllowed = geoHelper.containsPoint(LatLng(place.lat, place.lng), geoHelper.lahore)
            }
            activity?.resources?.getString(R.string.karachi) -> {
                isLocationAllowed = geoHelper.containsPoint(LatLng(place.lat, place.lng), geoHelper.karachi)
            }
            activity?.resources?.getString(R.string.islamabad) -> {
                isLocationAllowed = geoHelper.containsPoint(LatLng(place.lat, place.lng), geoHelper.islamabad)
            }
            activity?.resources?.getString(R.string.hyderabad) -> {
                isLocationAllowed = geoHelper.containsPoint(LatLng(place.lat, place.lng), geoHelper.sindh)
            }
            activity?.resources?.getString(R.string.peshawar) -> {
                isLocationAllowed = geoHelper.containsPoint(LatLng(place.lat, place.lng), geoHelper.peshawar)
            }
        }

        if (isLocationAllowed) {

            // For a pickup, the city is saved as the pickup city only while no drop-off city is
            // saved, meaning the "bravo_rider_app" lookup falls back to "N/A". The local dropCity
            // here shadows the field of the same name.
            if (locationFor == StopLabels.pickupLabel) {

                pickupCity = selectedCity
                val key = AppConstants.dropOffCityKey
                val dropCity = BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE).getString(key, "N/A")
                if (dropCity.equals("N/A")) {

                    val cityKey = AppConstants.pickupCityKey
                    if (cityKey != null && pickupCity != null && cityKey != "") {
                        val sharedPreferences = BravoRiderApplication.appContext
                        sharedPreferences!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE).edit()
                            .putString(cityKey, pickupCity).apply()
                    }
                }
            }

            // For a drop-off, the field dropCity is set here. If no pickup has been chosen on this
            // screen, the saved pickup city becomes the "EMPTY" marker, which the check below
            // accepts for any drop city.
            if (locationFor == StopLabels.dropoffLabel) {
                dropCity = selectedCity
                if (pickupPlace == null) {
                    val cityKey = AppConstants.pickupCityKey
                    if (cityKey != null && cityKey != "") {
                        // No pickup chosen yet, so the stored pickup city is marked as unset
                        val sharedPreferences = BravoRiderApplication.appContext
                        sharedPreferences!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE).edit()
                            .putString(cityKey, "EMPTY").apply()
                    }
                }
            }

            selectedPlace = locTo

            // Two rule sets follow: this one applies once a drop-off city is known on this screen,
            // and the else-if branch applies before that.
            if (dropCity != null) {

                val pickupCityKey = AppConstants.pickupCityKey
                // Accepts the place when the saved pickup city equals dropCity, when it is the
                // "EMPTY" marker, or when the two cities are defaultCity and secondCity in either
                // order. Example: a saved pickup of defaultCity with dropCity secondCity passes,
                // while a saved pickup of defaultCity with any third city shows the out-of-city
                // toast.
                if ((Prefs.getString2(pickupCityKey) == dropCity)
                    || Prefs.getString2(pickupCityKey).equals("EMPTY")
                    || (Prefs.getString2(pickupCityKey) == AppConstants.defaultCity &&
                            dropCity == AppConstants.secondCity) || (Prefs.getString2(pickupCityKey) ==
                            AppConstants.secondCity && dropCity == AppConstants.defaultCity))
                {
                    // The drop-off city is saved before the map screen opens, so later checks that
                    // read dropOffCityKey see this choice.
                    Prefs.saveString(AppConstants.dropOffCityKey, dropCity)

                    if (locationFor == StopLabels.pickupLabel) {
                        pickupPlace = selectedPlace
                    } else if (locationFor == StopLabels.dropoffLabel) {
                        dropPlace = selectedPlace
                    }

                    // The request code 1011 is what onActivityResult matches; the map screen
                    // receives the current label and both stops.
                    val intent = Intent(this@PickupLocation, PlaceSearchFromMapsActivity::class.java)
                    intent.putExtra("locationFor", locationFor)
                    intent.putExtra("pickup", pickupPlace)
                    intent.putExtra("drop", dropPlace)
                    startActivityForResult(intent, 1011)

                }
                else
                {
                    val errorMessage: String = getString(R.string.dont_operate_out_of_city)
                    Toast.makeText(this,errorMessage, Toast.LENGTH_SHORT).show()

                }

            }
            else if(Prefs.getString2(AppConstants.pickupCityKey)?.equals(Prefs.getString2(AppConstants.dropOffCityKey)) == true || Prefs.getString2(AppConstants.dropOffCityKey).equals("N/A"))
            {

                // Reached only while no drop-off city is known on this screen and after the outer
                // test passed, meaning the saved pickup and drop-off cities match or the drop-off
                // is "N/A". This screen's pickupCity must also equal the saved drop-off city
                // unless that value is "N/A". Example: with the drop-off saved as "N/A", any
                // in-zone pickup opens the map.
                if (pickupCity?.equals(Prefs.getString2(AppConstants.dropOffCityKey)) == true
                    || Prefs.getString2(AppConstants.dropOffCityKey).equals("N/A")
                ) {

                    if (locationFor == StopLabels.pickupLabel) {
                        pickupPlace = selectedPlace
                    } else if (locationFor == StopLabels.dropoffLabel) {
                        dropPlace = selectedPlace
                    }

                    val intent = Intent(this@PickupLocation, PlaceSearchFromMapsActivity::class.java)
                    intent.putExtra("locationFor", locationFor)
                    intent.putExtra("pickup", pickupPlace)
                    intent.putExtra("drop", dropPlace)
                    startActivityForResult(intent, 1011)
                }
                else
                {
                    val errorMessage: String = getString(R.string.dont_operate_out_of_city)
                    MessageUtil.showMessageToast(errorMessage)

                }
            }
            else
            {
                // The saved pickup and drop-off cities differ and a drop-off city is saved, so the
                // place is refused.
                val errorMessage: String = getString(R.string.dont_operate_out_of_city)
                MessageUtil.showMessageToast(errorMessage)
            }


        } else {
            // The point lies outside the selected city's zone, or no zone was tested and the flag
            // was still false.
            val errorMessage: String = getString(R.string.restricted_area)
            MessageUtil.showShortToast(errorMessage)
        }

    }


    /**
     * Relays only the map screen's confirmed result. A cancelled map screen leaves this screen
     * open for another search.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1011 && resultCode == RESULT_OK) {

            // The safe cast yields null when "mylatlong" is missing or has another type, and in
            // that case null is still returned with RESULT_OK.
            val poiResult = data?.getSerializableExtra("mylatlong") as? SavedLocation

            val returnIntent = Intent()
            returnIntent.putExtra("placeLoc", poiResult)
            setResult(RESULT_OK, returnIntent)
            // Finishing here hands "placeLoc" straight back to the caller without showing this
            // screen again.
            finish()
        }


    }

    /**
     * Wires the layout, intent extras, city spinner, map button, view model observers and back and
     * clear buttons, in that order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.pickup_location)
        binding?.searchInput?.requestFocus()
        // When the extra is absent, toString on the null String gives the text "null", which
        // matches neither label, so no title is set and needsLocationUpdate stays null.
        locationFor = intent?.getStringExtra("locationFor").toString()
        if (intent?.getSerializableExtra("pickupLocation") != null) {
            val bundle = intent?.getSerializableExtra("pickupLocation") as SavedLocation
        }

        // The pickup arrives under "pickup" but the drop-off arrives under "dropLocation", while
        // the map screen is sent "drop".
        if (intent?.getSerializableExtra("pickup") is SavedLocation) {
            pickupPlace = intent?.getSerializableExtra("pickup") as SavedLocation
        }
        if (intent?.getSerializableExtra("dropLocation") is SavedLocation) {
            dropPlace = intent?.getSerializableExtra("dropLocation") as SavedLocation
        }

        noInternetView = findViewById(R.id.no_internet_connected)
        internetButton = noInternetView?.findViewById(R.id.btn_internet)

        // The pickup_places block is shown at start, hidden when results arrive and shown again
        // when the text is cleared.
        val pickupDropLoc = findViewById<LinearLayout>(R.id.pickup_places)
        pickupDropLoc.visibility = View.VISIBLE
        val selectMap = findViewById<TextView>(R.id.tv_select_map)
        selectMap.visibility = View.VISIBLE


        // The listener is attached before the adapter. Setting the adapter makes the spinner
        // report its first selection, and that report gives selectedCity its first value.
        binding?.citySpinner?.onItemSelectedListener = this@PickupLocation
        placesAdapter = SearchAdapter(this, this)


        // Reads the saved pickup city so the spinner can open on it.
        val cityKey = AppConstants.pickupCityKey
        val city = Prefs.getString2(cityKey)

        // Put the saved pickup city first in the spinner
        run {
            // Each branch moves the saved city to position 0 in both arrays. A saved Rawalpindi
            // puts Islamabad first, and any other value keeps the default order from the field
            // initializers.
            if (city.equals(activity?.resources?.getString(R.string.lahore))) {

                cityNames = arrayOf(
                    activity?.resources?.getString(
                        R.string.lahore
                    ),
                    activity?.resources?.getString(
                        R.string.karachi
                    ),
                    activity?.resources?.getString(
                        R.string.islamabad
                    ),
                    activity?.resources?.getString(
                        R.string.hyderabad
                    ),
                    activity?.resources?.getString(
                        R.string.peshawar
                    )
                    )
                cityCodes = arrayOf(
                    activity?.resources?.getString(
                        R.string.lhr
                    ),
                    activity?.resources?.getString(
                        R.string.khi
                    ),
                    activity?.resources?.getString(
                        R.string.isb
                    ),
                    activity?.resources?.getString(
                        R.string.hyd
                    ),
                    activity?.resources?.getString(
                        R.string.psr
                    )
                    )

                // Asks for position 0, the saved city, so a fresh screen starts on the rider's
                // pickup city.
                binding?.citySpinner?.setSelection(0)
            }
            else if (city.equals(activity?.resources?.getString(R.string.karachi))
            ) {

                cityNames = arrayOf(
                    activity?.resources?.getString(
                        R.string.karachi
                    ),
                    activity?.resources?.getString(
                        R.string.lahore
                    ),
                    activity?.resources?.getString(
                        R.string.islamabad
                    ),
                    activity?.resources?.getString(
                        R.string.hyderabad
                    ),
                    activity?.resources?.getString(
                        R.string.peshawar
                    )
                    )
                cityCodes = arrayOf(
                    activity?.resources?.getString(
                        R.string.khi
                    ),
                    activity?.resources?.getString(
                        R.string.lhr
                    ),
                    activity?.resources?.getString(
                        R.string.isb
                    ),
                    activity?.resources?.getString(
                        R.string.hyd
                    ),
                    activity?.resources?.getString(
                        R.string.psr
                    )
                    )

                binding?.citySpinner?.setSelection(0)
            }
            else if (city.equals(activity?.resources?.getString(R.string.islamabad))
            ) {

                cityNames = arrayOf(
                    activity?.resources?.getString(
                        R.string.islamabad
                    ),
                    activity?.resources?.getString(
                        R.string.karachi
                    ),
                    activity?.resources?.getString(
                        R.string.lahore
                    ),
                    activity?.resources?.getString(
                        R.string.hyderabad
                    ),
                    activity?.resources?.getString(
                        R.string.peshawar
                    )
                    )
                cityCodes = arrayOf(
                    activity?.resources?.getString(
                        R.string.isb
                    ),
                    activity?.resources?.getString(
                        R.string.khi
                    ),
                    activity?.resources?.getString(
                        R.string.lhr
                    ),
                    activity?.resources?.getString(
                        R.string.hyd
                    ),
                    activity?.resources?.getString(
                        R.string.psr
                    )
                    )

                binding?.citySpinner?.setSelection(0)
            }
            else if (city.equals(activity?.resources?.getString(R.string.rawalpindi))
            ) {

                cityNames = arrayOf(
                    activity?.resources?.getString(
                        R.string.islamabad
                    ),
                    activity?.resources?.getString(
                        R.string.karachi
                    ),
                    activity?.resources?.getString(
                        R.string.lahore
                    ),
                    activity?.resources?.getString(
                        R.string.hyderabad
                    ),
                    activity?.resources?.getString(
                        R.string.peshawar
                    )
                )
                cityCodes = arrayOf(
                    activity?.resources?.getString(
                        R.string.isb
                    ),
                    activity?.resources?.getString(
                        R.string.khi
                    ),
                    activity?.resources?.getString(
                        R.string.lhr
                    ),
                    activity?.resources?.getString(
                        R.string.hyd
                    ),
                    activity?.resources?.getString(
                        R.string.psr
                    )
                )

                binding?.citySpinner?.setSelection(0)
            }
            else if (city.equals(activity?.resources?.getString(R.string.hyderabad))
            ) {

                cityNames = arrayOf(
                    activity?.resources?.getString(
                        R.string.hyderabad
                    ),
                    activity?.resources?.getString(
                        R.string.islamabad
                    ),
                    activity?.resources?.getString(
                        R.string.karachi
                    ),
                    activity?.resources?.getString(
                        R.string.lahore
                    ),
                    activity?.resources?.getString(
                        R.string.peshawar
                    )
                )
                cityCodes = arrayOf(
                    activity?.resources?.getString(
                        R.string.hyd
                    ),
                    activity?.resources?.getString(
                        R.string.isb
                    ),
                    activity?.resources?.getString(
                        R.string.khi
                    ),
                    activity?.resources?.getString(
                        R.string.lhr
                    ),
                    activity?.resources?.getString(
                        R.string.psr
                    )
                )

                binding?.citySpinner?.setSelection(0)
            }
            else if (city.equals(activity?.resources?.getString(R.string.peshawar))
            ) {

                cityNames = arrayOf(
                    activity?.resources?.getString(
                        R.string.peshawar
                    ),
                    activity?.resources?.getString(
                        R.string.hyderabad
                    ),
                    activity?.resources?.getString(
                        R.string.islamabad
                    ),
                    activity?.resources?.getString(
                        R.string.karachi
                    ),
                    activity?.resources?.getString(
                        R.string.lahore
                    )
                )
                cityCodes = arrayOf(
                    activity?.resources?.getString(
                        R.string.psr
                    ),
                    activity?.resources?.getString(
                        R.string.hyd
                    ),
                    activity?.resources?.getString(
                        R.string.isb
                    ),
                    activity?.resources?.getString(
                        R.string.khi
                    ),
                    activity?.resources?.getString(
                        R.string.lhr
                    )
                )

                binding?.citySpinner?.setSelection(0)
            }
        }
        // Builds the spinner from the codes. An exception here is swallowed, which leaves the
        // spinner without an adapter and selectedCity null.
        try {
            val spinnerCountShoesArrayAdapter = ArrayAdapter<String>(
                this,
                android.R.layout.simple_spinner_item, cityCodes
            )
            spinnerCountShoesArrayAdapter.setDropDownViewResource(R.layout.row_item_spinner_cities)
            binding?.citySpinner?.adapter = spinnerCountShoesArrayAdapter
        } catch (e: Exception) {
        }

        // For a drop-off the spinner is locked, so selectedCity stays at position 0, the saved
        // pickup city when one matched.
        if (locationFor == StopLabels.dropoffLabel)
        {
            binding?.citySpinner?.isEnabled = false
        }


        // Opens the map screen directly, without a search, but only when device location is on.
        selectMap.setOnClickListener {

            var gps_enabled = false
            // API 19 and above read LOCATION_MODE, and older versions check whether any location
            // provider is allowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                var locationMode = 0
                try {
                    locationMode = Settings.Secure.getInt(this.contentResolver, Settings.Secure.LOCATION_MODE)
                } catch (e: Settings.SettingNotFoundException) {
                    e.printStackTrace()
                }
                // A missing setting leaves locationMode at 0, which is LOCATION_MODE_OFF, so the
                // device counts as having location off.
                gps_enabled = locationMode != Settings.Secure.LOCATION_MODE_OFF
            } else {
                val locationProviders: String =
                    Settings.Secure.getString(this.contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
                gps_enabled = !TextUtils.isEmpty(locationProviders)
            }

            if (gps_enabled)
            {

                // The button is disabled for 5000 ms around the launch so that repeated taps do
                // not start the map screen more than once.
                findViewById<TextView>(R.id.tv_select_map)?.isEnabled = false

                val intent = Intent(this@PickupLocation, PlaceSearchFromMapsActivity::class.java)
                intent.putExtra("locationFor", locationFor)
                intent.putExtra("pickup", pickupPlace)
                intent.putExtra("drop", dropPlace)
                startActivityForResult(intent, 1011)

                findViewById<TextView>(R.id.tv_select_map)?.postDelayed({
                    findViewById<TextView>(R.id.tv_select_map)?.isEnabled = true
                }, 5000)

            }
            else
            {
                val errorMessage: String = getString(R.string.turn_on_gps)
                MessageUtil.showShortToast(errorMessage)
            }


        }

        // The view model comes from the factory held by ServiceLocator and is bound to the layout,
        // so the search box feeds searchText.
        val historyStore = ServiceLocator.pickupFactory
        viewModel = ViewModelProvider(this, historyStore).get(PickupViewModel::class.java)
        binding?.viewModel = viewModel

        // Only the two known labels set a title and turn on needsLocationUpdate. The drop-off hint
        // is set later, in the text observer.
        if (locationFor == StopLabels.pickupLabel) {
            val mTextView = findViewById<TextView>(R.id.title_textview)
            mTextView.setText(R.string.pickup_location)
            binding?.searchInput?.hint = getString(R.string.where_you_are)
            needsLocationUpdate = true

        } else if (locationFor == StopLabels.dropoffLabel) {
            val mTextView = findViewById<TextView>(R.id.title_textview)
            mTextView.setText(R.string.Drop_off_location)
            needsLocationUpdate = true
        }

        val clear = findViewById<AppCompatImageView>(R.id.iv_clear)
        clear.setOnClickListener {
            binding?.searchInput?.setText("")
        }

        val backButton = findViewById<AppCompatImageView>(R.id.left_imageview)
        backButton.setOnClickListener {
            onBackPressed()
        }

        // Opens the system wireless settings screen from the no-internet view.
        internetButton?.let { button ->
            button.setSafeOnClickListener {
                val enableInternet = Intent("android.settings.WIRELESS_SETTINGS")
                startActivity(enableInternet)

            }
        }

        val networkMonitor = NetworkMonitor(applicationContext)
        networkMonitor.checkConnection()

        // Every search-box change runs through this observer. It is a PickupLocationTimers, so the
        // timers it starts get this screen through pickupLocation.
        if (viewModel?.searchText != null) {
            viewModel?.searchText?.observe(this, object : PickupLocationTimers() {
                override fun onChanged(text: String?) {

                    // If a dropPlace exists, its name is written into the box with the cursor at
                    // the end, and the flag turns off so the prefill happens only once. Without a
                    // dropPlace, only the label's hint is set and the flag stays on.
                    if (needsLocationUpdate == true) {
                        if (dropPlace != null) {
                            binding?.searchInput?.setText(dropPlace!!.name)
                            val length = binding?.searchInput?.text?.length
                            if (length != null) {
                                binding?.searchInput?.setSelection(length)
                            }
                            needsLocationUpdate = false
                        } else {
                            if (locationFor == StopLabels.pickupLabel) {
                                binding?.searchInput?.hint = getString(R.string.where_you_are)
                                needsLocationUpdate = true
                            } else if (locationFor == StopLabels.dropoffLabel) {
                                binding?.searchInput?.hint = getString(R.string.where_you_want_to_go)
                                needsLocationUpdate = true
                            }
                        }
                    }

                    // Skips searching for the prefilled name. Example: after the prefill of
                    // dropPlace.name, a change whose text equals that name returns here. When
                    // there is no dropPlace, a null text also returns, because null equals null.
                    if (needsLocationUpdate != true && (text == dropPlace?.name)) {
                        return
                    }

                    // The query pairs the text with the city filter. Islamabad expands to the
                    // Islamabad and Rawalpindi strings joined by a comma, and otherwise the filter
                    // is selectedCity, which may be null.
                    searchQuery.first = text
                    if (selectedCity != null) {
                        if (selectedCity == activity?.getString(R.string.islamabad)) {
                            searchQuery.second =
                                activity?.getString(R.string.islamabad).toString() + "," +
                                        activity?.getString(R.string.rawalpindi)
                        } else {
                            searchQuery.second = selectedCity
                        }
                    } else {
                        searchQuery.second = selectedCity
                    }

                    if (Connectivity.isNetworkConnected(BravoRiderApplication.instance))
                    {
                        // Emptied text resets the screen: the results and messages are hidden, the
                        // pickup block is shown, the pending timer is cancelled and the next typed
                        // text counts as a first hit.
                        if (text != null && text.isEmpty()) {

                            findViewById<AppCompatImageView>(R.id.iv_clear).visibility = View.GONE
                            binding?.placesRecycler?.visibility = View.GONE
                            findViewById<TextView>(R.id.search_results).visibility = View.GONE
                            findViewById<TextView>(R.id.no_results_found).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.pickup_places).visibility = View.VISIBLE
                            canSearch = true

                            viewModel?.cancelTimer()

                            if (binding?.shimmerLayout != null && binding?.shimmerLayout?.visibility == View.VISIBLE) {
                                binding?.shimmerLayout?.stopShimmer()
                                binding?.shimmerLayout?.visibility = View.GONE
                            }
                        }

                        searchEnabled = true

                        // Shows the shimmer at once, before any search result arrives.
                        if (text != null && text.isNotEmpty()) {

                            binding?.shimmerLayout?.startShimmer()
                            binding?.shimmerLayout?.visibility = View.VISIBLE
                            val lastChar = text[text.length - 1]
                            if (canSearch) {
                                // When canSearch is true, a FirstHitTimer is started with 1500 and
                                // 1500 and stored on the view model, so cancelTimer can stop it.
                                viewModel?.timer = FirstHitTimer(this, 1500, 1500).start()
                            } else {
                                // When canSearch is false, text of one character gets no timer,
                                // because it equals its last character. Longer text starts a
                                // TextChangeTimer with 1000 and 1000. Example: "a" starts nothing,
                                // while "ab" starts the timer.
                                if (text != lastChar.toString()) {
                                    searchEnabled = true
                                    val debounceInterval = 1000
                                    viewModel?.timer = TextChangeTimer(
                                        this,
                                        debounceInterval.toLong(),
                                        debounceInterval.toLong()
                                    ).start()
                                }
                            }
                        }

                    }
                    else
                    {
                        // Offline typing only shows a toast; the query is updated but no timer
                        // starts.
                        val errorMessage: String = getString(R.string.turn_on_internet)
                        MessageUtil.showShortToast(errorMessage)
                    }

                }
            })
        }

        // Mirrors the view model's loading flag on the shimmer.
        viewModel?.loading?.observe(this, Observer<Boolean>{
            if (it) {
                binding?.shimmerLayout?.startShimmer()
                binding?.shimmerLayout?.visibility = View.VISIBLE
            } else {
                binding?.shimmerLayout?.stopShimmer()
                binding?.shimmerLayout?.visibility = View.GONE
            }
        })


        // Each result replaces the adapter's items and sets a new layout manager, then shows the
        // list and the clear button and hides the pickup block.
        viewModel?.pickupResult?.observe(this, Observer<GeocodeResponse>{

            binding?.placesRecycler?.visibility = View.VISIBLE
            placesAdapter?.items = it.data
            placesAdapter?.notifyDataSetChanged()
            binding?.placesRecycler?.layoutManager = LinearLayoutManager(this)
            binding?.placesRecycler?.adapter = placesAdapter
            findViewById<AppCompatImageView>(R.id.iv_clear).visibility = View.VISIBLE
            findViewById<TextView>(R.id.search_results).visibility = View.VISIBLE
            val results = it?.data
            if (results != null) {
                // The "no results" label is shown only for an empty non-null list. A null list
                // leaves it as it was.
                if (results.size == 0) {
                    findViewById<TextView>(R.id.no_results_found).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.no_results_found).visibility = View.GONE
                }
            }


            findViewById<LinearLayout>(R.id.pickup_places).visibility = View.GONE


        })


    }


    /**
     * Matches the chosen entry to a known city, stores it in selectedCity, clears the search text
     * and reattaches the results adapter. The local dropCity shadows the field and does not change
     * it.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The spinner displays cityCodes, but the name is read from cityNames at the same
        // position, which relies on the two arrays staying aligned.
        val dropCity = cityNames[position]
        if (dropCity.equals(activity?.resources?.getString(R.string.lahore))
        ) {
            selectedCity = activity?.resources?.getString(R.string.lahore)
            binding?.searchInput?.setText("")
            binding?.placesRecycler?.adapter = placesAdapter
        }
        else if (dropCity.equals(activity?.resources?.getString(R.string.karachi))
        ) {
            selectedCity = activity?.resources?.getString(R.string.karachi)
            binding?.searchInput?.setText("")
            binding?.placesRecycler?.adapter = placesAdapter
        }
        else if (dropCity.equals(activity?.resources?.getString(R.string.islamabad))
        ) {
            selectedCity = activity?.resources?.getString(R.string.islamabad)
            binding?.searchInput?.setText("")
            binding?.placesRecycler?.adapter = placesAdapter
        }
        else if (dropCity.equals(activity?.resources?.getString(R.string.hyderabad))
        ) {
            selectedCity = activity?.resources?.getString(R.string.hyderabad)
            binding?.searchInput?.setText("")
            binding?.placesRecycler?.adapter = placesAdapter
        }
        else if (dropCity.equals(activity?.resources?.getString(R.string.peshawar))
        ) {
            selectedCity = activity?.resources?.getString(R.string.peshawar)
            binding?.searchInput?.setText("")
            binding?.placesRecycler?.adapter = placesAdapter
        }
    }

    /**
     * Keeps the previous selectedCity.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {

    }

    /**
     * The observer of the search text; the search timers it starts are given it as their owner and
     * reach this screen's query, flags and view model through [pickupLocation].
     */
    abstract inner class PickupLocationTimers : Observer<String?> {
        val pickupLocation: PickupLocation
            get() = this@PickupLocation
    }

    /**
     * Shows the no-internet view and hides ll_pop_up while offline, and does the opposite when a
     * network is connected.
     */
    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            var isWifiConnected = false
            // API 23 and below ask ConnectivityManager whether the active network is connected,
            // and newer versions read NetworkState.connected.
            if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.M){
                val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val nInfo = cm.activeNetworkInfo
                isWifiConnected = nInfo != null && cm.activeNetworkInfo?.isConnected == true
            }
            else
            {
                isWifiConnected = NetworkState.connected
            }
            if (isWifiConnected){
                noInternetView?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_pop_up)?.visibility = View.VISIBLE
            }
            else{
                noInternetView?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_pop_up)?.visibility = View.GONE
            }
        }

    }

    /**
     * Sets a transparent status bar and registers the connectivity receiver for the Wi-Fi state
     * and connectivity-change actions.
     */
    @SuppressLint("RestrictedApi")
    override fun onResume() {
        super.onResume()

        setStatusBarAppearance(
            android.R.color.transparent,
            true
        )
        // Any registration error is swallowed, and the no-internet view then stays as it was.
        try{
            val intentFilter = IntentFilter()
            intentFilter.addAction("android.net.wifi.STATE_CHANGE")
            intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
            registerReceiver(connectivityReceiver, intentFilter)
        }catch (e:Exception){

        }

    }

    /**
     * Unregisters the receiver registered in onResume. The error from unregistering a receiver
     * that is not registered is swallowed.
     */
    override fun onStop() {
        try {
            unregisterReceiver(connectivityReceiver)
        }catch (e:Exception){

        }
        super.onStop()
    }


}
