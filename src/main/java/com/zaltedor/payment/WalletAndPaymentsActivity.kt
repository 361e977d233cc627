package com.zaltedor.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.payment.binding.WalletActivityBinding
import com.zaltedor.payment.wallet_page.WalletFragment
import mvi.binding.PresenterLazy
import payment.injection.PaymentComponentFactory
import wallet.WalletPresenter

/** The wallet and its payments, opened by WalletPaymentsLauncherImpl. */
class WalletAndPaymentsActivity : AppCompatActivity() {

    lateinit var binding: WalletActivityBinding

    /** The payment component this screen's presenters are made by. */
    val component by lazy {
        with(application as PaymentComponentFactory) { createComponent() }
    }

    val presenter: WalletPresenter by PresenterLazy({ viewModelStore }, { component.factories() }, WalletPresenter::class)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WalletActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(binding.fragmentContainer.id, WalletFragment()).commit()
        }
    }

    companion object {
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
