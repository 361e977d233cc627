package com.zalvara.android.feature.advanced_search.presentationLayer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.prefs.LocalStorage
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.advanced_search.dataLayer.entities.search.AdvanceSearch
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.searchByCriteria.IAdvanceSearch
import com.zalvara.android.feature.matches.revamp.MatchesActivity2
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import di.InjectionComponentProvider

/**
 * Search by criteria, the page AdvanceSearchContainerActivity holds. In no file but its injector (AdvancedSearchInjector):
 * written as its search box, the one criterion AdvanceSearch carries (its free text). Search now keeps the criteria where
 * the listing's store reads them (the in-memory storage's "search_criteria") and opens the search_by_criteria listing.
 * Its form's other fields (SearchByCriteriaBinding) and AdvancedSearchViewModel are in no file.
 */
class AdvanceSearchByCriteriaFragment : Fragment() {

    lateinit var inMemoryStorage: LocalStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectionComponentProvider.getInstance().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_advance_search_by_criteria, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnSearchNow).setOnClickListener {
            val keyword = view.findViewById<EditText>(R.id.etSearchKeyword).text.toString().trim()
            inMemoryStorage.putString("search_criteria", AdvanceSearch(keyword.ifEmpty { null }).toCriteriaBody())
            startActivity(MatchesActivity2.createIntent(requireContext(), ProfileTypeConstants.search_by_criteria)
                .putExtra("search_type", IAdvanceSearch.SearchType.ADVANCED.toString()))
        }
    }

    companion object {
        fun newInstance() = AdvanceSearchByCriteriaFragment()
    }
}
