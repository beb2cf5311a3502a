/*
 * Covers the wallet opened from the drawer: the balance, the list of top-up methods, a top-up
 * confirmed by code that raises the backend balance, the deposit and withdrawal tabs with paging,
 * the amount limits, and the second method's consumer number with its video link. openWallet
 * builds a fresh host and can seed the backend with top-ups before sign-in, so the tabs have data
 * on their first load. The last test drives both paging data sources directly with senders that
 * never answer, checking that a failure still closes the pending initial and next-page loads.
 */
package app.wallet

import android.content.ClipboardManager
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PageKeyedDataSource
import androidx.recyclerview.widget.RecyclerView
import app.deposit.list.DepositPageDataSource
import app.deposit.list.DepositRepository
import app.deposit.list.DepositRepositoryImpl
import app.listeners.LoadingCallback
import app.network.result.FailureResult
import app.realm.RealmStore
import app.rider.remote.ResponseListener
import app.start.AppHost
import app.withdraw.deposit.RequestSender
import app.withdraw.deposit.WithdrawListFragment
import app.withdraw.deposit.WithdrawPageDataSource
import app.withdraw.deposit.WithdrawRequestSender
import app.withdraw.deposit.WithdrawViewModel
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import org.json.JSONObject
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
    private fun openWallet(phone: String, deposits: Int = 0) {
        host = AppHost()
        host.server().backend().register(phone, "Sara", "Ahmed", "female")
        // Top-ups of 101, 102 and up, so each amount tells its deposit apart; 12 deposits give 101
        // to 112.
        for (i in 1..deposits) host.server().backend().topUp(phone, 100 + i)
        host.signIn(phone)
        if (host.screen().contains("cancelIv")) host.tap("cancelIv", 1)
        host.tap("nav_wallet", 1)
        host.waitSeconds(2.0)
    }

    private fun texts(id: String) = host.views(id).map { (it as TextView).text.toString() }

    /** Wallet, top up, SimSim, the amount typed, and submit. */
    private fun simSimAmount(amount: String) {
        host.tap("add_money_layout", 1)
        host.waitSeconds(1.0)
        host.tap("tv_payment_simSim", 1)
        host.waitSeconds(1.0)
        host.tap("other_amout_edittext", 1)
        host.type("other_amout_edittext", amount)
        host.tap("add_amount", 1)
        host.waitSeconds(1.0)
    }

    /** The code that the backend sends by SMS fills the code screen; the rider verifies it. */
    private fun verifyCode() {
        // Up to 20 × 0.5 s = 10 s for the six-digit code to appear in the field.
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
        // A new account starts with a balance of 0.
        assertEquals("0", host.text("tv_currency_value"))
    }

    @Test
    fun topUpListsTheBackendsMethods() {
        openWallet("3001110002")
        host.tap("add_money_layout", 1)
        host.waitSeconds(1.0)
        // Both method rows share this id, so the list follows their order; the second row is the
        // one tapped in the consumer number test.
        assertEquals(listOf("Simsim", "Finja"), texts("tv_payment_simSim"))
    }

    @Test
    fun simSimTopUpAddsToTheBalance() {
        val phone = "3001110003"
        openWallet(phone)
        simSimAmount("1500")
        verifyCode()
        assertEquals(1500.0, host.server().backend().balance(phone), 0.0)
        // Checks the screen dump, so the new balance must be shown, not only stored on the
        // backend.
        assertTrue(host.screen(), host.screen().contains("tv_currency_value MaterialTextView \"1500\""))
    }

    @Test
    fun depositsTabListsTheTopUpAndWithdrawalsTabIsEmpty() {
        openWallet("3001110006")
        // One empty image per tab while both lists are empty.
        assertEquals(2, host.views("empty_imageview").size)
        // The empty first page of withdrawals ends its load.
        val withdrawals = (host.activity() as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<WithdrawListFragment>().single()
        // Only one level of child fragments is searched, which is where the withdrawals list sits.
        assertEquals(false, ViewModelProvider(withdrawals)[WithdrawViewModel::class.java].getLoading().value)
        simSimAmount("2500")
        verifyCode()
        // Back on the wallet, its tabs loaded again.
        assertEquals(host.screen(), listOf("2500 PKR"), texts("tv_rupees_deposit"))
        assertEquals(listOf("Top Up"), texts("tv_description_deposit"))
        assertEquals(listOf("completed"), texts("tv_status_deposit"))
        // After the top-up only the withdrawals tab is still empty.
        assertEquals(1, host.views("empty_imageview").size)
    }

    @Test
    fun depositsLoadTheirSecondPageOnScroll() {
        openWallet("3001110007", 12)
        val list = host.views("wallet_deposit_list")[0] as RecyclerView
        // Scrolled to the end twice: the first end is that of page 1 (10 deposits) while page 2 comes in.
        repeat(2) {
            // Scrolling to the last item asks for the next page; the second pass reaches the end
            // of page 2.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            host.waitSeconds(1.0)
        }
        // 10 items from page 1 plus 2 from page 2.
        assertEquals(12, list.adapter!!.itemCount)
        // The last item is the first top-up, 101, so deposits are listed newest first.
        assertEquals("101 PKR", texts("tv_rupees_deposit").last())
    }

    @Test
    fun simSimAmountMustBeFrom1To5000() {
        openWallet("3001110004")
        // 6000 is above the 5000 limit, so the field shows an error.
        simSimAmount("6000")
        val field = host.views("other_amout_edittext")[0] as EditText
        assertEquals(host.activity()!!.getString(R.string.amount_must_be_less_than_5000), field.error?.toString())
        host.type("other_amout_edittext", "0")
        host.tap("add_amount", 1)
        // 0 is rejected too, and the code screen never opens.
        assertEquals(host.activity()!!.getString(R.string.amount_Must_be_greater_than_0), field.error?.toString())
        assertEquals(null, host.text("otp_view"))
    }

    @Test
    fun finjaShowsAndCopiesTheConsumerNumber() {
        openWallet("3001110005")
        host.tap("add_money_layout", 1)
        host.waitSeconds(1.0)
        // The second method row is the consumer-number method.
        host.tap("tv_payment_simSim", 2)
        host.waitSeconds(1.0)
        host.waitSeconds(2.0)
        assertEquals("00923001110005", host.text("tv_consumer_number"))
        // Tapping the number copies it to the clipboard.
        host.tap("tv_consumer_number", 1)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertNotNull(clipboard.primaryClip)
        assertEquals("00923001110005", clipboard.primaryClip!!.getItemAt(0).text.toString())
        host.tap("finja_youtube_link", 1)
        // outside() gives the intent sent out of the app; its data is the video link.
        assertEquals("vnd.youtube:oSguuEbcAog", host.outside()?.data.toString())
    }

    @Test
    fun aFailedDepositOrWithdrawalPageEndsItsLoad() {
        host = AppHost()
        val answers = mutableListOf<String>()
        val noEmptyState = object : LoadingCallback {
            override fun setLoading(isLoading: Boolean) {}
        }
        val deposits = DepositPageDataSource(object : DepositRepository {
            override fun fetchDeposits(json: JSONObject, callback: ResponseListener) {}
        }, noEmptyState)
        val withdrawals = WithdrawPageDataSource(object : RequestSender {
            override fun send(json: JSONObject, callback: ResponseListener) {}
        }, noEmptyState)
        for (source in listOf(deposits, withdrawals)) {
            @Suppress("UNCHECKED_CAST")
            val pages = source as PageKeyedDataSource<JSONObject, Any>
            pages.loadInitial(PageKeyedDataSource.LoadInitialParams(30, false), object : PageKeyedDataSource.LoadInitialCallback<JSONObject, Any>() {
                override fun onResult(data: List<Any>, position: Int, totalCount: Int, previousPageKey: JSONObject?, nextPageKey: JSONObject?) {}
                override fun onResult(data: List<Any>, previousPageKey: JSONObject?, nextPageKey: JSONObject?) { answers.add("initial ${data.size} $nextPageKey") }
            })
            (source as ResponseListener).onFailure(FailureResult(24, "Server error"))
            pages.loadAfter(PageKeyedDataSource.LoadParams(JSONObject().put("page", 2), 10), object : PageKeyedDataSource.LoadCallback<JSONObject, Any>() {
                override fun onResult(data: List<Any>, adjacentPageKey: JSONObject?) { answers.add("after ${data.size} $adjacentPageKey") }
            })
            source.onFailure(FailureResult(24, "Server error"))
        }
        // Two answers per source, in order: the failed initial page, then the failed second page,
        // each empty with no next key.
        assertEquals(listOf("initial 0 null", "after 0 null", "initial 0 null", "after 0 null"), answers)
        // With no activity current (a restored screen before it resumes) a page is not asked for.
        BravoRiderApplication.instance!!.currentActivity = null
        // No assertion follows: the test passes as long as neither call throws.
        DepositRepositoryImpl().fetchDeposits(JSONObject(), deposits)
        WithdrawRequestSender().send(JSONObject(), withdrawals)
    }
}
