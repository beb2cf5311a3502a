package com.draverel.rider.ui.update_account

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.Analytics
import app.databinding.ProfileEditBinding
import app.di.ServiceLocator
import app.model.profile.UserProfile
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.profile.model.ProfilePicture
import app.profile.model.UserRealm
import app.realm.RealmStore
import app.ride.dialog.ImagePicker
import app.rider.remote.ApiResponse
import app.rider.remote.ResponseListener
import app.updateaccount.AccountViewModel
import app.updateaccount.BirthDateClickListener
import app.updateaccount.BirthDateSetListener
import app.updateaccount.GenderDismissListener
import app.updateaccount.GenderSelectListener
import app.updateaccount.ProfileImageCallback
import app.util.AppConstants
import app.util.AppUtils
import app.util.CoordinateChain
import app.util.SnackbarUtils
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.draverel.rider.ui.home.HomeActivity
import ui.base.BaseActivity
import java.io.File
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Account details: first and last name, birth date, gender and photo. After the first sign-up
 * (and whenever the stored user has no name) it leads on to the home screen; opened from the
 * profile it closes after saving. The user comes as EXTRA_USER (home, profile) or as ProfileData
 * (sign-in, splash); the sign-up flag as EXTRA_FROM_SIGN_UP or isComingFromLogin, true when
 * neither is given.
 */
