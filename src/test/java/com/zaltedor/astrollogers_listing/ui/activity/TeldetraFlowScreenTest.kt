package com.zaltedor.astrollogers_listing.ui.activity

import android.os.Looper
import androidx.core.os.bundleOf
import app.di3.AppModule
import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.chat.meet.data.CallingConfigNetworkModel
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

// The astro flow's first screen as the app opens it (the component's activity launcher), with its presenter from the
// component's registry: the header shows the member's wallet balance as the astro gateway gives it.
@RunWith(StartRunner::class)
class TeldetraFlowScreenTest {

    companion object {
        private val server = MockWebServer()

        @BeforeClass @JvmStatic
        fun serve() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse =
                    if (request.path!!.contains("/v1/user/wallet/balance/")) MockResponse().setBody("""{"data":{"amount":1499.0,"currencySymbol":"INR"}}""")
                    else MockResponse().setResponseCode(404)
            }
            server.start()
            // Read when the application builds its components.
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            System.clearProperty("api.base.url")
            server.shutdown()
        }
    }

    @Test
    fun theListingOpensFromTheLauncherAndItsHeaderShowsTheServedWalletBalance() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        // A logged-in member's calling credentials (the astro component's chat repository reads them when it is built).
        AppPreferenceHelper.getInstance(app).apply { zalvaraCallUserId = "SH123"; zalvaraCallPassword = "token-1"; fcmToken = "fcm-1" }
        PreferenceStore(app).apply { key = "AppConfig" }.saveData("zalvara_call", CallingConfigNetworkModel("app-1", "eu"))
        with((app.provide() as AppModule).activityLauncher()) { app.launch(launchInNewTask = true, bundle = bundleOf("source" to "chat_tab")) }
        val flow = shadowOf(app).nextStartedActivity
        assertEquals("chat_tab", flow.getStringExtra("source"))
        val screen = Robolectric.buildActivity(TeldetraFlowActivity::class.java, flow).setup().get()

        val balance = screen.binding.toolbar.walletBalanceText
        for (i in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (balance.text.isNotEmpty()) break
            Thread.sleep(10)
        }
        assertEquals("₹1,499", balance.text.toString())
    }
}
