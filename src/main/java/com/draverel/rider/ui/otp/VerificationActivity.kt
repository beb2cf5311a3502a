/*
 * Hosts the OTP verification screen by repacking the launch extras into a nested bundle and
 * showing one OtpFragment in R.id.container. The fragment reads its data under its own argKey, so
 * the values are placed one level deeper than they arrived.
 */
package com.draverel.rider.ui.otp

import android.content.Intent
import android.os.Bundle
import app.auth.verification.OtpFragment
import app.util.AppConstants
import com.draverel.rider.R
import ui.base.BaseActivity

class VerificationActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verification)
        val bundle: Intent = intent
        val args: Bundle? = bundle.getBundleExtra(AppConstants.bundleDataKey)
        val fragmentBundle = Bundle()
        // getInt returns 0 when the key is missing, so a bundle without a data type still passes 0
        // to the fragment.
        if (args != null) {
            fragmentBundle.putInt(AppConstants.dataTypeKey, args.getInt(AppConstants.dataTypeKey))
        }
        if (args != null) {
            // Data type 4 selects the wallet payload. Any other value, including the default 0,
            // copies the registration payload instead.
            if (args.getInt(AppConstants.dataTypeKey) == 4) {
                fragmentBundle.putSerializable(AppConstants.walletPostPath, args.getSerializable(AppConstants.walletPostPath))
            } else {
                fragmentBundle.putSerializable(AppConstants.registerPostPath, args.getSerializable(AppConstants.registerPostPath))
            }
        }
        val otpFragment = OtpFragment()
        val outerBundle = Bundle()
        // The inner bundle is nested under otpFragment.argKey, not merged flat into the fragment
        // arguments.
        outerBundle.putBundle(otpFragment.argKey, fragmentBundle)
        otpFragment.arguments = outerBundle
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, otpFragment, "tag")
        transaction.addToBackStack(otpFragment.tag)
        transaction.commit()

    }

    /**
     * super is not called, so the back stack entry added in onCreate is never popped and back
     * closes the whole activity.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.white, this)
    }
}
