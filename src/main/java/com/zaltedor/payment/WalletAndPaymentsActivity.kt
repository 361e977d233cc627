/*
 * Hosts the wallet screen. It inflates its layout, adds WalletFragment on a fresh start, and
 * registers itself as the payment gateway's web-view host, so the gateway shows its page in this
 * activity's web view and progress bar. The component is built lazily from the application. The
 * presenter comes through PresenterLazy from the activity's view-model store.
 */
package com.zaltedor.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import app.payment.binding.WalletActivityBinding
import com.zaltedor.payment.wallet_page.WalletFragment
import mvi.binding.PresenterLazy
import payment.injection.PaymentComponentFactory
import paymentwebview.WebViewHost
import wallet.WalletPresenter

/** The wallet and its payments, opened by WalletPaymentsLauncherImpl; its web view shows the web gateway's page. */
class WalletAndPaymentsActivity : AppCompatActivity(), WebViewHost {

    /**
     * Set in onCreate, and webView, progressBar and closeCallback all read it, so none of them may
     * be used before onCreate runs.
     */
    lateinit var binding: WalletActivityBinding

    /** The payment component this screen's presenters are made by. */
    val component by lazy {
        // The cast needs the Application to implement PaymentComponentFactory; otherwise the first
        // read of component throws.
        with(application as PaymentComponentFactory) { createComponent() }
    }

    override val webView: WebView get() = binding.webView
    override val progressBar: ProgressBar get() = binding.progressBar
    /** The gateway's page closes over the wallet. */
    override val closeCallback: () -> Unit = { binding.webView.isVisible = false; binding.progressBar.isVisible = false }

    val presenter: WalletPresenter by PresenterLazy({ viewModelStore }, { component.factories() }, WalletPresenter::class)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WalletActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs on every creation, including after a configuration change, so the gateway's host is
        // always the current activity.
        component.getPaymentGateway().host = this
        // After recreation the fragment manager restores the existing WalletFragment, and adding
        // another here would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(binding.fragmentContainer.id, WalletFragment()).commit()
        }
    }

    companion object {
        /**
         * The extras use literal keys, so their reader must use the same strings.
         * FLAG_ACTIVITY_NEW_TASK is needed when the context passed in is not an activity.
         */
        fun newIntent(
            context: Context,
            paymentSource: String,
            profileId: String?,
            destination: String?,
            launchWithAnimation: Boolean,
            launchInNewTask: Boolean,
        ): Intent = Intent(context, WalletAndPaymentsActivity::class.java).apply {
            putExtra("paymentSource", paymentSource)
            putExtra("profileId", profileId)
            putExtra("destination", destination)
            putExtra("launchWithAnimation", launchWithAnimation)
            if (launchInNewTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
