/*
 * Inputs the inbox container view model accepts: start with the tab profile types, or switch to
 * one type's tab.
 */
package com.zalvara.android.feature.inbox.base.container.presentation

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

sealed class InboxContainerAction {
    data class Start(val profileTypeList: List<ProfileTypeConstants>) : InboxContainerAction()
    data class SwitchToTab(val currentProfileType: ProfileTypeConstants) : InboxContainerAction()
}
