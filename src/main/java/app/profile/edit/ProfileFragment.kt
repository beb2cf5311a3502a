/*
 * Shows the stored user's profile and sends each tap to an editing flow: a ProfileSheet for name
 * or email, a gender dialog, a birth date picker, an image picker for the photo, and an account
 * activity from the toolbar. onCreateView must run first, because it sets the lateinit viewModel
 * and genderDialog and calls loadUserProfile, which sets userProfileData before any handler reads
 * it. The name, email, gender and photo handlers check the currentUser snapshot and show a
 * locked-profile snackbar instead of editing. Results come back through the view model's
 * profileResult observer, which saves the user to UserRealm and reloads the views, and through
 * onSuccess for photo uploads with status code 8.
 */
package app.profile.edit

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.model.profile.UserProfile
import app.network.result.FailureResult
import app.network.result.SuccessResult
import app.profile.model.ProfilePicture
import app.profile.model.UserRealm
import profile.update.ProfileSheet
import app.listener.Callback
import app.util.AppUtils
import app.util.AppConstants
import app.analytics.Analytics
import app.util.SnackbarUtils
import app.databinding.ProfileBaseBinding
import app.ui.base.BaseHomeFragment
import app.realm.RealmStore
import app.util.CoordinateChain
import app.di.ServiceLocator
import app.ride.dialog.ImagePicker
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import app.rider.remote.ResponseListener
import app.rider.remote.ApiResponse
import com.draverel.rider.ui.update_account.UpdateAccountActivity
import com.squareup.picasso.Picasso
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * binding is set in onCreateView and cleared in onDestroy, and every use goes through ?., so
 * updates made after it is cleared do nothing.
 */
class ProfileFragment : BaseHomeFragment(), Callback, ResponseListener { private var binding : ProfileBaseBinding? = null
    companion object {
        const val INITIAL_INDEX = 0
    }

    lateinit var viewModel: ProfileEditViewModel
    lateinit var genderDialog: AlertDialog
    /**
     * Assigned only by loadUserProfile, which onCreateView calls before the birth date parsing;
     * showGenderDialog and that parsing read it, so they depend on that call.
     */
    lateinit var userProfileData:UserProfile
    /**
     * Holds the picker that started the current request, so onActivityResult and
     * onRequestPermissionsResult can forward to it; it stays null until the user opens a picker.
     */
    private var imagePicker: ImagePicker? = null
    /**
     * onSuccess applies an uploaded picture URL only while this is non-null.
     */
    var photoFile: File? = null
    /**
     * A snapshot taken once in onCreateView; the lock checks use it, while loadUserProfile and
     * onResume read UserRealm again each time.
     */
    private var currentUser:UserProfile? = null

    /**
     * The request copies name, birth date and gender from the profile. The method name is left
     * empty; ApiController sets it when it sends the request.
     */
    fun createUpdateRequest(profile: UserProfile):app.profile.model.UserProfile =
        app.profile.model.UserProfile(
            profile.firstName,
            profile.lastName,
            profile.dateOfBirth,
            profile.gender,
            ""
        )
    /**
     * A new picker is built on each call and replaces the one stored before, with request code
     * 100011 and a PhotoCaptureCallback bound to this fragment. It is stored in the field before
     * start() so that later results reach this instance.
     */
    private fun openImagePicker(){
        var  imagePicker: ImagePicker?=ImagePicker(this.parentHomeActivity,this@ProfileFragment)
        imagePicker!!.requestCode = 100011
        imagePicker!!.callback = PhotoCaptureCallback(this@ProfileFragment)
        this.imagePicker = imagePicker
        imagePicker!!.start()

    }

