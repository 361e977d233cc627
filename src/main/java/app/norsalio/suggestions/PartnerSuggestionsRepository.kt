/*
 * Builds a JSON filter from the current partner-preference selections, requests suggestions
 * through the suggestions API, and attaches the returned caste, district, mother tongue and
 * education suggestions to the matching UI objects. The filter comes from buildSuggestionsObjects,
 * from addToSuggestions (which updates one field at a time), or from a Partner. It goes to
 * getDataSuggestions or fetchDataSuggestions, and the resulting DataSuggestions then goes to
 * saveSuggestions. Both fetch paths share buildFilterJson, so the request body has the same shape
 * and the same limit either way. Suggestions are written into each PpUiObject's suggestions field
 * in place, with display text looked up per value in the IxbeNorRepository.
 */
package app.norsalio.suggestions

import app.filter.copyOrEmpty
import app.filter.isCommunityOrLocation
import app.norsalio.datasource.IxbeNorRepository
import app.settings.api.SuggestionsPreferenceData
import app.store.DisplayValueStore
import com.zalvara.kmm.members.zensalio.data.repository.network.model.CasteItem
import com.zalvara.kmm.members.zensalio.data.repository.network.model.CasteSuggestionItem
import com.zalvara.kmm.members.zensalio.data.repository.network.model.DataSuggestions
import com.zalvara.kmm.members.zensalio.data.repository.network.model.DistrictItem
import com.zalvara.kmm.members.zensalio.data.repository.network.model.EducationItem
import com.zalvara.kmm.members.zensalio.data.repository.network.model.MotherTongueItem
import com.zalvara.kmm.members.zensalio.data.repository.network.model.Partner
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObjectsForSuggestions
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.Suggestions
import app.network.toJsonElement
import kotlin.math.max
import kotlinx.serialization.json.JsonElement
import partner.preference.api.SuggestionsApi

