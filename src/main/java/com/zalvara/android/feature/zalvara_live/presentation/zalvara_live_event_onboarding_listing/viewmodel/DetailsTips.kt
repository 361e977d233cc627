package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_onboarding_listing.viewmodel

import app.matches.listing.ListItem
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_tips.fragment.FenteRioTipsFragment

/** The onboarding's tips row: the tips page's tips, which its row lists. */
data class DetailsTips(val tipsFragment: FenteRioTipsFragment) : ListItem {
    val tips: List<Pair<String, String>> get() = FenteRioTipsFragment.tipsList
}
