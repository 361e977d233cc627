/*
 * Declares the single hook for injecting the advance-search-by-criteria fragment.
 */
package app.advancedsearch.di

import com.zalvara.android.feature.advanced_search.presentationLayer.ui.AdvanceSearchByCriteriaFragment

interface AdvancedSearchInjector {
    fun inject(advanceSearchByCriteriaFragment: AdvanceSearchByCriteriaFragment)
}
