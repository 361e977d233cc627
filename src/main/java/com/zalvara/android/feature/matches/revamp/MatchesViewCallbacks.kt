/*
 * View-side callbacks for the filter banner, the refine button and refine-state changes.
 */
package com.zalvara.android.feature.matches.revamp

interface MatchesViewCallbacks {
    fun setFilterBannerVisible(canShow: Boolean)
    fun setRefineButtonVisible(canShow: Boolean)
    fun onRefineStateChanged(isRefined: Boolean)
}
