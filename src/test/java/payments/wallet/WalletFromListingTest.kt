/*
 * Serves wallet balance, wallet transactions and addon packs from a MockWebServer shared by the
 * class. It then walks the member's path: the app's activity launcher starts TeldetraFlowActivity,
 * whose listing fragment shows the balance in its toolbar. A click on the balance starts
 * WalletAndPaymentsActivity, and the WalletFragment inside it is handed to each test. The calling
 * credentials and calling config are written to preferences before the launch. Data arrives
 * asynchronously, so every read polls a view through start.await until its condition holds.
 */
package payments.wallet

import androidx.core.os.bundleOf
import addon.ui.AddonAdapter
import app.di3.AppModule
import app.resources3.Id
import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.chat.meet.data.CallingConfigNetworkModel
import com.zaltedor.astrollogers_listing.ui.activity.TeldetraFlowActivity
import com.zaltedor.astrollogers_listing.ui.listing.fragment.TeldetraListingFragment
import com.zaltedor.payment.WalletAndPaymentsActivity
import com.zaltedor.payment.wallet_page.WalletFragment
import com.zaltedor.payment.wallet_page.adapter.tab.recharge.RechargeFragment
import com.zaltedor.payment.wallet_page.adapter.tab.transactions.TransactionsFragment
import app.payment.binding.TransactionItemBinding
import experiments.di.PreferenceStore
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner
import start.await

// The wallet as a member reaches it: the astro listing's header shows the wallet balance, and a tap on it opens the
// wallet through the astro component's navigator, with the member's balance and the recharge packs from the backend.
@RunWith(StartRunner::class)
class WalletFromListingTest {

    companion object {
        private val server = MockWebServer()

        @BeforeClass @JvmStatic
        fun serve() {
            server.dispatcher = object : Dispatcher() {
                // Paths are matched with contains, so any user id or query around these segments
                // gets the same body.
                override fun dispatch(request: RecordedRequest): MockResponse = when {
                    // 1499.0 is expected to show as ₹1,499: digit grouping added, the zero
                    // fraction dropped, and INR as the rupee sign.
                    request.path!!.contains("/v1/user/wallet/balance/") -> MockResponse().setBody("""{"data":{"amount":1499.0,"currencySymbol":"INR"}}""")
                    request.path!!.contains("/v1/user/wallet/transactions/") -> MockResponse().setBody(
                        """{"data":[{"type":"debit","description":"Chat with Asha","currency":"INR","amount":"100","time":1700000000,
                        "reference":"ORD5","duration":125}],"paginator":{"page":1,"limit_per_page":10,"total_count":1}}""")
                    // One addon, R100, priced 118 with 100 before GST and 18 of GST; the pack row
                    // below is expected to show 100.
                    request.path!!.contains("/api/pages/addons/") -> MockResponse().setBody(
                        """{"data":{"addon_products":{"R100":{"product_code":"R100","amount":118,"amount_without_gst":100,"amount_gst":18,
                        "currency":"INR","description":"Recharge of 100","tooltip_text":"","default_selected":false}},"product_addons_list":{}}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
            server.start()
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            System.clearProperty("api.base.url")
            server.shutdown()
        }
    }

    /** The wallet page that a tap on the astro listing's balance opens. */
    private fun walletFromTheListing(): WalletFragment {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        AppPreferenceHelper.getInstance(app).apply { zalvaraCallUserId = "SH123"; zalvaraCallPassword = "token-1"; fcmToken = "fcm-1" }
        // The calling credentials and the "zalvara_call" entry under the AppConfig key are stored
        // before the launch, so the screens started below find them in place.
        PreferenceStore(app).apply { key = "AppConfig" }.saveData("zalvara_call", CallingConfigNetworkModel("app-1", "eu"))
        // The launcher starts an intent on the application instead of returning an activity.
        // launchInNewTask is needed because Android requires a new task when an activity is
        // started from a non-activity context.
        with((app.provide() as AppModule).activityLauncher()) { app.launch(launchInNewTask = true, bundle = bundleOf("source" to "chat_tab")) }
        // The launcher's intent is taken back from the application's shadow and built into an
        // activity here.
        val listing = Robolectric.buildActivity(TeldetraFlowActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The listing fragment sits in Id.container, and the balance text in its toolbar is what
        // the member taps.
        val balance = (listing.supportFragmentManager.findFragmentById(Id.container) as TeldetraListingFragment).binding.toolbar.walletBalanceText
        // await polls until the text is non-empty and returns it, so the balance request has
        // finished before the comparison.
        assertEquals("₹1,499", await({ balance.text.toString() }) { it.isNotEmpty() })

        balance.performClick()
        // The wallet is started with paymentSource astro_listing, not the chat_tab source that the
        // listing was launched with.
        val opened = shadowOf(listing).nextStartedActivity
        assertEquals(listOf(WalletAndPaymentsActivity::class.java.name, "astro_listing"),
            listOf(opened.component?.className, opened.getStringExtra("paymentSource")))
        val wallet = Robolectric.buildActivity(WalletAndPaymentsActivity::class.java, opened).setup().get()
        // The wallet activity hosts WalletFragment in its binding's fragment container.
        return wallet.supportFragmentManager.findFragmentById(wallet.binding.fragmentContainer.id) as WalletFragment
    }

    @Test
    fun theListingsWalletBalanceOpensTheWalletWithTheBalanceAndTheRechargePacks() {
        val page = walletFromTheListing()
        assertEquals("₹1,499", await({ page.binding.currentBalanceText.text.toString() }) { it.isNotEmpty() })
        // The recharge tab's fragment is a child of the wallet page and may appear later than the
        // page. Waiting for one adapter item means the single R100 addon has loaded.
        val packs = await({ page.childFragmentManager.fragments.filterIsInstance<RechargeFragment>().firstOrNull() }) {
            it?.binding?.recyclerView?.adapter?.itemCount == 1 }!!.binding.recyclerView
        // The row at position 0 is created and bound by hand, so its text is read as the adapter
        // renders it without waiting for layout.
        val row = packs.adapter!!.createViewHolder(packs, 0).also { packs.adapter!!.bindViewHolder(it, 0) } as AddonAdapter.AddonViewHolder
        // The pack shows its amount before GST, 100, not the 118 charged.
        assertEquals("₹100", row.binding.rechargeAmountTextView.text.toString())
    }

    @Test
    fun theWalletsTransactionsTabListsTheMembersTransactions() {
        val page = walletFromTheListing()
        // Selecting the second tab brings in the TransactionsFragment, which then asks for the
        // transactions.
        page.binding.tabLayout.getTabAt(1)!!.select()
        val list = await({ page.childFragmentManager.fragments.filterIsInstance<TransactionsFragment>().firstOrNull() }) {
            // it.view is checked first, so binding is only read once the fragment's view exists.
            it?.view != null && it.binding.transactionsRecycler.adapter?.itemCount == 1 }!!.binding.transactionsRecycler
        val adapter = list.adapter!!
        // Built with the adapter's own view type for position 0, since this adapter may have more
        // than one type.
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        val item = TransactionItemBinding.bind(row.itemView)
        // A debit of 100 shows as -₹100, and a duration of 125 seconds as 2 mins 5 secs.
        assertEquals(listOf("Chat with Asha", "-₹100", "Duration: 2 mins 5 secs", "ORD5"),
            listOf(item.titleText, item.amountText, item.durationText, item.idText).map { it.text.toString() })
    }
}
