/*
 * Declares the callbacks a card host implements: an action on a stack card, an action on an ad
 * banner, and positive or negative actions on a profile id, with both positions defaulting to 0
 * when a caller omits them.
 */
package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.fragment

import advertisement.banner.AdBannerListItem
import app.matches.listeners.ProfileAction
import com.zalvara.android.feature.matches.revamp.data.ProfileId

interface MatchCardListener {
    fun onCardAction(
        stackCardActions: ProfileAction,
        position: Int = 0,
        positionWithoutAddOn: Int = 0
    )



    fun onBannerAction(
        banner: AdBannerListItem.AdBannerItem,
    )

    fun performPositiveAction(profileId: ProfileId, position: Int = 0, positionWithoutAddOn: Int = 0)

    fun performNegativeAction(profileId: ProfileId, position: Int = 0, positionWithoutAddOn: Int = 0)
}