    /**
     * Uses the single genderDialog created in onCreateView and gives it a freshly inflated view on
     * each call, so the radio buttons always start from the stored gender.
     */
    private fun showGenderDialog() {
        val genderDialogView = LayoutInflater.from(activity).inflate(R.layout.gender_dialogue_layout, null)
        val maleRadioButtonTV = genderDialogView.findViewById<RadioButton>(R.id.male_radio_button)
        val femaleRadioButtonTV = genderDialogView.findViewById<RadioButton>(R.id.female_radio_button)
        val cancelTextViewTV = genderDialogView.findViewById<TextView>(R.id.cancel_textview)
        val okTextViewTV = genderDialogView.findViewById<TextView>(R.id.ok_textview)

        genderDialog.setView(genderDialogView)

        // Only the exact string "male" selects the male button; any other value, including null,
        // "Male" or "female", selects female.
        if (userProfileData.gender == "male") {
            femaleRadioButtonTV.isChecked = false
            maleRadioButtonTV.isChecked = true
        } else {
            maleRadioButtonTV.isChecked = false
            femaleRadioButtonTV.isChecked = true
        }

        cancelTextViewTV.setOnClickListener(GenderToggleListener(this,femaleRadioButtonTV, maleRadioButtonTV))
        okTextViewTV.setOnClickListener(GenderConfirmListener(this,maleRadioButtonTV))
        genderDialog.show()
    }

