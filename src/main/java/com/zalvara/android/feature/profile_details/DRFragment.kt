package com.zalvara.android.feature.profile_details

import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment

/**
 * The daily-recommendations page for the DR migration bucket B (MatchesTabsProvider). In no file: written as the
 * built MatchesListingFragment over its "profile_type" (daily_recommendations).
 */
class DRFragment : MatchesListingFragment()
