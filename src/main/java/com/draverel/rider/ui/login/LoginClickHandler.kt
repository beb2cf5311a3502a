/*
 * Click behaviour for the login screen, chosen by kind: 0 validates the phone number and requests
 * verification, 1 opens the network picker dialog and 2 clears the phone field. It reads and
 * writes LoginActivity's views and public fields, so it must run while that activity is alive with
 * its layout set. Any other kind does nothing.
 */
package com.draverel.rider.ui.login

import android.view.View
import android.widget.Button
import android.widget.EditText
import app.analytics.Analytics
import app.ui.base.FlagPickerDialog
import app.util.AppConstants
import app.util.AppUtils
import app.util.Connectivity
import app.util.MessageUtil
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

class LoginClickHandler(private val kind:Int,
                        private val host:LoginActivity) : Function1<View?, Unit> {

    override fun invoke(view: View?) {
        when (kind) {
            0 -> {
                val phone_number: EditText = host.findViewById(R.id.etPhone)
                var formattedPhoneNumber: String = phone_number.text.toString()
                // Strips the separators added by the formatting watcher, e.g. "0300 123-4567"
                // becomes "03001234567".
                formattedPhoneNumber =
                    formattedPhoneNumber.replace("(", "")
                formattedPhoneNumber =
                    formattedPhoneNumber.replace(")", "")
                formattedPhoneNumber =
                    formattedPhoneNumber.replace("-", "")
                formattedPhoneNumber =
                        formattedPhoneNumber.replace(" ", "")

                // Fewer than ten characters or a failed AppUtils.isValidPhone check marks the
                // field with the format error, focuses it and stops here.
                if (formattedPhoneNumber.isEmpty() || formattedPhoneNumber.length < 10 || !AppUtils.isValidPhone(
                        formattedPhoneNumber
                    )
                ) {
                    phone_number.error = host.resources.getString(R.string.phone_format_error)
                    phone_number.requestFocus()
                } else {

                    var phoneNumber = formattedPhoneNumber
                    val phoneNumberUtil = PhoneNumberUtil.createInstance(host)
                    val requestCode = AppConstants.requestCode
                    var phone: Phonenumber.PhoneNumber? = null
                    try {
                        // The number is parsed in the region that libphonenumber maps to
                        // AppConstants.requestCode, which is read as a country calling code.
                        phone = phoneNumberUtil.parse(
                            phoneNumber,
                            phoneNumberUtil.getRegionCodeForCountryCode(requestCode.toString().toInt())
                        )
                    } catch (e: NumberParseException) {
                        // On a parse failure the format error is shown and no request is made.
                        System.err.println(e)
                        phone_number.error = host.resources.getString(R.string.phone_format_error)
                        phone_number.requestFocus()
                        return
                    }

                    // A successful parse is not enough: isValidNumber checks the number against
                    // that region's numbering rules, and a failure shows the same format error.
                    if (phoneNumberUtil.isValidNumber(phone!!)) {
                        phoneNumberUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)

                        // Without a connection only a toast is shown, and nothing in userLogin
                        // changes.
                        if (Connectivity.isNetworkConnected(BravoRiderApplication.instance)) {
                            Analytics.startRequest()
                            var button = host.findViewById<Button>(R.id.btnNext)
                            // The button stays enabled only if Analytics reports no request in
                            // progress after startRequest; LoginActivity.onResume enables it
                            // again.
                            button?.isEnabled =!Analytics.requestState.inProgress
                            host.userLogin.code = requestCode
                            // The stripped digit string is sent rather than the parsed number,
                            // together with requestCode, the rider role and the network last
                            // detected or picked on the screen.
                            host.userLogin.number = phoneNumber
                            host.userLogin.role = AppConstants.riderRole
                            host.userLogin.telco = host.selectedNetwork
                            host.viewModel?.getVerificationNumber(
                                host.userLogin,
                                host.findViewById(R.id.btnNext),
                                host.findViewById(R.id.imageFlag),
                                host.findViewById(R.id.imageNetworkLogin))
                        } else {
                            MessageUtil.showShortToast(host.getString(R.string.no_internet_connection))
                        }
                    } else {
                        phone_number.error = host.resources.getString(R.string.phone_format_error)
                        phone_number.requestFocus()
                    }
                }
            }

            1 -> {

                val networkDialog = FlagPickerDialog("network")
                // The dialog reports picks to LoginActivity.onCountrySelected through
                // pickListener.
                networkDialog.pickListener = host
                networkDialog.show(host.getSupportFragmentManager(), "")
            }
            2 -> {
                val phone_number: EditText = host.findViewById(R.id.etPhone)
                // Clearing the text triggers the activity's text watcher, which hides the clear
                // icon and the network badge and resets selectedNetwork.
                phone_number.text.clear()
            }
        }
    }

}
