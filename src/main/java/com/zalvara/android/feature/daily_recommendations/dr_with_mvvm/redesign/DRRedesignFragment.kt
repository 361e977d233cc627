package com.zalvara.android.feature.daily_recommendations.dr_with_mvvm.redesign

import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment

/**
 * The daily-recommendations page (MatchesTabsProvider's default). In no file, its DR view models in no file or listed:
 * written as the built MatchesListingFragment over its "profile_type" (daily_recommendations).
 */
class DRRedesignFragment : MatchesListingFragment()
