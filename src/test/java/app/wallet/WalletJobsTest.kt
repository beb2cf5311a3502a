package app.wallet

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.realm.RealmStore
import app.start.AppHost
import com.draverel.rider.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs 18-22: the wallet's balance, its history tabs and the top-ups by SimSim and Finja. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    private lateinit var host: AppHost

    @Before
    fun clearStore() {
        RealmStore.deleteAllObjects()
    }

    /** Signs in a rider who signed up before and opens the wallet from the drawer. */
    private fun openWallet(phone: String) {
        host = AppHost()
        host.server().backend().register(phone, "Sara", "Ahmed", "female")
        host.signIn(phone)
        if (host.screen().contains("cancelIv")) host.tap("cancelIv", 1)
        host.tap("nav_wallet", 1)
        host.waitSeconds(2.0)
    }

    /** Taps the nth row that holds a view with that id, as a finger on the row does. */
    private fun tapRow(id: String, nth: Int) {
        var view: View = views(id)[nth - 1]
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        host.waitSeconds(1.0)
    }

    private fun views(id: String): List<View> {
        val activity = host.activity()!!
        val res = activity.resources.getIdentifier(id, "id", activity.packageName)
        val found = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v.id == res) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }

    /** Wallet, top up, SimSim, the amount typed, and submit. */
    private fun simSimAmount(amount: String) {
        host.tap("add_money_layout", 1)
        host.waitSeconds(1.0)
        tapRow("tv_payment_simSim", 1)
        host.tap("other_amout_edittext", 1)
        host.type("other_amout_edittext", amount)
        host.tap("add_amount", 1)
        host.waitSeconds(1.0)
    }

    /** The code that the backend sends by SMS fills the code screen; the rider verifies it. */
    private fun verifyCode() {
        for (i in 0 until 20) {
            if ((host.text("otp_view") ?: "").length == 6) break
            host.waitSeconds(0.5)
        }
        host.tap("btn_verify", 1)
        host.waitSeconds(3.0)
    }

    @Test
    fun walletShowsBalanceAndCurrency() {
        openWallet("3001110001")
        assertEquals("PKR", host.text("tv_currency_type"))
        assertEquals("0", host.text("tv_currency_value"))
    }

    @Test
    fun topUpListsTheBackendsMethods() {
        openWallet("3001110002")
        host.tap("add_money_layout", 1)
        host.waitSeconds(1.0)
        assertEquals(listOf("Simsim", "Finja"), views("tv_payment_simSim").map { (it as android.widget.TextView).text.toString() })
    }

    @Test
    fun simSimTopUpAddsToTheBalance() {
        val phone = "3001110003"
        openWallet(phone)
        simSimAmount("1500")
        verifyCode()
        assertEquals(1500.0, host.server().backend().balance(phone), 0.0)
        assertTrue(host.screen(), host.screen().contains("tv_currency_value MaterialTextView \"1500\""))
    }

    @Test
    fun depositsTabListsTheTopUpAndWithdrawalsTabIsEmpty() {
        openWallet("3001110006")
        assertEquals(2, views("empty_imageview").size)
        simSimAmount("2500")
        verifyCode()
        // The wallet opened again from the drawer.
        host.back()
        host.tap("nav_wallet", 1)
        host.waitSeconds(2.0)
        assertEquals(listOf("2500 PKR"), views("tv_rupees_deposit").map { (it as android.widget.TextView).text.toString() })
        assertEquals(listOf("completed"), views("tv_status_deposit").map { (it as android.widget.TextView).text.toString() })
        assertEquals(1, views("empty_imageview").size)
    }

    @Test
    fun simSimAmountMustBeFrom1To5000() {
        openWallet("3001110004")
        simSimAmount("6000")
        val field = views("other_amout_edittext")[0] as EditText
        assertEquals(host.activity()!!.getString(R.string.amount_must_be_less_than_5000), field.error?.toString())
        host.type("other_amout_edittext", "0")
        host.tap("add_amount", 1)
        assertEquals(host.activity()!!.getString(R.string.amount_Must_be_greater_than_0), field.error?.toString())
        assertEquals(null, host.text("otp_view"))
    }

    @Test
    fun finjaShowsAndCopiesTheConsumerNumber() {
        openWallet("3001110005")
        host.tap("add_money_layout", 1)
        host.waitSeconds(1.0)
        tapRow("tv_payment_simSim", 2)
        host.waitSeconds(2.0)
        assertEquals("00923001110005", host.text("tv_consumer_number"))
        host.tap("tv_consumer_number", 1)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertNotNull(clipboard.primaryClip)
        assertEquals("00923001110005", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
