package com.zalvara.android.feature.matches.revamp

import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment

/**
 * The list-style matches page (MatchesSwitcherFragment's child outside the listing bucket B; MatchesTabsProvider's
 * Promoted page). In no file, and its LiveData view model is listed: written as the shortest listing page, the
 * built MatchesListingFragment over its "profile_type".
 */
class MatchesFragment2 : MatchesListingFragment()