class UpdateAccountActivity : BaseActivity(), ResponseListener {
    lateinit var binding: ProfileEditBinding
    lateinit var genderDialog: AlertDialog
    lateinit var userProfileData: UserProfile
    var accountViewModel: AccountViewModel? = null
    var profileImageFile: File? = null
    private var imagePicker: ImagePicker? = null
    private var fromSignUp = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_account)
        binding.lifecycleOwner = this
        // Registered so app-wide code can reach the screen on top.
        BravoRiderApplication.instance?.currentActivity = this

        // Order: EXTRA_USER, then ProfileData, then the stored user, else a new one. An extra of
        // another type throws ClassCastException.
        userProfileData = (intent.getSerializableExtra(AppConstants.EXTRA_USER)
                ?: intent.getSerializableExtra(AppConstants.profileDataKey)) as UserProfile?
                ?: UserRealm.getOrCreate().getUserOrNew()
        // EXTRA_FROM_SIGN_UP wins, then isComingFromLogin; with neither present this is true, so
        // saving leads home.
        fromSignUp = intent.getBooleanExtra(AppConstants.EXTRA_FROM_SIGN_UP,
                intent.getBooleanExtra(AppConstants.isComingFromLoginKey, true))

        val viewModel = ViewModelProvider(this, ServiceLocator.accountStateFactory)[AccountViewModel::class.java]
        accountViewModel = viewModel
        binding.setViewModel(viewModel)

        // The form starts from the stored details; the binding shows nameLiveData and
        // emailLiveData in the two name fields, phoneLiveData in the birth date row and
        // genderLiveData in the gender row.
        viewModel.nameLiveData.value = userProfileData.firstName ?: ""
        viewModel.emailLiveData.value = userProfileData.lastName ?: ""
        val dob = userProfileData.dateOfBirth
        // A stored birth date is shown in display form; none shows as blank.
        viewModel.phoneLiveData.value = if (dob.isNullOrEmpty()) "" else AppUtils.toDisplayDate(dob)
        // genderLiveData may be null; then the gender row keeps its default.
        viewModel.genderLiveData?.value = userProfileData.gender ?: ""
        Analytics.loadImage(binding.profileImageView, userProfileData.profilePicUrl, true)

        // The picker offers dates up to today.
        val calendarHolder = Ref.ObjectRef<Calendar>()
        // One holder is shared by both listeners, so they read and write the same Calendar.
        calendarHolder.element = Calendar.getInstance()
        binding.dateOfBirthTextview.setOnClickListener(
                BirthDateClickListener(this, BirthDateSetListener(this, calendarHolder), calendarHolder))

        // Created once; each showing replaces its view.
        genderDialog = AlertDialog.Builder(this).create()
        binding.genderTextview.setOnClickListener { showGenderDialog() }

        binding.editPhotoButton.setOnClickListener { openImagePicker() }
        binding.profileImageView.setOnClickListener { openImagePicker() }
        binding.photoView.setOnClickListener { onBackPressed() }

        // The save button of the binding posts the form as modelLiveData.
        viewModel.modelLiveData.observe(this) { submit(it) }
        // The loader follows loadingLiveData, which submit sets before the request goes out.
        viewModel.loadingLiveData.observe(this) { loading ->
            if (loading) Analytics.showLoader(this) else Analytics.hideLoader()
        }
        viewModel.errorLiveData.observe(this) { message ->
            SnackbarUtils.showSnackbarWithAction(this, binding.root, message, getString(R.string.close), false)
        }
        viewModel.resultLiveData.observe(this) { onAccountSaved(it) }
    }

    override fun onResume() {
        super.onResume()
        setStatusBar(R.color.white, this)
    }

    /**
     * An empty first name is refused with its message; the birth date goes to the backend as
     * year-month-day.
     */
    private fun submit(profile: app.profile.model.UserProfile) {
        // Blank includes whitespace-only names; nothing is sent then.
        if (profile.firstName.isNullOrBlank()) {
            SnackbarUtils.showSnackbarWithAction(this, binding.root,
                    getString(R.string.first_name_required), getString(R.string.close), false)
            return
        }
        // Only a non-empty date is converted; an empty one is sent unchanged.
        if (!profile.dob.isNullOrEmpty()) {
            profile.setDob(AppUtils.toServerDate(profile.dob))
        }
        // Without the view model nothing is sent and no loader is shown.
        val viewModel = accountViewModel ?: return
        viewModel.loadingLiveData.value = true
        ServiceLocator.accountRepo.submit(profile, viewModel)
    }

    /**
     * The saved user replaces the stored one (the session token stays); then home after the
     * sign-up, or back to the profile.
     */
    private fun onAccountSaved(result: UserRealm?) {
        // With no user in the result, the stored copy is kept, but the screen still moves on.
        val user = result?.user
        if (user != null) {
            val stored = UserRealm.getOrCreate()
            // Only the user is replaced, so everything else in the stored record stays.
            stored.user = user
            RealmStore.save(stored)
            userProfileData = user
        }
        if (fromSignUp) {
            // finishAffinity clears the sign-up screens, so back from home leaves the app;
            // starting an activity still works while this one finishes.
            finishAffinity()
            startActivity(Intent(this, HomeActivity::class.java))
        } else {
            finish()
        }
    }

    private fun showGenderDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.gender_dialogue_layout, null)
        val maleRadio = dialogView.findViewById<RadioButton>(R.id.male_radio_button)
        val femaleRadio = dialogView.findViewById<RadioButton>(R.id.female_radio_button)
        // Only "female" matches, ignoring case; anything else, blank included, preselects male.
        if (getString(R.string.female).equals(binding.genderTextview.text.toString(), true)) {
            femaleRadio.isChecked = true
        } else {
            maleRadio.isChecked = true
        }
        dialogView.findViewById<TextView>(R.id.ok_textview).setOnClickListener(GenderSelectListener(this, maleRadio))
        dialogView.findViewById<TextView>(R.id.cancel_textview).setOnClickListener(GenderDismissListener(this))
        genderDialog.setView(dialogView)
        genderDialog.show()
    }

    private fun openImagePicker() {
        // A new picker on each tap; only the latest one receives results.
        val picker = ImagePicker(this, null)
        picker.requestCode = 100011
        picker.callback = ProfileImageCallback(this)
        imagePicker = picker
        picker.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker ignores every code but 111 and 122, so all results can be forwarded.
        imagePicker?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The picker ignores answers whose code differs from its own requestCode.
        imagePicker?.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * The photo upload (request code 8): the new picture's address is stored on the user and the
     * uploaded copy is shown.
     */
    override fun onSuccess(result: SuccessResult) {
        Analytics.hideLoader()
        // Any other success only hides the loader.
        if (result.statusCode != 8) return
        val response = result.response as ApiResponse<*>
        // objectData arrives as generic maps; construct turns it into ProfilePicture.
        val picture = CoordinateChain.construct(response.objectData, ProfilePicture::class.java)
        val picUrl = picture?.picUrl
        // With no address, nothing is stored, but the local file is still shown.
        if (picUrl != null) {
            userProfileData.profilePicUrl = picUrl
            val stored = UserRealm.getOrCreate()
            // With no stored user, the address is not kept, though the record is still saved.
            stored.user?.profilePicUrl = picUrl
            RealmStore.save(stored)
        }
        // The local file is shown rather than downloading the uploaded copy.
        profileImageFile?.let { binding.profileImageView.setImageURI(android.net.Uri.fromFile(it)) }
        SnackbarUtils.showSnackbarWithAction(this, binding.root,
                getString(R.string.profile_image_upload_success), getString(R.string.close), true)
    }

    override fun onFailure(result: FailureResult) {
        Analytics.hideLoader()
        SnackbarUtils.showSnackbarWithAction(this, binding.root, result.message, getString(R.string.close), false)
    }
}
