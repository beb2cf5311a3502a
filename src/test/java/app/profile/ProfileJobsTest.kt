/*
 * Exercises the settings and drawer screens of a signed-in rider: profile edits of name, gender,
 * birth date, e-mail and photo, the locked profile, emergency contact, help and complaints,
 * feedback, rate card, favourites, notifications, the promo banner and referrals. Before each test
 * the Realm store is emptied, a new AppHost is made and this instance's rider is registered on the
 * backend. home signs in and closes the banner, and open taps ids in order with a second's wait
 * after each. Results are read from the backend's stored profile, the Realm user and the fragment
 * on top.
 */
package app.profile

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.data.help.HelpConfig
import app.emergency.contact.EmergencyContactFragment
import app.favorite.ui.FavoriteFragment
import app.profile.edit.ProfileFragment
import app.profile.model.UserRealm
import app.realm.RealmProvider
import app.realm.RealmStore
import app.rider.core.ComplaintDetailFragment
import app.ride.dialog.PromoBannerDialogFragment
import app.start.AppHost
import app.support.HelpFragment
import app.ui.notification.NotificationFragment
import app.ui.ratecard.RateCardFragment
import app.util.Prefs
import com.draverel.rider.R
import com.draverel.rider.ui.referral.PaymentFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import app.support.ComplaintFragment as ComplaintForm
import app.rider.core.feature.complaint.ComplaintFragment as ComplaintList

