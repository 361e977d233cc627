/*
 * Embeds a payment product page as a child fragment. On first creation it builds a payment
 * referral from the "evt_ref" argument and the premium-proposition location. It then asks the
 * injected PaymentLauncher for the app-stoppage page and adds that page into fl_premium_stop_page.
 */
package com.zalvara.android.feature.stoppage

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.di5.InjectorHolder
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.constants.PaymentConstant
import di.factories.TrackingParams
import payment.launch.PaymentLauncher

/**
 * The premium proposition stop page: StopPageActivity shows it for a PREMIUM_PROPOSITION_STOPPAGE,
 * and it holds the payment launcher's product page for the app_stoppage source (no back arrow).
 */
class PremiumStopPageFrag : Fragment(R.layout.fragment_premium_stop_page) {

    lateinit var appPreferenceHelper: AppPreferenceHelper
    lateinit var paymentLauncher: PaymentLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectPremiumStopPage(this)
        // On re-creation the child fragment manager restores the page that was already added, so
        // adding it again would stack a second copy.
        if (savedInstanceState != null) return
        val referral = PaymentUtils.getPaymentReferralModel(
            TrackingParams(
                eventSource = arguments?.getString("evt_ref").orEmpty(),
                eventLocation = PaymentConstant.PREMIUM_PROPOSITION_STOPPAGE
            )
        )
        // with(paymentLauncher) puts the launcher in scope so that getFragment can be called on
        // the Context.
        val page = with(paymentLauncher) {
            requireContext().getFragment(
                PaymentConstant.APP_STOPPAGE, referral,
                specialPromoName = PaymentConstant.PREMIUM_PROPOSITION_STOPPAGE
            )
        }
        childFragmentManager.beginTransaction().add(R.id.fl_premium_stop_page, page).commit()
    }

    companion object {
        /**
         * A null evtRef is stored as null, and onCreate reads it back as an empty event source.
         */
        fun newInstance(evtRef: String?) = PremiumStopPageFrag().apply { arguments = bundleOf("evt_ref" to evtRef) }
    }
}
