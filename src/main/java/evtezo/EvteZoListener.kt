package evtezo

import com.zalvara.android.feature.matches.revamp.onboarding.evtezo.ui.EvteZoBottomSheet

interface EvteZoListener {
    /**
     * Called with the EvteZoBottomSheet instance the implementer should bind to.
     */
    fun bindBottomSheet(bottomSheet: EvteZoBottomSheet)
}
