/*
 * Deeplink action that selects the SEARCH sub-tab, optionally carrying a profile id.
 */
package com.zalvara.kmm.deeplink.view_interactions

import deeplink.action.SelectSubTabBase

data class SelectSubTabSearch(val profileId: String? = null)
    : SelectSubTabBase(subTabMapping = SubTabMapping.SEARCH)
