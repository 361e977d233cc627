/*
 * Hosts the thank-you content fragment and hands it the order id from the launching intent, while
 * the fragment loads and renders the details.
 */
package com.zalvara.android.feature.payment.thank_you

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.ImprovedThankYouBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.payment.utils.PaymentContants

/**
 * The thank-you page of every bucket but B (ThankYouNavigator): the congratulations header over the
 * order's summary, ImprovedThankYouFragment.
 */
class ImprovedThankYouActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ImprovedThankYouBinding = DataBindingUtil.setContentView(this, R.layout.activity_thank_you_page)
        // This runs only on first creation, because after recreation the fragment manager restores
        // the fragment it already holds.
        if (savedInstanceState == null) {
            // A missing extra becomes an empty string, and the fragment passes it on as is.
            val orderId = intent.getStringExtra(PaymentContants.orderIdKey).orEmpty()
            supportFragmentManager.beginTransaction()
                .replace(binding.thankYouFragmentContainer.id, ImprovedThankYouFragment.newInstance(orderId))
                .commit()
        }
    }
}
