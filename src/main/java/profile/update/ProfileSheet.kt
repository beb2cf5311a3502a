/*
 * Shows one form that edits either the user's email or the user's first and last name, chosen by
 * setUp before the view is built. The sheet observes LiveData from SearchViewModel. On the name
 * path, ProfileUpdateObserver validates and calls updateAccount, and the returned user is saved to
 * Realm before the sheet closes. On the email path, the text is validated, verifyEmail is called,
 * and success opens OtpFragment with the request. Loading and error events drive the loader and
 * the snackbars.
 */
package profile.update

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import app.ui.base.BaseHomeFragment
import app.databinding.ContactFormBinding
import app.di.ServiceLocator
import app.profile.model.UserRealm
import app.auth.verification.OtpFragment
import app.listener.Callback
import app.model.profile.UserProfile
import app.auth.request.LoginRequest
import app.realm.RealmStore
import app.util.AppConstants
import app.util.AppUtils
import app.util.SnackbarUtils
import java.util.regex.Pattern

@SuppressLint("ValidFragment")
class ProfileSheet : BaseHomeFragment {

    var nameChangeListener: Callback? = null
    /**
     * Read in onCreateView; only true selects the email layout, so null or false shows the name
     * fields.
     */
    var emailChange: Boolean? = null
    var binding: ContactFormBinding? = null
    var userProfile: UserProfile? = null
    var viewModel: SearchViewModel? = null
    var emailModel: LoginRequest? = null

    constructor()  {
        // Required empty public constructor
    }
    /**
     * Must be called before the view is created, because onCreateView reads emailChange once to
     * pick the layout.
     */
    fun setUp(nameChange: Callback, emailNeedsChange: Boolean) {
        this.nameChangeListener = nameChange
        this.emailChange = emailNeedsChange
    }
    override fun clearViews() {

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ContactFormBinding.inflate(inflater, container, false)
        val factory = ServiceLocator.profileTabFactory
        viewModel = ViewModelProvider(this, factory).get(SearchViewModel::class.java)
        binding?.viewModel = viewModel

        userProfile = UserRealm.getOrCreate().user
        binding?.userProfile = userProfile

        if (emailChange == true) {
            binding?.titleText?.findViewById<TextView>(R.id.title_textview)?.text = getString(R.string.update_email)
            binding?.subtitleText?.text = resources.getString(R.string.update_your_email)
            binding?.dividerView?.text = resources.getString(R.string.receive_info_about_new_updates_and_awesome_promos_in_your_inbox)
            binding?.nameInput?.visibility = View.VISIBLE
            binding?.primaryButton?.visibility = View.VISIBLE
        }
        else {
            binding?.titleText?.findViewById<TextView>(R.id.title_textview)?.text = getString(R.string.update_name)
            binding?.firstNameInput?.visibility = View.VISIBLE
            binding?.lastNameInput?.visibility = View.VISIBLE
            binding?.secondaryButton?.visibility = View.VISIBLE
        }
        // Mode 0 makes ProfileUpdateObserver validate the name fields and submit them; mode 1
        // below shows the errorMessage text in a snackbar.
        viewModel?.nameSubmit?.observe(viewLifecycleOwner, ProfileUpdateObserver(0, this))
        viewModel?.emailSubmit?.observe(viewLifecycleOwner, Observer {
            // The request is rebuilt from the current email field text on every submit, and that
            // same instance is later put into the OTP arguments.
            emailModel = LoginRequest(binding?.nameInput?.text.toString())
            BravoRiderApplication.instance?.let {
                binding?.buttonContainer?.let { it2 ->
                    AppUtils.hideKeyboard(it, it2)
                }
            }
            if (emailModel?.email == null || emailModel?.email == "") {
                SnackbarUtils.showSnackbarWithAction(
                        activity, binding?.firstNameInput,
                        resources.getString(R.string.email_validation_error), resources.getString(R.string.close), false
                )

            } else {
                if (emailModel != null) {
                    if (emailModel?.email == "" || !Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+").matcher(emailModel?.email!!).matches())
                        SnackbarUtils.showSnackbarWithAction(
                                activity, binding?.firstNameInput,
                                resources.getString(R.string.email_validation_error), resources.getString(R.string.close), false
                        )
                    else {
                        viewModel?.verifyEmail(emailModel!!)
                    }
                }
            }
        })
        // Acts only on a true value, which SearchViewModel posts after a successful code 21
        // response.
        viewModel?.emailVerified?.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding?.root?.let { it1 -> AppUtils.hideKeyboard(requireContext(), it1) }
                val requestBundle = Bundle().apply {
                    putSerializable(AppConstants.registerPostPath, emailModel)
                    // The OTP screen receives the email request and a type value of 3, nested
                    // under its own argKey.
                    putInt(AppConstants.dataTypeKey, 3)
                }

                // pendingCallback is set on the class, not on the instance, and it must be set before
                // the fragment is shown.
                OtpFragment.pendingCallback = nameChangeListener
                parentHomeActivity?.showFragment(OtpFragment().apply otp@{ arguments = Bundle().apply { putBundle(this@otp.argKey, requestBundle) } })
            }
        })
        // Code 21 failures arrive here; a message that contains the validation_error text, matched
        // without regard to case, is replaced with the the_input_email_is_invalid string before it
        // is shown.
        viewModel?.failureEvent?.observe(viewLifecycleOwner, Observer {
            if (it.message.lowercase().contains(resources.getString(R.string.validation_error), true))
                it.message = resources.getString(R.string.the_input_email_is_invalid)
            SnackbarUtils.showSnackbarWithAction(activity, binding?.firstNameInput, it.message, resources.getString(R.string.close), false)
        })
        // VerifiedObserver shows or hides the shared loader as requests start and finish.
        viewModel?.loading?.observe(viewLifecycleOwner, VerifiedObserver)
        viewModel?.errorMessage?.observe(viewLifecycleOwner, ProfileUpdateObserver(1, this))
        viewModel?.userData?.observe(viewLifecycleOwner, Observer{

            // Built from the returned user but not used further
            val updatedProfile = UserProfile()
            updatedProfile.firstName = it?.user?.firstName
            updatedProfile.lastName = it?.user?.lastName
            updatedProfile.setLastNameOrEmpty(it?.user?.getLastNameOrEmpty())
            updatedProfile.setFirstNameOrEmpty(AppUtils.formatText(it?.user?.getFirstNameOrEmpty()))

            // Saves the returned user to Realm, notifies the caller set in setUp, then pops this
            // sheet from the back stack.
            RealmStore.saveUser(it.user)
            nameChangeListener?.onResult()
            parentHomeActivity?.supportFragmentManager?.popBackStack()
        })




        // The back arrow hides the keyboard, clears the keyboard-visible flag in the app's shared
        // preferences when its key string is non-empty, and pops the sheet.
        binding?.titleText?.findViewById<AppCompatImageView>(R.id.left_imageview)?.setOnClickListener{
            binding?.root?.let { it1 -> AppUtils.hideKeyboard(requireContext(), it1) }
            resources.getString(R.string.isKeyboardVisible).apply {
                if(this != "")
                    BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", 0).edit().putBoolean(this, false).apply()
            }
            parentHomeActivity?.supportFragmentManager?.popBackStack()
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released only in onDestroy, so it stays set across view recreation.
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
