/*
 * Turns a search type and keyword into a LiveData list of Search rows, running SearchApi calls on
 * a background executor. search first posts a loading value and then handles one of four types.
 * The colleges and employers types build an fq filter from the keyword and call the lookup
 * endpoint. The industry_occupation and working_with types call the list endpoint with only a
 * fieldset. Successful data is flattened into Search items, and failures pass through parseError.
 * All requests share one header map holding the access token.
 */
package app.search4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di4.AppExecutors
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.search.models.Lookup
import com.zalvara.android.feature.complete_your_profile.search.models.Search
import com.evvitix.helpers.arch.Status

class SearchRepository(
    private val searchApi: SearchApi,
    private val executors: AppExecutors,
    private val prefs: IPreferenceHelper
) {

    /**
     * The token is read from preferences once, when the repository is built, so a token stored
     * later is not seen by this instance.
     */
    private val headers = mutableMapOf<String, String>().apply {
        put("x-access-token", prefs.abcToken)
    }

    fun search(type: String, keyword: String): LiveData<Resource<List<Search>>> {

        val result = MutableLiveData<Resource<List<Search>>>()

        // The work runs on the parallel executor, off the main thread, which is why every value is
        // delivered with postValue.
        executors.getParallelExecutor().execute {

            val list = arrayListOf<Search>()
            var response:Resource<List<Search>>? = null

            result.postValue(Resource.loading(null))

            // For any type outside these four branches, response stays null, so observers receive
            // only the loading value.
            when (type) {
                "colleges" -> {
                    val res = searchColleges(keyword)
                    if (res.status == Status.SUCCESS) {
                        res.data?.colleges?.forEach {
                            list.add(Search(it.fullName, it.alias))
                        }
                        response = Resource.success(list)
                    } else {
                        response = parseError(res.message)
                    }
                }

                "industry_occupation" -> {

                    val res = getIndustryOccupations()
                    if (res.status == Status.SUCCESS) {

                        // Each element of domain is a map from a category name to its occupations.
                        // Every key becomes a header row, followed by its occupations tagged with
                        // that key. For example, {Finance: [Analyst, Auditor]} yields Finance as a
                        // header, then Analyst and Auditor with category Finance.
                        res.data?.occupations?.domain?.forEach {

                            it.forEach { map ->

                                val key = map.key
                                val value = map.value

                                list.add(Search(text = key, isHeader = true))
                                val mapped = value.map { occupation ->
                                    Search(
                                        text = occupation.text,
                                        category = key
                                    )
                                }
                                list.addAll(mapped)
                            }

                        }

                        response = Resource.success(list)
                    } else {
                        response = parseError(res.message)
                    }

                }

                "employers" -> {
                    val res = searchEmployers(keyword)
                    if (res.status == Status.SUCCESS) {
                        res.data?.employers?.forEach {
                            list.add(Search(text = it.fullName))
                        }
                        response = Resource.success(list)
                    } else {
                        response = parseError(res.message)
                    }

                }
                "working_with" -> {
                    val res = getWorkingWith()
                    if (res.status == Status.SUCCESS) {
                        res.data?.workingWith?.list?.forEach {
                            list.add(Search(text = it.text))
                        }
                        response = Resource.success(list)
                    } else {
                        response = parseError(res.message)
                    }
                }
            }

            response?.let {
                result.postValue(it)
                return@execute
            }
        }
        return result
    }

    /**
     * A message containing the server's generic failure text is replaced with No Records Found.
     * Any other message passes through unchanged, and a null message stays null.
     */
    private fun parseError(msg:String?):Resource<List<Search>>{
        val regex = "Something went wrong! Please try again later."
        val message =  if (msg?.contains(regex) == true) "No Records Found" else msg
        return Resource.error(message, null)
    }

    fun searchColleges(keyword: String): Resource<Lookup> {

        // A blank keyword is replaced with A, so an empty search box still queries for names
        // containing A rather than sending an empty LIKE pattern.
        val searchKey = if(keyword.isBlank()) "A" else keyword

        val queryMap: MutableMap<String, String> = mutableMapOf<String, String>().apply {
            put("fieldset", "colleges")
            put("fq", SearchApi.Companion.collegesFilter(keyword = searchKey))
        }
        return searchApi.getLookup(headers, queryMap)
    }

    fun searchEmployers(keyword: String): Resource<Lookup> {

        // Same blank-keyword substitution as searchColleges, so both lookups behave alike on empty
        // input.
        val searchKey = if(keyword.isBlank()) "A" else keyword

        val queryMap: MutableMap<String, String> = mutableMapOf<String, String>().apply {
            put("fieldset", "employers")
            put("fq", SearchApi.Companion.employersFilter(keyword = searchKey))
        }
        return searchApi.getLookup(headers, queryMap)
    }

    /**
     * This request takes no keyword. The whole industry_occupation set comes back from the list
     * endpoint, keyed only by fieldset.
     */
    fun getIndustryOccupations(): Resource<Lookup> {
        val queryMap: MutableMap<String, String> = mutableMapOf<String, String>().apply {
            put("fieldset", "industry_occupation")
        }
        return searchApi.getList(headers, queryMap)
    }

    fun getWorkingWith(): Resource<Lookup> {
        val queryMap: MutableMap<String, String> = mutableMapOf<String, String>().apply {
            put("fieldset", "working_with")
        }
        return searchApi.getList(headers, queryMap)
    }
}