/** Jobs 26-33: the profile and the screens of the settings and the drawer, from a signed-in rider's home. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    // The backend stand-in lives as long as the JVM: each test signs in a rider of its own.
    private val phone = "3331234" + (100 + riders++)
    private val mailAddress = "ayesha.khan@mail.example"
    private lateinit var host: AppHost
    /**
     * A getter, so it always reads the backend of the host made for the current test.
     */
    private val backend get() = host.server().backend()

    @Before
    fun clearStore() {
        RealmStore.deleteAllObjects()
        // Made before register, because the backend is reached through this host's server.
        host = AppHost()
        // Every test's first profile read shows these registered values.
        backend.register(phone, "Ayesha", "Khan", "female")
    }

    /** Signs in to home and closes the promo banner that home shows first. */
    private fun home() {
        host.signIn(phone)
        // Tapped without a check, so the banner must be up after sign-in.
        host.tap("cancelIv", 1)
    }

    private fun open(vararg ids: String) {
        // Taps run in the order given, each after the previous one's one-second wait, so a later
        // id can belong to a screen the earlier tap opened.
        for (id in ids) {
            host.tap(id, 1)
            host.waitSeconds(1.0)
        }
    }

    /**
     * The last fragment in the manager is the screen opened most recently in these flows; with no
     * fragments, last() throws NoSuchElementException.
     */
    private fun top(): Fragment = (host.activity() as FragmentActivity).supportFragmentManager.fragments.last()

    private fun string(id: Int): String = host.activity()!!.getString(id)

    /**
     * The caller's type picks T, and a view of another type fails with ClassCastException where it
     * is used.
     */
    private fun <T : android.view.View> view(id: Int): T = host.activity()!!.findViewById(id)

    @Test
    fun profileShowsTheRiderAndSavesANewName() {
        home()
        open("nav_setting", "profile_layout")
        assertTrue(top() is ProfileFragment)
        assertEquals("Ayesha Khan", host.text("username_textview"))
        // The contact line is +92 and the number as registered, for example +923331234100 for the
        // first instance.
        assertEquals("+92$phone", host.text("contact_textview"))
        // The backend holds "female"; the profile shows it capitalised.
        assertEquals("Female", host.text("tv_gender"))

        open("username_textview")
        host.type("first_name_input", "Sana")
        host.type("last_name_input", "Malik")
        open("save_button")
        // An extra wait for the save reply before the backend is read.
        host.waitSeconds(1.0)

        val stored = backend.profile(phone)
        assertEquals("Sana", stored.get("firstName").asString)
        assertEquals("Malik", stored.get("lastName").asString)
        // Editing the name leaves the gender as it was.
        assertEquals("female", stored.get("gender").asString)
        assertEquals("Sana", UserRealm.getOrCreate().user.firstName)
        assertTrue(top() is ProfileFragment)
        assertEquals("Sana Malik", host.text("username_textview"))

        open("date_of_birth_textview")
        host.date(1992, 3, 14)
        // Confirming the date picker saves at once, with no save button: 1992, 3, 14 is stored as
        // "1992-03-14".
        open("button1")
        assertEquals("1992-03-14", backend.profile(phone).get("dob").asString)
    }

    @Test
    fun profileSavesGender() {
        home()
        open("nav_setting", "profile_layout", "tv_gender")
        open("male_radio_button", "ok_textview")
        host.waitSeconds(1.0)
        assertEquals("male", backend.profile(phone).get("gender").asString)
        assertEquals("male", UserRealm.getOrCreate().user.gender)
        assertEquals("Male", host.text("tv_gender"))
    }

    @Test
    fun aNameNeedsBothParts() {
        home()
        open("nav_setting", "profile_layout", "username_textview")
        // A single space counts as no first name: the error goes on the field and nothing is
        // saved.
        host.type("first_name_input", " ")
        open("save_button")
        assertEquals(string(R.string.error_first_name), view<EditText>(R.id.first_name_input).error?.toString())
        host.type("first_name_input", "Sana")
        host.type("last_name_input", "")
        open("save_button")
        assertEquals(string(R.string.error_last_name), view<EditText>(R.id.last_name_input).error?.toString())
        // Neither refused save reached the backend, which still has the registered first name.
        assertEquals("Ayesha", backend.profile(phone).get("firstName").asString)
    }

    @Test
    fun anEmailIsVerifiedWithTheCodeMailedToIt() {
        home()
        open("nav_setting", "profile_layout", "email_textview")
        host.type("email_input", mailAddress)
        open("verify_button")
        // Throws if no mail was sent to the address.
        val mail = backend.lastMail(mailAddress)!!
        // The code is the last space-separated word of the mail, so "... code 123456" gives
        // "123456".
        host.type("otp_view", mail.substringAfterLast(' '))
        open("btn_verify")
        host.waitSeconds(1.0)

        val stored = backend.profile(phone)
        assertEquals(mailAddress, stored.get("email").asString)
        assertTrue(stored.get("isEmailVerified").asBoolean)
        assertEquals(mailAddress, UserRealm.getOrCreate().user.email)
        // The "verify" flag in Prefs turns true only after a verified e-mail; the default false
        // covers an absent key.
        assertTrue(Prefs.getBoolean2("verify", false))
        assertTrue(top() is ProfileFragment)
        assertEquals(mailAddress, host.text("email_textview"))
    }

    @Test
    fun emailAndCodeRules() {
        home()
        open("nav_setting", "profile_layout", "email_textview")
        // An empty or malformed address is refused before anything is sent.
        for (typed in listOf("", "ayesha@@mail", "ayesha.khan@")) {
            host.type("email_input", typed)
            open("verify_button")
            assertEquals(string(R.string.email_validation_error), host.text("snackbar_text"))
        }
        // No mail went to the malformed address.
        assertNull(backend.lastMail("ayesha@@mail"))
        // A wrong code is refused with the backend's message, and the e-mail stays unverified.
        host.type("email_input", mailAddress)
        open("verify_button")
        val code = backend.lastMail(mailAddress)!!.substringAfterLast(' ')
        // Picks a code sure to differ from the mailed one: 111111 if the mail says 000000,
        // otherwise 000000.
        host.type("otp_view", if (code == "000000") "111111" else "000000")
        open("btn_verify")
        assertEquals("Invalid PIN", ShadowToast.getTextOfLatestToast())
        // The backend's e-mail stays JSON null after the wrong code.
        assertTrue(backend.profile(phone).get("email").isJsonNull)
        assertFalse(Prefs.getBoolean2("verify", false))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the profile shows the picked picture by its content: URI, which takes real decoding
    fun aPhotoFromTheGalleryIsUploadedAndKept() {
        home()
        open("nav_setting", "profile_layout", "profileImg")
        // Permission is granted before the picker's options appear.
        host.allow()
        // The picker's options: take a photo, choose from the gallery, cancel.
        host.tap("Choose From Gallery", 1)
        // outside() is the intent the app last sent out; the gallery option uses ACTION_PICK.
        assertEquals(Intent.ACTION_PICK, host.outside()!!.action)
        // Answers the pick with a 1600 by 1200 picture.
        host.pickPicture(1600, 1200)
        host.waitSeconds(1.0)

        // The URL the backend assigned after the upload, which the Realm user keeps too.
        val url = backend.profile(phone).get("picURL").asString
        assertEquals(string(R.string.profile_image_upload_success), host.text("snackbar_text"))
        assertEquals(url, UserRealm.getOrCreate().user.profilePicUrl)
        assertTrue(top() is ProfileFragment)
    }

    @Test
    fun aLockedProfileTakesNoEdits() {
        backend.setProfileLocked(phone, true)
        home()
        open("nav_setting", "profile_layout")
        val locked = string(R.string.your_profile_is_locked)
        // Each of the four is refused with the locked snackbar and leaves the profile on top; the
        // id is the failure message.
        for (id in listOf("username_textview", "email_textview", "tv_gender", "profileImg")) {
            open(id)
            assertEquals(id, locked, host.text("snackbar_text"))
            assertTrue(id, top() is ProfileFragment)
        }
        open("date_of_birth_textview")
        // The birth date tap opens no dialog with an ok_textview, so text returns null.
        assertNull(host.text("ok_textview"))
        assertEquals("Ayesha", backend.profile(phone).get("firstName").asString)
    }

    @Test
    fun emergencyContactShowsTheSupportNumberAndDialsIt() {
        home()
        open("nav_setting", "emergency_layout")
        assertTrue(top() is EmergencyContactFragment)
        assertEquals("04211112222", host.text("support_phone_number"))
        // The same support number is stored in Realm as the first HelpConfig's code.
        assertEquals("04211112222", RealmProvider.getRealm().where(HelpConfig::class.java).findFirst()?.code)
        open("btncall")
        val dial = host.outside()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent carries the number as a tel: URI.
        assertEquals("tel:04211112222", dial.dataString)
    }

    @Test
    fun helpLeadsToTheComplaintsAndTheirForm() {
        home()
        open("nav_help")
        assertTrue(top() is HelpFragment)
        open("complaints")
        assertTrue(top() is ComplaintList)
        // This row of the complaints list opens a complaint's detail.
        open("linearLayout7")
        assertTrue(top() is ComplaintDetailFragment)
        assertEquals(string(R.string.complaint_detail_cap), top().requireView().findViewById<TextView>(R.id.title_textview).text.toString())
    }

    @Test
    fun feedbackOpensTheComplaintForm() {
        home()
        open("nav_setting", "feedback_layout")
        assertTrue(top() is ComplaintForm)
        host.type("editText", "The driver took a longer road.")
        assertEquals(string(R.string.label_send), host.text("button"))
    }

    @Test
    fun rateCardLoopsOverTheClasses() {
        home()
        open("nav_setting", "card_layout")
        assertTrue(top() is RateCardFragment)
        val list = view<RecyclerView>(R.id.vehicle_list)
        // Five classes, shown through the looping layout manager.
        assertEquals(5, list.adapter!!.itemCount)
        assertTrue(list.layoutManager is com.draverel.rider.widget.circular_list.LoopingLayoutManager)
    }

    @Test
    fun favouritePlacesListTheirRows() {
        home()
        open("nav_setting", "favorite_layout")
        assertTrue(top() is FavoriteFragment)
        // Ten favourite rows.
        assertEquals(10, view<RecyclerView>(R.id.recylver_view).adapter!!.itemCount)
    }

    @Test
    fun notificationsHaveNewsAndPromosTabs() {
        home()
        open("iv_drawer_icon", "notifcationitemLayout")
        assertTrue(top() is NotificationFragment)
        val tabs = view<TabLayout>(R.id.tabLayout)
        // Tab titles in order: news first, then promos.
        assertEquals(listOf(string(R.string.news), string(R.string.promos)), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Moving the pager to page 1 selects the second tab after a short wait.
        view<ViewPager>(R.id.viewPager).currentItem = 1
        host.waitSeconds(0.5)
        assertEquals(1, tabs.selectedTabPosition)
    }

    @Test
    fun promoBannerShowsOnHomeUntilClosed() {
        // Signs in without home(), so the banner is still up.
        host.signIn(phone)
        val fragments = (host.activity() as FragmentActivity).supportFragmentManager
        assertTrue(fragments.fragments.any { it is PromoBannerDialogFragment && (it as DialogFragment).dialog?.isShowing == true })
        // Back leaves the banner fragment in the manager.
        host.back()
        assertTrue(fragments.fragments.any { it is PromoBannerDialogFragment })
        open("cancelIv")
        // Only the close icon removes the banner fragment.
        assertFalse(fragments.fragments.any { it is PromoBannerDialogFragment })
    }

    @Test
    fun referralShowsTheLinkAndTheReferredRiders() {
        // Both referrals are added before sign-in, so the list loads with them.
        backend.addReferral(phone, "Bilal Ahmed")
        backend.addReferral(phone, "Hina Raza")
        home()
        open("nav_referral")
        host.waitSeconds(1.0)
        assertTrue(top() is PaymentFragment)
        val link = backend.profile(phone).get("referralLink").asString
        assertEquals(link, host.text("referral_url_textview"))
        assertEquals(2, view<RecyclerView>(R.id.rv_referrals).adapter!!.itemCount)
        open("share_button")
        assertEquals(Intent.ACTION_CHOOSER, host.outside()!!.action)
        // The chooser wraps the share intent in EXTRA_INTENT; the shared text contains the
        // referral link.
        val shared = host.outside()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(link))
    }

    companion object {
        /**
         * Counts instances in this JVM: the first gets 3331234100, the next 3331234101, and so on,
         * so no two tests share a backend rider.
         */
        private var riders = 0
    }
}