    /**
     * Runs in order: binding, the currentUser snapshot, a view model from
     * ServiceLocator.profileUpdateFactory scoped to this fragment, then the gender dialog. After
     * that come the listeners, the first profile load and the date picker setup.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProfileBaseBinding.inflate(inflater,container,false)
        val root = binding?.root
        currentUser = UserRealm.getOrCreate().user
        viewModel = ViewModelProvider(this, ServiceLocator.profileUpdateFactory).get(ProfileEditViewModel::class.java)
        genderDialog = AlertDialog.Builder(activity).create()

        binding?.editToolbar?.findViewById<TextView>(R.id.title_textview)?.setText(R.string.profile_cap)
        binding?.editToolbar?.findViewById<AppCompatImageView>(R.id.right_imageview)?.setImageResource(R.drawable.ic_edit);
        // The edit icon is not gated by the lock check; it passes the user read from UserRealm at
        // tap time, with the sign-up flag set to false.
        binding?.editToolbar?.findViewById<AppCompatImageView>(R.id.right_imageview)?.setOnClickListener {
            val intent = Intent(activity, UpdateAccountActivity::class.java)
            intent.putExtra(AppConstants.EXTRA_USER, UserRealm.getOrCreate().user)
            intent.putExtra(AppConstants.EXTRA_FROM_SIGN_UP, false)
            startActivity(intent)
        }
        // Hides four entry views for a locked profile. Their click listeners are still attached
        // below but cannot be tapped while gone.
        if (currentUser?.isUserProfileLocked()==true) {
            binding?.travelWithBravoHead?.visibility=View.GONE
            binding?.takePhotoText?.visibility=View.GONE
            binding?.editAccountHead?.visibility=View.GONE
            binding?.addPaymentMethodHead?.visibility=View.GONE
        }
        // The name views and travelWithBravoHead call ProfileSheet.setUp with false, while the
        // email views and takePhotoText below pass true.
        binding?.profile2Name?.setOnClickListener {
            if(currentUser?.isUserProfileLocked()!=true) {
                val phoneEmailUpdateSheet = ProfileSheet()
                phoneEmailUpdateSheet.setUp(this,false)
                parentHomeActivity?.showFragment(phoneEmailUpdateSheet)
            } else {
                SnackbarUtils.showSnackbarWithAction(
                    BravoRiderApplication.appContext,
                    root,
                    getString(R.string.your_profile_is_locked),
                    getString(R.string.close),
                    false
                )
            }
        }
        binding?.profileName?.setOnClickListener {
            if(currentUser?.isUserProfileLocked()!=true) {
                val phoneEmailUpdateSheet = ProfileSheet()
                phoneEmailUpdateSheet.setUp(this,false)
                parentHomeActivity?.showFragment(phoneEmailUpdateSheet)
            } else {
                SnackbarUtils.showSnackbarWithAction(
                    BravoRiderApplication.appContext,
                    root,
                    getString(R.string.your_profile_is_locked),
                    getString(R.string.close),
                    false
                )
            }
        }
        binding?.travelWithBravoHead?.setOnClickListener {
            if(currentUser?.isUserProfileLocked()!=true) {
                val phoneEmailUpdateSheet = ProfileSheet()
                phoneEmailUpdateSheet.setUp(this,false)
                parentHomeActivity?.showFragment(phoneEmailUpdateSheet)
            } else {
                SnackbarUtils.showSnackbarWithAction(
                    BravoRiderApplication.appContext,
                    root,
                    getString(R.string.your_profile_is_locked),
                    getString(R.string.close),
                    false
                )
            }
        }
        // Same flow as the name handlers, but setUp gets true.
        binding?.profile2Email?.setOnClickListener {
            if(currentUser?.isUserProfileLocked()!=true) {
                val phoneEmailUpdateSheet = ProfileSheet()
                phoneEmailUpdateSheet.setUp(this,true)
                parentHomeActivity?.showFragment(phoneEmailUpdateSheet)
            } else {
                SnackbarUtils.showSnackbarWithAction(
                    BravoRiderApplication.appContext,
                    root,
                    getString(R.string.your_profile_is_locked),
                    getString(R.string.close),
                    false
                )
            }
        }
        binding?.profileEmail?.setOnClickListener {
            if(currentUser?.isUserProfileLocked()!=true) {
                val phoneEmailUpdateSheet = ProfileSheet()
                phoneEmailUpdateSheet.setUp(this,true)
                parentHomeActivity?.showFragment(phoneEmailUpdateSheet)
            } else {
                SnackbarUtils.showSnackbarWithAction(
                    BravoRiderApplication.appContext,
                    root,
                    getString(R.string.your_profile_is_locked),
                    getString(R.string.close),
                    false
                )
            }
        }
        // takePhotoText opens the email-mode sheet, not the image picker.
        binding?.takePhotoText?.setOnClickListener {
            if(currentUser?.isUserProfileLocked()!=true) {
                val phoneEmailUpdateSheet = ProfileSheet()
                phoneEmailUpdateSheet.setUp(this,true)
                parentHomeActivity?.showFragment(phoneEmailUpdateSheet)
            } else {
                SnackbarUtils.showSnackbarWithAction(
                    BravoRiderApplication.appContext,
                    root,
                    getString(R.string.your_profile_is_locked),
                    getString(R.string.close),
                    false
                )
            }
        }
        // Both gender views and editAccountHead open the same dialog when the profile is not
        // locked.
        binding?.profileGender?.setOnClickListener{
            if(currentUser?.isUserProfileLocked()!=true) {
                showGenderDialog()
            } else {
                SnackbarUtils.showSnackbarWithAction(
                    BravoRiderApplication.appContext,
                    root,
                    getString(R.string.your_profile_is_locked),
                    getString(R.string.close),
                    false
                )
            }
        }
        binding?.profile2Gender?.setOnClickListener{
            if(currentUser?.isUserProfileLocked()!=true) {
                showGenderDialog()
            } else {
                SnackbarUtils.showSnackbarWithAction(
                    BravoRiderApplication.appContext,
                    root,
                    getString(R.string.your_profile_is_locked),
                    getString(R.string.close),
                    false
                )
            }
        }
        binding?.editAccountHead?.setOnClickListener{
            if(currentUser?.isUserProfileLocked()!=true) {
                showGenderDialog()
            } else {
                SnackbarUtils.showSnackbarWithAction(
                    BravoRiderApplication.appContext,
                    root,
                    getString(R.string.your_profile_is_locked),
                    getString(R.string.close),
                    false
                )
            }
        }



        // When the back stack holds exactly two entries, the drawer icon is shown again before
        // popping. The keyboard is hidden first so it does not stay up over the previous screen.
        binding?.editToolbar?.findViewById<AppCompatImageView>(R.id.left_imageview)?.setOnClickListener {
            if (parentHomeActivity?.supportFragmentManager?.backStackEntryCount == 2){
                var iv_drawer_icon = parentHomeActivity?.findViewById<ImageView>(R.id.iv_drawer_icon)
                iv_drawer_icon?.visibility = View.VISIBLE
            }
            binding?.root?.let { it1 -> AppUtils.hideKeyboard(this.requireContext(), it1) }
            parentHomeActivity?.supportFragmentManager?.popBackStack()

        }
        // A true value shows the loader; false or null hides it.
        viewModel.loadingState?.observe(viewLifecycleOwner, Observer {
            if (it == true)
                Analytics.showLoader(activity) else Analytics.hideLoader()
        })

        // Each error message is shown in a snackbar anchored to the bse view.
        viewModel.errorMessage?.observe(viewLifecycleOwner, Observer {
            SnackbarUtils.showSnackbarWithAction(activity,binding?.bse, it, getString(R.string.close),false)
        })

        // Each profile result replaces the user stored in UserRealm with the result's user.
        viewModel.profileResult?.observe(viewLifecycleOwner, Observer {
            val up = UserProfile().apply {
                firstName = it?.user?.firstName
                lastName = it?.user?.lastName
                gender = it?.user?.gender
                dateOfBirth = AppUtils.toDisplayDate(it?.user?.dateOfBirth)
            }
            // The new user is stored in UserRealm and persisted before loadUserProfile runs,
            // because loadUserProfile reads UserRealm.getOrCreate().user rather than the observed value.
            val userdata1 = UserRealm.getOrCreate()
            userdata1.user = it.user
            RealmStore.save(userdata1)
            loadUserProfile()
        })



        // The profile image and cameraContainer open the same picker, both behind the lock check.
        binding?.profileImg?.setOnClickListener {
            if(currentUser?.isUserProfileLocked() != true) {
                openImagePicker() } else {
                SnackbarUtils.showSnackbarWithAction(
                    BravoRiderApplication.appContext,
                    root,
                    getString(R.string.your_profile_is_locked),
                    getString(R.string.close),
                    false
                )
        }}
        binding?.cameraContainer?.setOnClickListener {
            if(currentUser?.isUserProfileLocked() != true) {
                openImagePicker() } else {
                SnackbarUtils.showSnackbarWithAction(
                    BravoRiderApplication.appContext,
                    root,
                    getString(R.string.your_profile_is_locked),
                    getString(R.string.close),
                    false
                )
        }}


        // This call must come before the birth date block, which reads userProfileData.
        loadUserProfile()

        // cal starts at now and moves to the stored birth date when it parses as yyyy-MM-dd. For
        // example "1990-05-14" sets cal to 14 May 1990. A null date leaves today, and a bad format
        // is logged with today kept.
        val cal = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        try {
            userProfileData.dateOfBirth?.let { sdf.parse(it) }?.let { cal.time = it }

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // latest selectable birth date: 15 years back
        val yearToday = Calendar.getInstance()
        yearToday.add(Calendar.YEAR, -15)
        // The picked date is written into cal and sent as the profile's birth date. The three
        // click listeners below share this same cal, so the picker next opens on the last picked date.
        val date = BirthDateListener(this, kotlin.jvm.internal.Ref.ObjectRef<Calendar>().apply { element = cal })

        // The date picker handlers are not gated by the lock check. Each one gets the same
        // listener, cal and the earliest-limit calendar yearToday.
        binding?.profileDob?.setOnClickListener(
            DatePickerClickListener(
            this,date,cal,yearToday
        ))
        binding?.profile2Dob?.setOnClickListener(
            DatePickerClickListener(
            this,date,cal,yearToday
        ))
        // addPaymentMethodHead opens the birth date picker too; it is one of the views hidden for
        // a locked profile.
        binding?.addPaymentMethodHead?.setOnClickListener(
            DatePickerClickListener(
            this,date,cal,yearToday
        ))


        return root
    }

    /**
     * The user is read fresh from UserRealm on every call, so this also shows changes saved by the
     * observer or by the sheet callback.
     */
    private fun loadUserProfile() {
        // The picture loads only when both the user and its URL are non-null. Picasso resizes it
        // to 200 by 200 and shows the placeholder while loading. With a null URL the image view
        // keeps whatever it showed before.
        if (UserRealm.getOrCreate().user != null && UserRealm.getOrCreate().user.profilePicUrl != null)
        {
            Picasso.get().load(UserRealm.getOrCreate().user.profilePicUrl)
                .placeholder(R.drawable.ic_user_placeholder)
                .resize(200, 200).into(binding?.profileImg)
        }

        // Reassigned on every call so that showGenderDialog and later reads see the latest stored
        // user.
        userProfileData = UserRealm.getOrCreate().user
        // The full name is each part capitalized and joined by one space, for example "ann" and
        // "lee" become "Ann Lee".
        binding?.profileName?.text = userProfileData.firstName.capitalize()+" "+
                userProfileData.lastName.capitalize()
        binding?.profileEmail?.text = userProfileData.email
        // a missing country code falls back to 92
        binding?.profileNumber?.text = "+" + userProfileData.apply { if (countryCode == null) countryCode = 92 }.countryCode + "" + userProfileData.phoneNumber

        binding?.profileEmail?.text = userProfileData.email?.lowercase()

        // A null gender leaves the field's current text unchanged.
        if (userProfileData.gender != null)
            binding?.profileGender?.text =
                userProfileData.gender.capitalize()
        binding?.profileDob?.text = AppUtils.toDisplayDate(userProfileData.dateOfBirth)
    }

