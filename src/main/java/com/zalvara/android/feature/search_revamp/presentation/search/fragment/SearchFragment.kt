package com.zalvara.android.feature.search_revamp.presentation.search.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.di5.InjectorHolder
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.searchByCriteria.IAdvanceSearch
import com.zalvara.android.feature.matches.revamp.MatchesActivity2
import com.zalvara.android.feature.profile.detail.ProfileDetailActivity3
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import partner.preference.SearchEffect
import search.handler.SearchInputHandler
import tracking.events.EventHandler

/**
 * The revamped search's page, which SearchContainerActivity holds. In no file but its inject method
 * (SearchViewCallbacks.attachSearchFragment): written as its search box over the submission that the tree holds
 * (search.handler.SearchViewModel, the SearchInputHandler): a profile id opens that profile, any other text searches
 * by keyword and opens the search listing. Its criteria rows (partner.preference.SearchViewModel) stay listed.
 */
class SearchFragment : Fragment() {

    lateinit var searchSubmission: SearchInputHandler

    lateinit var tracker: EventHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.attachSearchFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnSearchNow).setOnClickListener {
            val input = view.findViewById<EditText>(R.id.etSearchKeyword).text.toString().trim()
            lifecycleScope.launch(Dispatchers.IO) {
                searchSubmission.handleSearch(input, emptyList(), false,
                    { tracker(mapOf("event_type" to it.name)) },
                    { effect -> lifecycleScope.launch(Dispatchers.Main) { onEffect(effect) } })
            }
        }
    }

    private fun onEffect(effect: SearchEffect) {
        when (effect) {
            // The page sends no "more" criteria, which the submission tracks as the basic search.
            is SearchEffect.NavigateToListing -> startActivity(MatchesActivity2.createIntent(requireContext(), ProfileTypeConstants.search_by_criteria)
                .putExtra("search_type", IAdvanceSearch.SearchType.BASIC.toString()))
            is SearchEffect.NavigateToProfileDetails -> startActivity(Intent(requireContext(), ProfileDetailActivity3::class.java)
                .putExtra("profile_id", effect.memberLogin)
                .putExtra("profile_type", ProfileTypeConstants.search_by_criteria.name))
            is SearchEffect.ShowMessageDialog -> AlertDialog.Builder(requireContext()).setTitle(effect.title).setMessage(effect.message)
                .setPositiveButton(android.R.string.ok, null).show()
            is SearchEffect.Error -> Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
            SearchEffect.NavigateBack -> requireActivity().finish()
            else -> {}
        }
    }
}
