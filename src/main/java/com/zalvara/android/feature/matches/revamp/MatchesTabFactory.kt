/*
 * Gives the fixed list of header items for a matches listing, chosen by profile type. The matches
 * type gets SecondItem, HorizontalListItem and EmptyItem in that order. Every other type gets only
 * SecondItem and EmptyItem.
 */
package com.zalvara.android.feature.matches.revamp

import banners.EmptyItem
import banners.HorizontalListItem
import banners.SecondItem
import app.matches.listing.ListItem
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

object MatchesTabFactory {

    fun createTabs(profileType: ProfileTypeConstants): List<ListItem> {
        val tabs = mutableListOf<ListItem>()

        when (profileType) {
            ProfileTypeConstants.matches -> {
                tabs.add(SecondItem())
                tabs.add(HorizontalListItem())
                tabs.add(EmptyItem())
            }
            else -> {
                tabs.add(SecondItem())
                tabs.add(EmptyItem())

            }
        }

        return tabs
    }
}
