/*
 * Deeplink action that selects the DAILY10 sub-tab, optionally carrying a profile id.
 */
package com.zalvara.kmm.deeplink.view_interactions

import deeplink.action.SelectSubTabBase

data class SelectSubTabRenvaNia(val profileId: String? = null)
    : SelectSubTabBase(subTabMapping = SubTabMapping.DAILY10) {

    /**
     * Replaces the generated data-class text, so printed instances show the SelectSubTabDR label.
     */
    override fun toString(): String = "SelectSubTabDR(profileId=$profileId)"
}
