package com.zalvara.android.feature.payment.thank_you

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ImprovedThankYouBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.payment.utils.PaymentContants
import com.zalvara.payments.screens.thank_you_page.ui.ThankYouPageFragment

/**
 * The thank-you page of every bucket but B (ThankYouNavigator): the congratulations header over the
 * order's summary. Its own view model, ThankYouViewModel, is another version (it calls a generic
 * ZalvaraNetworkManager), so the summary is the built ThankYouPageFragment's.
 */
class ImprovedThankYouActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ImprovedThankYouBinding = DataBindingUtil.setContentView(this, R.layout.activity_thank_you_page)
        if (savedInstanceState == null) {
            val orderId = intent.getStringExtra(PaymentContants.orderIdKey).orEmpty()
            supportFragmentManager.beginTransaction()
                .replace(binding.thankYouFragmentContainer.id, ThankYouPageFragment.newInstance(orderId, false))
                .commit()
        }
    }
}
