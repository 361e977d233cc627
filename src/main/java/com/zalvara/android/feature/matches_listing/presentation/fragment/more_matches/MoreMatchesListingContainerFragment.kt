package com.zalvara.android.feature.matches_listing.presentation.fragment.more_matches

import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment

/**
 * The More Matches page for the more-matches listing bucket B (MatchesTabsProvider). In no file, and no file gives
 * its sub-tabs: written as the built MatchesListingFragment, listing the first of its "profile_types".
 */
class MoreMatchesListingContainerFragment : MatchesListingFragment()
