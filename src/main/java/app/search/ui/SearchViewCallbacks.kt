package app.search.ui

import app.di4.EmptyMarker
import com.zalvara.android.feature.search_revamp.presentation.search.activity.SearchContainerActivity
import com.zalvara.android.feature.search_revamp.presentation.search.fragment.SearchFragment

/**
 * Callbacks through which the search fragment and activity are handed over.
 */
interface SearchViewCallbacks : EmptyMarker {
    /**
     * @param searchFragment
     */
    fun attachSearchFragment(searchFragment: SearchFragment)

    /**
     * @param searchActivity
     */
    fun attachSearchActivity(searchActivity: SearchContainerActivity)
}