    /**
     * Called through the Callback interface, for example by a ProfileSheet set up with this
     * fragment; it only reloads the views from UserRealm.
     */
    override fun onResult() {
        loadUserProfile()
    }

    /**
     * Results reach the picker only when one was opened during this fragment's life; otherwise
     * only the base class handles them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int,
                                  data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        this.imagePicker?.onActivityResult(requestCode,resultCode,data)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Only the request code and grant results are passed to the picker; a null picker ignores the
     * result.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        imagePicker?.onRequestPermissionsResult(requestCode, grantResults)
    }


    /**
     * Runs on every resume, so the email label picks up changes made in UpdateAccountActivity. A
     * null user, a null email or an empty email asks for an address. An unverified email asks for
     * verification, and a verified one offers an update.
     */
    override fun onResume() {
        super.onResume()
        if (UserRealm.getOrCreate() != null){
            val user = UserRealm.getOrCreate().user
            if( user != null) {
                if (user.email == null) {
                    binding?.editAccountText?.text = getString(R.string.enter_email_address)
                } else if (user.email.isEmpty()) {
                    binding?.editAccountText?.text = getString(R.string.enter_email_address)
                } else if(!user.isEmailVerified) {
                    binding?.editAccountText?.text = getString(R.string.varify_email_address)
                } else {
                    binding?.editAccountText?.text = getString(R.string.eupdate_email_address)
                }
            }else {
                binding?.editAccountText?.text = getString(R.string.enter_email_address)
            }
        }else {
            binding?.editAccountText?.text = getString(R.string.enter_email_address)
        }


    }

