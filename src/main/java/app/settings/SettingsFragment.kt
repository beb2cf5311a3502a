/*
 * Builds the settings menu screen. Each row opens its screen through the home activity, the back
 * arrow goes to updateHomeForFragment, and the logout row opens a confirmation dialog. Confirming
 * logout clears the session and starts the login screen only when the network is connected.
 * Otherwise it shows a no-internet snackbar on the current activity, and the user stays signed in.
 * The binding lives from onCreateView until onDestroy, and every use of it goes through safe
 * calls.
 */
package app.settings

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.databinding.ProfileMenuBaseBinding
import app.emergency.contact.EmergencyContactFragment
import app.favorite.ui.FavoriteFragment
import app.profile.edit.ProfileFragment
import app.ui.base.BaseHomeFragment
import app.ui.ratecard.RateCardFragment
import app.util.Connectivity
import app.util.SnackbarUtils
import app.support.ComplaintFragment
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.draverel.rider.ui.login.LoginActivity

class SettingsFragment : BaseHomeFragment() {
    /**
     * Set in onCreateView and cleared in onDestroy, not in onDestroyView. While it is null, the
     * safe calls below skip each setup step and onCreateView returns null.
     */
    private var binding: ProfileMenuBaseBinding? = null
    override fun clearViews() {}
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ProfileMenuBaseBinding.inflate(inflater, container, false)
        // The title and back views are looked up by id inside the included toolbar layout, so a
        // missing id leaves them unset instead of failing.
        val titleTextView: TextView? = binding?.toolbarLayout?.findViewById(R.id.title_textview)
        titleTextView?.setText(R.string.settings_cap)
        val backImageView = binding?.toolbarLayout?.findViewById<View>(R.id.left_imageview) as AppCompatImageView?
        backImageView?.setOnClickListener {
            updateHomeForFragment(this)
        }

        // Each row creates a new fragment on every tap and does nothing when there is no parent
        // home activity.
        binding?.profileLayout?.setOnClickListener {
            parentHomeActivity?.showFragment(ProfileFragment())
        }
        binding?.cardLayout?.setOnClickListener {
            parentHomeActivity?.showFragment(RateCardFragment())
        }
        binding?.favoriteLayout?.setOnClickListener {
            parentHomeActivity?.showFragment(FavoriteFragment())
        }
        binding?.feedbackLayout?.setOnClickListener {
            parentHomeActivity?.showFragment(ComplaintFragment())
        }
        binding?.emergencyLayout?.setOnClickListener {
            parentHomeActivity?.showFragment(EmergencyContactFragment())
        }
        binding?.logoutLayout?.setOnClickListener {
            // A new dialog is built on every tap, and only while the fragment still has a context.
            val unblockDialog = context?.let { it1 -> Dialog(it1) }
            unblockDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            unblockDialog?.setContentView(R.layout.logout_dialog)
            val window = unblockDialog?.window
            // A transparent window background leaves only the logout_dialog layout visible,
            // without the default dialog box behind it.
            window?.setBackgroundDrawableResource(android.R.color.transparent)

            val cancelButton = unblockDialog?.findViewById<View>(R.id.cancel) as Button
            cancelButton.setOnClickListener { unblockDialog?.dismiss() }
            val yesButton = unblockDialog?.findViewById<View>(R.id.yes) as Button
            yesButton.setOnClickListener {
                val application = BravoRiderApplication.getInstance()
                val currentActivity = application?.currentActivity
                // Dismisses the dialog first unless the current activity is known and already
                // finishing. So the dialog also closes when logout is then refused for lack of
                // network.
                if (application == null || currentActivity == null || !currentActivity.isFinishing) {
                    if (unblockDialog != null && unblockDialog.isShowing) {
                        unblockDialog.dismiss()
                    }
                }
                // When offline, nothing is cleared and the session is kept.
                if (Connectivity.isNetworkConnected(BravoRiderApplication.getInstance())) {
                    BravoRiderApplication.getInstance()?.clearSession()
                    val intent = Intent(BravoRiderApplication.getInstance(), LoginActivity::class.java)
                    // CLEAR_TASK with NEW_TASK starts login in a cleared task so back does not
                    // return to the signed-in screens.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    // The hosting activity is finished too, right after the login screen is
                    // started.
                    activity?.finish()
                } else {
                    val myApplication = BravoRiderApplication.getInstance()
                    if (myApplication != null) {
                        // The snackbar is attached to the root view of the application's current
                        // activity, not to this fragment's own view.
                        myApplication.currentActivity?.let {
                            val rootView = it.window?.decorView?.rootView
                            val message = it.getString(R.string.no_internet_connection)
                            resources.getString(R.string.close)
                            SnackbarUtils.showSnackbar(it, rootView, message, false)
                        }
                    }
                }
            }
            // The dialog is shown only while the current activity is not finishing.
            val currentActivity = BravoRiderApplication.getInstance()?.currentActivity
            if ((!currentActivity!!.isFinishing)) {
                unblockDialog?.show()
            }
        }

        return binding?.root
    }
    companion object {
        const val defaultArg = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because the binding is dropped only here, it keeps a reference to the old views from
        // onDestroyView until the fragment itself is destroyed.
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