class PartnerSuggestionsRepository constructor(
    private val suggestionsPreferenceData: SuggestionsPreferenceData,
    private val ppSuggestionsApi: SuggestionsApi,
    private val ixbeNorDaoWrapper: IxbeNorRepository,
    private val ppCasteDao: DisplayValueStore,
) : NorsaLioSuggestionsRepository {

    /**
     * Works by mutating the objects of norsaLioList in place. Only CASTE, DISTRICT, MOTHER_TONGUE
     * and EDUCATION objects get new suggestions, each from its own list in
     * dataSuggestions.partner. Objects with any other key are left untouched.
     */
    override suspend fun saveSuggestions(
        norsaLioList: List<PpUiObject>,
        dataSuggestions: DataSuggestions,
    ) {
        val norsaLioListWithSuggestions = mutableListOf<PpUiObject>()
        norsaLioList.forEach {
            when (it.key) {
                PpUIObjectKey.CASTE -> addCasteSuggestions(it, dataSuggestions.partner.caste)
                PpUIObjectKey.DISTRICT -> addDistrictSuggestions(
                    it,
                    dataSuggestions.partner.districts
                )
                PpUIObjectKey.MOTHER_TONGUE -> addMotherTongueSuggestions(
                    it,
                    dataSuggestions.partner.motherTongue
                )
                PpUIObjectKey.EDUCATION -> addEducationSuggestions(
                    it,
                    dataSuggestions.partner.education
                )
                else -> {}
            }
            norsaLioListWithSuggestions.add(it)
        }
    }

    /**
     * A caste suggestion is dropped only when some selection has the same value and its
     * parentValue equals the suggestion's religion. For example, with selections [value "X",
     * parent "A"], suggestions X/A and X/B leave only X/B. When selectionsWithParentMapping is
     * null, every suggestion is kept. A null suggestion list yields an empty list, so suggestions
     * ends up null.
     */
    private suspend fun addCasteSuggestions(
        ppUiObject: PpUiObject,
        casteSuggestionList: List<CasteSuggestionItem?>?,
    ) {
        // Filter-out selected values
        val filteredList = casteSuggestionList?.filter { suggestionItem ->
            ppUiObject.selectionsWithParentMapping?.filter { it.value == suggestionItem?.value }
                ?.none { it.parentValue == suggestionItem?.religion }
                ?: true    // If NO selections, return true
        } ?: emptyList()
        // Map to Suggestions
        val resultList = mutableListOf<Suggestions>()
        // Null entries pass the filter but are skipped here. That means resultList can be empty
        // even when filteredList is not.
        filteredList.forEach { suggestionItem ->
            suggestionItem?.let {
                // The display text is looked up by the object's key plus the suggestion value. A
                // missing entry becomes an empty string through orEmpty.
                val displayValue = ixbeNorDaoWrapper.getDisplayValueForKey(
                    ppUiObject.key,
                    it.value
                )
                resultList.add(
                    Suggestions(
                        displayValue.orEmpty(),
                        it.value,
                        it.religion,
                        null,
                        ppUiObject.key
                    )
                )
            }
        }

        // Null is set only when nothing passed the filter. A filtered list holding nothing but
        // nulls still gives an empty, non-null list.
        ppUiObject.suggestions = if (filteredList.isEmpty()) null else resultList
    }

    /**
     * Drops every suggestion whose value is already in selections. Null selections keep all
     * suggestions, because the elvis defaults the check to false.
     */
    private suspend fun addEducationSuggestions(
        ppUiObject: PpUiObject,
        educationSuggestionList: List<EducationItem?>?,
    ) {
        // Filter-out selected values
        val filteredList =
            educationSuggestionList?.filter { !(ppUiObject.selections?.contains(it?.value) ?: false) }
                ?: emptyList()
        // Map to Suggestions
        val resultList = mutableListOf<Suggestions>()
        filteredList.forEach { suggestionItem ->
            suggestionItem?.let {
                val displayValue = ixbeNorDaoWrapper.getDisplayValueForKey(
                    ppUiObject.key,
                    it.value
                )
                // Education has no parent value, so the religion slot and the country slot are
                // both null.
                resultList.add(
                    Suggestions(
                        displayValue.orEmpty(),
                        it.value,
                        null,
                        null,
                        ppUiObject.key
                    )
                )
            }
        }

        ppUiObject.suggestions = if (filteredList.isEmpty()) null else resultList
    }

    /**
     * Same exclusion rule as education, checking suggestion values against plain selections, so a
     * null selections list keeps everything.
     */
    private suspend fun addMotherTongueSuggestions(
        ppUiObject: PpUiObject,
        motherTongueSuggestionList: List<MotherTongueItem?>?,
    ) {
        // Filter-out selected values
        val filteredList =
            motherTongueSuggestionList?.filter { !(ppUiObject.selections?.contains(it?.value) ?: false) }
                ?: emptyList()
        // Map to Suggestions
        val resultList = mutableListOf<Suggestions>()
        filteredList.forEach { suggestionItem ->
            suggestionItem?.let {
                val displayValue = ixbeNorDaoWrapper.getDisplayValueForKey(
                    ppUiObject.key,
                    it.value
                )
                resultList.add(
                    Suggestions(
                        displayValue.orEmpty(),
                        it.value,
                        null,
                        null,
                        ppUiObject.key
                    )
                )
            }
        }

        ppUiObject.suggestions = if (filteredList.isEmpty()) null else resultList
    }

    /**
     * Same exclusion rule as education. Each result carries the district's state and country, so
     * the location context travels with the suggestion.
     */
    private suspend fun addDistrictSuggestions(
        ppUiObject: PpUiObject,
        districtSuggestionList: List<DistrictItem?>?,
    ) {
        // Filter-out selected values
        val filteredList =
            districtSuggestionList?.filter { !(ppUiObject.selections?.contains(it?.value)
                ?: false) } ?: emptyList()
        // Map to Suggestions
        val resultList = mutableListOf<Suggestions>()
        filteredList.forEach { suggestionItem ->
            suggestionItem?.let {
                val displayValue = ixbeNorDaoWrapper.getDisplayValueForKey(
                    ppUiObject.key,
                    it.value
                )
                // The state goes in the slot that caste suggestions use for religion, and the
                // country goes in the slot left null for education and mother tongue.
                resultList.add(
                    Suggestions(
                        displayValue.orEmpty(),
                        it.value,
                        it.state,
                        it.country,
                        ppUiObject.key
                    )
                )
            }
        }

        ppUiObject.suggestions = if (filteredList.isEmpty()) null else resultList
    }

    /**
     * One request has to cover both screens, so the larger limit is used. For example, an L1 limit
     * of 5 and an L2 limit of 10 give 10.
     */
    private fun getSuggestionsLimit(): Int {
        return max(suggestionsPreferenceData.getSuggestionsLimitForL1Screen(),
            suggestionsPreferenceData.getSuggestionsLimitForL2Screen())
    }

    // JSON values of the filters sent with a suggestions request
    data class DistrictJsonItems(
        val casteItem: JsonElement,
        val country: JsonElement,
        val motherTongue: JsonElement,
        val state: JsonElement,
        val district: JsonElement,
    )

    /**
     * A null partner turns every filter list into null before it reaches buildFilterJson.
     */
    private fun buildPartnerFilters(partner: Partner?): JsonElement {
        return buildFilterJson(
            country = partner?.country,
            motherTongue = partner?.motherTongue,
            state = partner?.state,
            district = partner?.district,
            caste = partner?.caste
        )
    }

    private fun buildSuggestionFilters(ppUiObjectsForSuggestions: PpUiObjectsForSuggestions): JsonElement {
        return buildFilterJson(
            country = ppUiObjectsForSuggestions.country,
            motherTongue = ppUiObjectsForSuggestions.motherTongue,
            state = ppUiObjectsForSuggestions.state,
            district = ppUiObjectsForSuggestions.district,
            caste = ppUiObjectsForSuggestions.caste
        )
    }
    /**
     * Shared by both request paths, so the suggestion request body always has the same structure
     * regardless of where the filters came from.
     */
    private fun buildFilterJson(
        country: List<String?>?,
        motherTongue: List<String?>?,
        state: List<String?>?,
        district: List<String?>?,
        caste: List<CasteItem?>?
    ): JsonElement {
        val countryJsonObject = country.toJsonElement()
        val motherTongueJsonObject = motherTongue.toJsonElement()
        val stateJsonObject = state.toJsonElement()
        val districtJsonObject = district.toJsonElement()
        // Each caste item becomes a map with "religion" and "caste" keys. A null item yields a map
        // whose two values are both null. A null caste list yields an empty JSON list.
        val casteJsonObject = mutableListOf<Map<String, String?>>()
        caste?.forEach {
            val map = mutableMapOf<String, String?>()
            map["religion"] = it?.religion
            map["caste"] = it?.caste
            casteJsonObject.add(map)
        }
        val fq = DistrictJsonItems(
            casteItem = casteJsonObject.toJsonElement(),
            country = countryJsonObject,
            motherTongue = motherTongueJsonObject,
            state = stateJsonObject,
            district = districtJsonObject
        )
        // All filters are nested under a "district" object, using the plural keys "districts" and
        // "states" and the snake_case key "mother_tongue".
        val jsonObjectDistrict = mapOf("district" to mapOf(
            "caste" to fq.casteItem,
            "country" to fq.country,
            "districts" to fq.district,
            "mother_tongue" to fq.motherTongue,
            "states" to fq.state)).toJsonElement()
        // Every request asks for the district, mother_tongue, caste and education fields with type
        // "partner", so its size limit comes from getSuggestionsLimit.
        return mapOf("limit" to getSuggestionsLimit(),
            "fq" to jsonObjectDistrict,
            "sort" to listOf("-count","value"),
            "fields" to listOf("district", "mother_tongue", "caste", "education"),
            "type" to "partner").toJsonElement()
    }

    /**
     * Takes selections from the first loaded object for each key. A key that is absent gives null
     * for that filter.
     */
    override suspend fun buildSuggestionsObjects(currentDataLoaded: List<PpUiObject>): PpUiObjectsForSuggestions {
        val country = currentDataLoaded.find { it.key == PpUIObjectKey.COUNTRY }?.selections
        val motherTongue =
            currentDataLoaded.find { it.key == PpUIObjectKey.MOTHER_TONGUE }?.selections
        val state = currentDataLoaded.find { it.key == PpUIObjectKey.STATE }?.selections
        val district = currentDataLoaded.find { it.key == PpUIObjectKey.DISTRICT }?.selections
        // A missing parentValue becomes an empty religion string. An empty caste list is turned
        // into null at the return.
        val caste = currentDataLoaded.find { it.key == PpUIObjectKey.CASTE }?.selectionsWithParentMapping?.map {
            CasteItem(
                caste = it.value,
                religion = it.parentValue ?: ""
            )
        }
        return PpUiObjectsForSuggestions(country, motherTongue, state, district, caste?.ifEmpty { null })
    }

    override suspend fun getDataSuggestions(
        memberLogin: String,
        ppUiObjectsForSuggestions: PpUiObjectsForSuggestions
    ): DataSuggestions? {
        // Returns null when the response has no data. Otherwise the caste, education and
        // motherTongue lists pass through copyOrEmpty, while districts is returned as received.
        return ppSuggestionsApi.getSuggestions(
            memberLogin,
            buildSuggestionFilters(ppUiObjectsForSuggestions)
        ).data?.let {
            it.copy(partner = it.partner.copy(caste = copyOrEmpty(it.partner.caste), education = copyOrEmpty(it.partner.education),
                motherTongue = copyOrEmpty(it.partner.motherTongue)))
        }
    }
    override suspend fun fetchDataSuggestions(
        memberLogin: String,
        partner: Partner?
    ): DataSuggestions? {
        // Same response handling as getDataSuggestions, but the filters come from a Partner
        // instead of the selections built from UI objects.
        return ppSuggestionsApi.getSuggestions(
            memberLogin,
            buildPartnerFilters(partner)
        ).data?.let {
            it.copy(partner = it.partner.copy(caste = copyOrEmpty(it.partner.caste), education = copyOrEmpty(it.partner.education),
                motherTongue = copyOrEmpty(it.partner.motherTongue)))
        }
    }

    /**
     * Replaces only the one filter field matching the object's key and leaves the other fields as
     * they were. Objects that are neither community nor location, and keys outside these five,
     * return the input unchanged.
     */
    override suspend fun addToSuggestions(
        ppUiObject: PpUiObject,
        ppUiObjectsForSuggestions: PpUiObjectsForSuggestions
    ): PpUiObjectsForSuggestions {
        var result = ppUiObjectsForSuggestions
        if (ppUiObject.isCommunityOrLocation()) {
            when (ppUiObject.key) {
                PpUIObjectKey.CASTE -> {
                    // Null mapping entries still produce a CasteItem, with an empty caste and an
                    // empty religion.
                    val category = ppUiObject.selectionsWithParentMapping?.map {
                        CasteItem(
                            caste = it?.value.orEmpty(),
                            religion = it?.parentValue ?: ""
                        )
                    }.orEmpty()
                    // An empty caste list is stored as null. The other keys store selections
                    // exactly as given, including an empty list.
                    result = result.copy(caste = category.ifEmpty { null })
                }
                PpUIObjectKey.DISTRICT -> {
                    result = result.copy(district = ppUiObject.selections)
                }
                PpUIObjectKey.MOTHER_TONGUE -> {
                    result = result.copy(motherTongue = ppUiObject.selections)
                }
                PpUIObjectKey.COUNTRY -> {
                    result = result.copy(country = ppUiObject.selections)
                }
                PpUIObjectKey.STATE -> {
                    result = result.copy(state = ppUiObject.selections)
                }
                else -> {}
            }
        }
        return result
    }
}
