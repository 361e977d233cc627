/*
 * Fetches partner suggestions for a member from a remote API and attaches them to UI search
 * objects, leaving out values the user has already picked. fetchSuggestionsForMember turns a
 * SmartSearch into a JSON request body and calls the API. It then passes the caste, education and
 * mother-tongue lists through copyOrEmpty before returning the response data. fetchSuggestions
 * takes that data and sends each PpUiObject, by its key, to a per-field helper. Each helper
 * filters the list, resolves display labels through the IxbeNorRepository lookup, and writes the
 * result into the object's mutable suggestions field.
 */
package zensalio.ui.mapper

import listutils.copyOrEmpty
import app.norsalio.datasource.IxbeNorRepository
import app.settings.api.SuggestionsPreferenceData
import com.zalvara.kmm.members.zensalio.data.repository.network.model.CasteItem
import com.zalvara.kmm.members.zensalio.data.repository.network.model.CasteSuggestionItem
import com.zalvara.kmm.members.zensalio.data.repository.network.model.DataSuggestions
import com.zalvara.kmm.members.zensalio.data.repository.network.model.DistrictItem
import com.zalvara.kmm.members.zensalio.data.repository.network.model.EducationItem
import com.zalvara.kmm.members.zensalio.data.repository.network.model.MotherTongueItem
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.Suggestions
import app.json.JsonMapper
import kotlinx.serialization.json.JsonElement
import partner.preference.api.SuggestionsApi
import search.SmartSearch

