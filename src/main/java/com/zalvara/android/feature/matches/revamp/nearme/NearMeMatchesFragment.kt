package com.zalvara.android.feature.matches.revamp.nearme

import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment

/**
 * The Near Me page outside the near-me listing bucket B (MatchesTabsProvider). In no file: written as the listing
 * that bucket B shows, the built MatchesListingFragment over its "profile_type" (near_me); the location prompts
 * (LocationPermissionDeniedBottomSheetDialogFragment) are listed.
 */
class NearMeMatchesFragment : MatchesListingFragment()
