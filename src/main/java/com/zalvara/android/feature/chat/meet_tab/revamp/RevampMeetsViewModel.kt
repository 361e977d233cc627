package com.zalvara.android.feature.chat.meet_tab.revamp

import activechat.ActiveChatViewModel
import app.profile.state2.ProfileDataSource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * The chat tab's meets page (RevampMeetsFragment): the members online for a meet and the member's meet history,
 * the two lists that the profile store pages for the meets tab (MeetsTabPrinoVanCreator's), loaded as the Active page
 * loads its buddy lists.
 */
class RevampMeetsViewModel(profiles: ProfileDataSource) :
    ActiveChatViewModel(profiles, listOf(ProfileTypeConstants.meets_online, ProfileTypeConstants.meets_history))