class PartnerSuggestionsRepository(
    private val iSuggestionsPreferenceData: SuggestionsPreferenceData,
    private val iPpSuggestionsApi: SuggestionsApi,
    private val ixbeNorDaoWrapper: IxbeNorRepository
) : PartnerSuggestionsSource {
    override suspend fun fetchSuggestions(
        searchUiObjects: List<PpUiObject>,
        dataSuggestions: DataSuggestions
    ) {
        // Each item is handled for its side effect only, and the mapped list is thrown away. Keys
        // other than these four leave the item's existing suggestions untouched.
        searchUiObjects.map { item ->
            when (item.key) {
                PpUIObjectKey.DISTRICT -> {
                    addDistrictSuggestions(item, dataSuggestions.partner.districts)
                }

                PpUIObjectKey.MOTHER_TONGUE -> {
                    addMotherTongueSuggestions(item, dataSuggestions.partner.motherTongue)
                }

                PpUIObjectKey.EDUCATION -> {
                    addEducationSuggestions(item, dataSuggestions.partner.education)
                }

                PpUIObjectKey.CASTE -> {
                    addCasteSuggestions(item, dataSuggestions.partner.caste)
                }

                else -> {}
            }
        }
    }

    override suspend fun fetchSuggestionsForMember(
        memberLogin: String,
        partner: SmartSearch?
    ): DataSuggestions? {
        val params = buildSearchParams(partner)
        // There is no try/catch here, so any exception thrown by getSuggestions reaches the
        // caller.
        val result = iPpSuggestionsApi.getSuggestions(memberLogin, params)
        val data = result.data

        // The response object is changed in place and then returned. A null data field gives null
        // without touching any list.
        if (data != null) {
            data.partner.caste = copyOrEmpty(data.partner.caste)
            data.partner.education = copyOrEmpty(data.partner.education)
            data.partner.motherTongue = copyOrEmpty(data.partner.motherTongue)
            return data
        }

        return null
    }

    private suspend fun addCasteSuggestions(
        item: PpUiObject,
        casteSuggestionList: List<CasteSuggestionItem>?
    ) {
        // A caste suggestion is dropped only when some selection matches both its value and its
        // religion (parentValue). For example, a selection of value x under religion A drops
        // suggestion (x, A) but keeps (x, B). A null mapping list keeps every suggestion.
        val list = casteSuggestionList?.filter {
            // skip castes already selected under the same religion
            item.selectionsWithParentMapping?.filter { mappingItem -> mappingItem.value == it.value }
                ?.none { mappingItem -> mappingItem.parentValue == it.religion }
                ?: true
        }.orEmpty()
        // One display-value lookup is made for each remaining entry, in list order.
        val suggestions = list.map {
            Suggestions(
                ixbeNorDaoWrapper.getDisplayValueForKey(item.key, it.value),
                it.value,
                it.religion,
                key = item.key
            )
        }
        // An empty result is stored as null, not as an empty list, and it replaces any earlier
        // suggestions.
        item.suggestions = if (list.isEmpty()) null else suggestions
    }

    private suspend fun addDistrictSuggestions(
        item: PpUiObject,
        districtSuggestionList: List<DistrictItem>?
    ) {
        // Districts are compared by value alone. A null selections list keeps every district, and
        // a null input list yields no suggestions.
        val list = districtSuggestionList?.filter { district ->
            item.selections?.none { it == district.value } ?: true
        }.orEmpty()
        val suggestions = list.map {
            // State and country are passed positionally after the value, so their order must match
            // the Suggestions constructor.
            Suggestions(
                ixbeNorDaoWrapper.getDisplayValueForKey(item.key, it.value),
                it.value,
                it.state,
                it.country,
                key = item.key
            )
        }
        item.suggestions = if (list.isEmpty()) null else suggestions
    }

    private suspend fun addMotherTongueSuggestions(
        item: PpUiObject,
        motherTongueSuggestionList: List<MotherTongueItem>?
    ) {
        val list = motherTongueSuggestionList?.filter { motherTongue ->
            item.selections?.none { it == motherTongue.value } ?: true
        }.orEmpty()
        val suggestions = list.map {
            Suggestions(
                ixbeNorDaoWrapper.getDisplayValueForKey(item.key, it.value),
                it.value,
                key = item.key
            )
        }
        item.suggestions = if (list.isEmpty()) null else suggestions
    }


    private suspend fun addEducationSuggestions(
        item: PpUiObject,
        educationSuggestionList: List<EducationItem>?
    ) {
        val list =
            educationSuggestionList?.filter { value -> item.selections?.none { value.value == it } ?: true }
                .orEmpty()
        val suggestions = list.map {
            Suggestions(
                ixbeNorDaoWrapper.getDisplayValueForKey(item.key, it.value),
                it.value,
                key = item.key
            )
        }
        item.suggestions = if (list.isEmpty()) null else suggestions
    }

    /**
     * The request asks for the larger of the two screen limits, so limits of 5 and 10 give 10.
     */
    private fun getSuggestionsLimit(): Int {
        return iSuggestionsPreferenceData.run {
            kotlin.math.max(suggestionsLimitForL1Screen, suggestionsLimitForL2Screen)
        }
    }

    /**
     * Holds the five filter lists already converted to JSON. Only buildSearchBody uses it, to fill
     * the nested fq map.
     */
    data class DistrictJsonItems(
        val casteItem: JsonElement,
        val country: JsonElement,
        val motherTongue: JsonElement,
        val state: JsonElement,
        val district: JsonElement
    )

    private fun buildSearchParams(sp: SmartSearch?): JsonElement {
        /**
         * A null SmartSearch turns every filter into null, and the body is still built.
         */
        val uniqueMotherTongues = sp?.motherTongue?.toList()
        return buildSearchBody(
            sp?.country,
            uniqueMotherTongues,
            sp?.state,
            sp?.district,
            sp?.caste
        )
    }

    private fun buildSearchBody(
        country: List<String>?,
        motherTongue: List<String>?,
        state: List<String>?,
        district: List<String>?,
        caste: List<CasteItem>?
    ): JsonElement {
        // Each caste becomes an object with religion and caste keys, and a null caste list becomes
        // an empty array. The other lists are passed as they are, nulls included.
        val districtJsonItems = DistrictJsonItems(
            JsonMapper.toJsonElement(caste?.map { mapOf("religion" to it.religion, "caste" to it.caste) }.orEmpty()),
            JsonMapper.toJsonElement(country),
            JsonMapper.toJsonElement(motherTongue),
            JsonMapper.toJsonElement(state),
            JsonMapper.toJsonElement(district)
        )
        // The filters are nested under a single district key. Note the renames: state becomes
        // states and district becomes districts.
        val fq = JsonMapper.toJsonElement(
            mapOf(
                "district" to mapOf(
                    "caste" to districtJsonItems.casteItem,
                    "country" to districtJsonItems.country,
                    "districts" to districtJsonItems.district,
                    "mother_tongue" to districtJsonItems.motherTongue,
                    "states" to districtJsonItems.state
                )
            )
        )
        // The top-level body holds the limit, the fq filters, a fixed two-key sort, the four
        // requested fields and the type partner.
        return JsonMapper.toJsonElement(
            mapOf(
                "limit" to getSuggestionsLimit(),
                "fq" to fq,
                "sort" to listOf("-count", "value"),
                "fields" to listOf("district", "mother_tongue", "caste", "education"),
                "type" to "partner"
            )
        )
    }
}
