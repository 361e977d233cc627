/*
 * Builds the DaggerProfileTrackerGroup graph from the application and a localhost network config,
 * then takes its migration payments subcomponent. It injects a PaymentRedirectionBottomSheet from
 * that subcomponent. The three payment back ends must be set on the subcomponent builder before
 * build(). Because they are proxies that throw on any call, the test also shows that injection and
 * reading the title never call into them. The sheet's screenLabelProvider is only usable after
 * injectPaymentRedirection has run.
 */
package payments.component

import android.app.Application
import app.di4.AppContextHolder
import app.di4.NetworkConfig
import app.payment.paytm.PaytmRepository
import app.payments.webview.PaymentWebViewHandler
import com.zalvara.payments.screens.pp1.ui.redirect_to_msite.PaymentRedirectionBottomSheet
import com.zalvara.payments.screens.pp1.ui.redirect_to_msite.PaymentRedirectionSource
import component.DaggerProfileTrackerGroup
import java.lang.reflect.Proxy
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payment.juspay.PaymentProcessor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MigrationPaymentsComponentTest {

    // The payment back ends are set on the builder by the payment screen's host; none is used on this path.
    private inline fun <reified T> backEnd(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("${method.name} is not on this path")
        } as T

    @Test
    fun theRedirectionSheetGetsThePayoutRedirectPagesFromThePaymentsComponent() {
        val app = RuntimeEnvironment.getApplication()
        // The parent graph needs the application context and the network config before build().
        // The migration payments builder comes from the built graph, not from the parent's
        // builder.
        val payments = DaggerProfileTrackerGroup.builder()
            .appContext(AppContextHolder(app))
            .networkConfig(NetworkConfig("http://localhost/", null, null))
            .build()
            .getMigrationPaymentsComponentBuilder()
            .setJuspayPayments(backEnd<PaymentProcessor>())
            .setPaytmPayments(backEnd<PaytmRepository>())
            .setWebViewPayments(backEnd<PaymentWebViewHandler>())
            .build()
        // FirstOrder is the source whose title is expected to carry redirect_page=fo-payout.
        val sheet = PaymentRedirectionBottomSheet.newInstance(PaymentRedirectionSource.FirstOrder)

        payments.injectPaymentRedirection(sheet)

        val title = sheet.screenLabelProvider.getTitle(app)
        // The title doubles as the failure message, so a mismatch prints the whole string.
        assertTrue(title, title.contains("redirect_page=fo-payout"))
    }
}
