/*
 * Builds the adapter delegate for ad banner rows from the inflater, binding factory and section
 * predicate objects.
 */
package app.adbanner

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import adbanner.AdClickSink
import app.matches.listing.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.preference.IPreferenceHelper
import lorrimex.CtaTracker
import payment.launch.PaymentLauncher

object AdBannerDelegateFactory {

    /**
     * Only items accepted by AdBannerSectionPredicate use this delegate. Configure runs per
     * created view holder and registers a new AdBannerClickBinder as its bind action, passing on
     * the tracker, sink, payment launcher and preferences.
     */
    fun createAdBannerDelegate(
        adBannerTracking: CtaTracker,
        usecase: AdClickSink,
        paymentsFlowLauncher: PaymentLauncher,
        iPreferenceHelper: IPreferenceHelper,
    ): AdapterDelegate<List<ListItem>> =
        adapterDelegateViewBinding(
            viewBinding = AdBannerBindingFactory,
            on = AdBannerSectionPredicate,
            configure = { binding ->
                binding.bind(
                    AdBannerClickBinder(
                        binding,
                        adBannerTracking,
                        usecase,
                        paymentsFlowLauncher,
                        iPreferenceHelper
                    )
                )
            },
            layoutInflater = AdBannerInflaterFactory
        )
}
