package com.zalvara.android.feature.dr_stack.presentation.swipe_matches_container.fragment

import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment

/**
 * The daily recommendations' swipe page, when the swipe gate allows the banner (MatchesTabsProvider). In no file, and
 * the card-stack library is not served: written as the built MatchesListingFragment over its "profile_type".
 */
class ValdaTecContainerFragment : MatchesListingFragment()
