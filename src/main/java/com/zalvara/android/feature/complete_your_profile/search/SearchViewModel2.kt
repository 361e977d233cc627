/*
 * Runs a search screen's state: parameters from a Bundle or map set the search type, mode, hint
 * and start text, and each keyword is trimmed and pushed into a text LiveData whose switchMap
 * yields the results. In mode 442 the first successful result list is cached and later queries
 * filter it locally instead of calling the repository. applyParameters must run before
 * searchKeyword, because searchKeyword reads the lateinit currentState and the results query reads
 * the lateinit type.
 */
package com.zalvara.android.feature.complete_your_profile.search

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.search4.SearchRepository
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.search.models.Search
import com.evvitix.helpers.arch.Status

class SearchViewModel2(private val searchRepo: SearchRepository) : ViewModel(), SearchViewModel {

    private lateinit var type: String
    private var mode = 423

    private lateinit var currentState : State
    private val tag = SearchViewModel2::class.java.simpleName

    private val textLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Each new value of textLiveData swaps in a fresh results source, so observers only get
     * results for the latest query.
     */
    private val resultsLiveData by lazy {
        textLiveData.switchMap {
            // In mode 442 the first loaded results are filtered locally instead of searching again
            if(mode == 442 && searchResults!=null){
                val liveData = MutableLiveData<Resource<List<Search>>>()
                // A blank query returns the full cached list, headers included, while a query like
                // "ab" keeps only non-header items whose data contains "ab" in any letter case.
                val filteredSearch = if(it.isNullOrBlank()){
                    searchResults!!
                }else {
                    searchResults!!.filter { search ->
                        if (!search.isHeader) {
                            search.data.lowercase().contains(it.lowercase())
                        } else {
                            false
                        }
                    }
                }
                // An empty filter result becomes an error resource, so the screen sees "no match"
                // the same way as a failed search.
                if(filteredSearch.isNotEmpty()) liveData.postValue(Resource.success(filteredSearch))
                else liveData.postValue(Resource.error("No Search Found", null))
                return@switchMap liveData
            }else
                searchRepo.search(type,it)

        }
    }

    private val stateLiveData: MediatorLiveData<State> by lazy {
        MediatorLiveData<State>()
    }

    private var searchResults: List<Search>? = null

    override fun getState(): LiveData<State> {
        return stateLiveData
    }

    override fun getSearchResults(): LiveData<Resource<List<Search>>> {
        return resultsLiveData
    }

    fun getSearchRepo(): SearchRepository {
        return searchRepo
    }

    override fun setParameters(bundle: Bundle) {
        val map = mutableMapOf<String, Any?>()
        bundle.keySet().forEach {
            map.put(it,bundle.get(it))
        }

        applyParameters(map)
    }

    fun applyParameters(bundle: Map<String,Any?>){
        // A missing type becomes "", which falls to the default hint branch.
        type = bundle["type"] as String?:""
        val mSearchText = bundle["text"] as String? ?: ""
        mode = bundle["mode"] as Int? ?: 423
        var hint : String
        var text = mSearchText
        var clickable = true
        when (type) {
            "industry_occupation" -> {
                hint = "Search here"
            }
            "employers" -> {
                // For "employers" the map must hold an Int under "hint"; a missing or non-Int
                // value makes this cast throw.
                hint = when(bundle["hint"] as Int){
                    488 -> "Type business name here"
                    else -> "Type employer name here"
                }
            }
            "colleges" -> hint = "Type college name here"
            "working_with" -> {
                // This type shows fixed text and cannot be tapped, whatever text was passed in.
                clickable = false
                hint = "Search here"
                text = "You work with"
            }
            else -> {
                clickable = true
                hint = "Search here"
            }
        }


        // Free text is only offered in the default mode (423)
        val freeTextAllowed = mode == 423

        setState(State(hint, text, clickable, Status.SUCCESS, freeTextAllowed, keyword = mSearchText))

        // This records only the first successful non-null result list and never replaces it. The
        // source only runs while stateLiveData has an active observer.
        stateLiveData.addSource(resultsLiveData) {
            val data = it?.data
            if (it?.status == Status.SUCCESS && searchResults == null && data != null) {
                searchResults = data
            }
        }

        searchKeyword(mSearchText)
    }

    override fun searchKeyword(data: String) {

        // The trimmed keyword is sent as the query and checked for emptiness, but the free-text
        // keyword uses the raw input.
        val keyword = data.trim()

        // Posting the trimmed keyword starts a new search or local filter through resultsLiveData.
        textLiveData.postValue(keyword)

        if (currentState.freeTextAllowed) {
            if (!TextUtils.isEmpty(keyword)) {
                // For input "  Abc " the query and label use "Abc", while keyword keeps "  Abc ".
                setState(currentState.copy(freeText = "Keep as \"$keyword\"", keyword = data))
            } else {
                setState(currentState.copy(freeText = "", keyword = ""))
            }
        } else {
            setState(currentState.copy(keyword = keyword))
        }
    }

    private fun setState(state: State) {

        // currentState is updated at once, so back-to-back calls build on the newest state even
        // though postValue delivers to observers later and may merge several posts into one.
        currentState = state;
        stateLiveData.postValue(state)
    }

    data class State(
            val hint : String,
            val text : String = "",
            val clickable: Boolean = true,
            val status: Status,
            val freeTextAllowed : Boolean = false,
            val freeText: String = "",
            val keyword : String = "",
            val error: String? = "")
}
