package com.zalvara.payments.screens.thank_you_page.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ImprovedThankYouBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.payment.utils.PaymentContants
import payments.component.getPaymentsComponent

/**
 * The page shown after a paid order (ThankYouNavigator, bucket B): the congratulations header over
 * ThankYouPageFragment, which loads the order given as the intent's order id.
 */
open class ThankYouPageActivity : AppCompatActivity() {

    /** Case B pitches the blue tick on the home screen that the continue button opens. */
    protected open val pitchesBlueTick = false

    protected open fun inject() = getPaymentsComponent().injectThankYouPage(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
        val binding: ImprovedThankYouBinding = DataBindingUtil.setContentView(this, R.layout.activity_thank_you_page)
        if (savedInstanceState == null) {
            val orderId = intent.getStringExtra(PaymentContants.orderIdKey).orEmpty()
            supportFragmentManager.beginTransaction()
                .replace(binding.thankYouFragmentContainer.id, ThankYouPageFragment.newInstance(orderId, pitchesBlueTick))
                .commit()
        }
    }
}
