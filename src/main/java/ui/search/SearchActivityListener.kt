/*
 * Declares one callback that is handed a SearchActivity instance.
 */
package ui.search

import com.zalvara.android.feature.complete_your_profile.search.SearchActivity

interface SearchActivityListener {
    fun onSearchActivityReady(activity: SearchActivity)
}
