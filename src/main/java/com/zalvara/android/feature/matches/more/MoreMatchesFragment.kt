package com.zalvara.android.feature.matches.more

import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment

/**
 * The More Matches page outside the more-matches listing bucket B (MatchesTabsProvider). In no file: written as the
 * built MatchesListingFragment, listing the first of its "profile_types".
 */
class MoreMatchesFragment : MatchesListingFragment()
