package app.banner.promo

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import java.util.Stack

class PacedAdPacer(private val prefs: IPreferenceHelper) : AdPacer {
    // Number of profile views between promos once the stacked limits are used up.
    // Limits are taken from the top of the stack (1, then 5, then 10).
    private val initialLimit = 10

    private var count = 0
    private val limits = Stack<Int>()
    /**
     * Premium status is read once per instance and then kept.
     */
    private val premiumLazy = lazy { prefs.isMemberPremium() }

    init {
        limits.add(initialLimit)
        limits.add(initialLimit / 2)
        limits.add(1)
    }

    private fun currentLimit(): Int {
        // Once every stacked limit has been popped, initialLimit is used.
        return limits.takeIf { it.isNotEmpty() }?.peek() ?: initialLimit
    }

    private fun isPremium() = premiumLazy.value

    override fun shouldShowAd(): Boolean {
        // Count 0 is a multiple of any limit, so the first check shows an ad.
        return (count % currentLimit()) == 0 && !isPremium()
    }

    override fun recordView() {
        count += 1
        // The guard keeps an empty stack from being popped. Ads fall at counts 0, 1, 5, 10, 20, 30
        // and so on.
        if (count > currentLimit() && limits.isNotEmpty()) {
            limits.pop()
        }
    }
}
