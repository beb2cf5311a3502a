/*
 * Phone-number login screen: it wires the Next button, the network badge and the clear icon to
 * LoginClickHandler kinds 0, 1 and 2, which read and write this activity's public viewModel,
 * userLogin and selectedNetwork fields. Text watchers on the phone field keep the clear icon and
 * network badge in step with the input and recompute selectedNetwork from the typed text. The
 * FavoriteViewModel's places feed sets the flag that matches the SIM country, and its error
 * messages appear as a snackbar. Picks made in the network dialog come back through
 * onCountrySelected.
 */
package com.draverel.rider.ui.login

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import ui.base.BaseActivity
import app.di.ServiceLocator
import app.listeners.CountrySelectionListener
import app.data.NamedCount
import app.auth.model.FavoriteViewModel
import app.auth.model.VerificationRequest
import app.util.AppConstants
import app.util.AppUtils
import app.util.SnackbarUtils
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication

class LoginActivity : BaseActivity(), CountrySelectionListener {
    var viewModel: FavoriteViewModel?=null
    /**
     * Filled in and sent by LoginClickHandler when Next passes validation.
     */
    var userLogin:VerificationRequest = VerificationRequest()
    /**
     * Network name sent as userLogin.telco. It is empty until it is detected from at least three
     * typed characters or picked in the dialog, and it is reset when characters are deleted.
     */
    var selectedNetwork:String=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // Assign the current activity reference to BravoRiderApplication
        BravoRiderApplication.instance!!.currentActivity = this
        // Obtained through ViewModelProvider, so the same instance survives configuration changes;
        // the observers below and LoginClickHandler share it.
        viewModel= ViewModelProvider(this, ServiceLocator.favoriteListenableFactory).get(
            FavoriteViewModel::class.java)
        val nextButton = findViewById<Button>(R.id.btnNext)
        nextButton.setSafeOnClickListener(LoginClickHandler(0,this))
        findViewById<EditText>(R.id.etPhone).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Detection runs only once the text has at least three characters; shorter input
                // leaves selectedNetwork and the badge as they are.
                if(!s.toString().isEmpty() && s.toString().length >= 3) {
                    val utils = AppUtils
                    val networkLayout: LinearLayout =
                            findViewById(R.id.networkLayoutLogin)
                    val lineView = findViewById<TextView>(R.id.tv_line_view_login)
                    val networkImageView = findViewById<AppCompatImageView>(
                        R.id.imageNetworkLogin)
                    // Cleared first so no stale network survives; the value getCustomerNetwork
                    // returns for the current text, with the badge views passed in, replaces it.
                    selectedNetwork = ""
                    if (s.toString().length >= 3) {
                        selectedNetwork=utils.getCustomerNetwork(
                            networkLayout,
                            lineView,
                            networkImageView,
                            s,
                        )
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) { }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // count is the number of characters just inserted. Any insertion shows the clear
                // icon, while a pure deletion hides the badge, the line view and the icon and
                // forgets the network, even if text remains.
                if (count > 0) {
                    val clearPhoneNumberIcon = findViewById<ImageView>(R.id.clearImg)
                    clearPhoneNumberIcon.visibility = View.VISIBLE
                } else {
                    val networkLayout: LinearLayout =
                            findViewById(R.id.networkLayoutLogin)
                    if (networkLayout.visibility == View.VISIBLE) {
                        val networkLayout1: LinearLayout =
                                findViewById(R.id.networkLayoutLogin)
                        networkLayout1.visibility = View.GONE
                    }
                    val lineView = findViewById<TextView>(R.id.tv_line_view_login)
                    lineView.visibility = View.GONE
                    selectedNetwork = ""

                    val clearPhoneNumberIcon = findViewById<ImageView>(R.id.clearImg)
                    clearPhoneNumberIcon.visibility = View.GONE
                }
            }
        })

        val networkserLayoutlogin:LinearLayout = findViewById(R.id.networkLayoutLogin)
        // Tapping the network badge opens the network picker dialog.
        networkserLayoutlogin.setSafeOnClickListener(LoginClickHandler(1,this))

        val clearPhoneNumberIcon = findViewById<View>(R.id.clearImg) as AppCompatImageView
        // Tapping the clear icon empties the phone field.
        clearPhoneNumberIcon.setSafeOnClickListener(LoginClickHandler(2,this))

        // A second watcher formats the number as a Pakistani number while it is typed. The region
        // argument needs Lollipop or later; before that, the device locale decides the format.
        // LoginClickHandler strips the separators it inserts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById<EditText>(R.id.etPhone).addTextChangedListener(PhoneNumberFormattingTextWatcher("PK"))
        } else {
            findViewById<EditText>(R.id.etPhone).addTextChangedListener(PhoneNumberFormattingTextWatcher())
        }

        findViewById<EditText>(R.id.etPhone).hint=AppConstants.defaultPhoneNumber

        // Each emission is cast to a list of NamedCount. The entry whose name equals the SIM
        // country ISO code supplies a drawable id in count for the flag, and a null country code
        // matches no entry.
        viewModel?.places?.observe(this, object: Observer<Any?> {
            override fun onChanged(places: Any?) {
                // Country ISO code of the SIM card, if available
                val countryCode = BravoRiderApplication.appContext?.let { context ->
                    (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.simCountryIso
                }

                for (place in places as List<NamedCount>) {
                    if(countryCode.equals(place.name)) {
                        val flagView = findViewById<AppCompatImageView>(R.id.imageFlag)
                        flagView.setImageResource(place.count)
                    }
                }
            }
        })

        // Each error is cast to String and shown with a close action on the activity the
        // application records as current, which onCreate set to this screen.
        viewModel?.errorMessage?.observe(this, object: Observer<Any?> {
            override fun onChanged(data: Any?) {
                var message = data as String
                val app = BravoRiderApplication.instance!!
                SnackbarUtils.showSnackbarWithAction(app.currentActivity,
                    findViewById<ConstraintLayout>(R.id.main_layout_login),message,"close",false)
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // Next is re-enabled on every resume, because LoginClickHandler can disable it while a
        // verification request is in progress.
        findViewById<Button>(R.id.btnNext)?.isEnabled = true
        setStatusBar(R.color.white,this)
    }

    /**
     * A pick named PK changes the country flag. Any other pick counts as a network, setting the
     * network badge image and selectedNetwork to the pick's name.
     */
    override fun onCountrySelected(countryFlags: NamedCount) {
        if(countryFlags.name == "PK") {
            val flagView = findViewById<AppCompatImageView>(R.id.imageFlag)
            flagView.setImageResource(countryFlags.count)
        } else {
            val netwoekView = findViewById<AppCompatImageView>(R.id.imageNetworkLogin)
            netwoekView.setImageResource(countryFlags.count)
            selectedNetwork= countryFlags.name
        }
    }
}
