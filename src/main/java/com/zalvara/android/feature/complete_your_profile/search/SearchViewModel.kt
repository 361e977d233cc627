/*
 * Defines what the search screen needs from its ViewModel: set launch parameters, push keywords,
 * and observe state and results LiveData, either of which may be null.
 */
package com.zalvara.android.feature.complete_your_profile.search

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.search.models.Search

interface SearchViewModel {
    fun getState(): LiveData<SearchViewModel2.State>?
    fun getSearchResults(): LiveData<Resource<List<Search>>>?
    fun setParameters(intent: Bundle)
    fun searchKeyword(keyword: String)
}
