/*
 * Deeplink action that selects the RECENT_CHAT sub-tab, optionally carrying a profile id.
 */
package com.zalvara.kmm.deeplink.view_interactions

import deeplink.action.SelectSubTabBase

data class SelectSubTabRecentChat(val profileId: String? = null)
    : SelectSubTabBase(subTabMapping = SubTabMapping.RECENT_CHAT)