    /**
     * The loader is hidden for any failure, but only status code 8 shows the message, anchored to
     * the et_first_name view if the fragment's view holds one.
     */
    override fun onFailure(failureResult: FailureResult) {
        Analytics.hideLoader()
        val what = failureResult.statusCode
        val msg = failureResult.message
            when (what) {
                8 -> {
                    SnackbarUtils.showSnackbarWithAction(activity, view?.findViewById<EditText>(R.id.et_first_name),msg, requireActivity().getString(R.string.close),false)
                }
            }
        }

    /**
     * For status code 8, the response's objectData becomes a ProfilePicture through
     * CoordinateChain.construct. The success snackbar then shows whether or not photoFile is set.
     */
    override fun onSuccess(successResult: SuccessResult) {
        Analytics.hideLoader()
        val what = successResult.statusCode
        if (what == 8) {
            val response = successResult.response as ApiResponse<Any>
            val profilePicture = CoordinateChain.construct(
                response.objectData,
                ProfilePicture::class.java
            ) as ProfilePicture?
                SnackbarUtils.showSnackbarWithAction(requireContext(),view?.findViewById<EditText>(R.id.et_first_name),requireActivity().getString(R.string.profile_image_upload_success), requireActivity().getString(R.string.close),true)
                // The new URL is stored in the currentUser snapshot and in the user kept in
                // UserRealm, saved with RealmStore.saveUser, and then loaded into the image at 200
                // by 200.
                if (photoFile != null) {
                    try {
                        if (profilePicture?.picUrl != null) {
                            currentUser?.profilePicUrl = profilePicture.picUrl
                            UserRealm.getOrCreate().user?.let { it.profilePicUrl = profilePicture.picUrl; RealmStore.saveUser(it) }
                            if(currentUser?.profilePicUrl!=null){
                                Picasso.get().load(currentUser?.profilePicUrl)
                                    .resize(200, 200).into(binding?.profileImg)
                            }
                        }
                        // When AppConstants.pendingRedirectUri is set, it is put into the image
                        // view right after the load is started. Any exception in this block is
                        // printed and does not stop the fragment.
                        AppConstants.pendingRedirectUri?.let { binding?.profileImg?.setImageURI(it)}
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
