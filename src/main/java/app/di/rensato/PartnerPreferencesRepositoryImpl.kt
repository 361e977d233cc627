/*
 * Loads the user's partner preferences and their validation rules from a remote API. Injected
 * mappers turn them into selectable option models, which are kept in a local option store that the
 * UI observes as LiveData. Both fetch paths clear the store, build options with a key-to-label
 * function, sync selections and ask the API for suggestions based on the fetched preferences. They
 * filter the options when suggestions arrive and write the result to the store. Later edits reach
 * the store through updateOption or savePartnerPreferences, which buildSuggestionRequest reads on
 * non-initial loads, and submitting converts the options back into a partner model for the API.
 */
package app.di.rensato

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import app.di.preference.OptionMapper
import app.di.preference.SelectionSyncer
import app.di.preference.SuggestionFilter
import app.flow2.awaitValue
import app.lookup.RensaToOptionsStore
import app.lookup.PreferenceQueryRepository
import app.rensato.api.PartnerPreferencesApi
import app.rensato.options.RensaToOptionsBuilder
import app.rensato.options.RensaToSelectionsSaver
import app.rensato.repository.PartnerPreferencesRepository

import com.gujaratishaadi.android.R
import com.zalvara.android.data.Dao.AbstractDao
import com.zalvara.android.data.Dao.MatchesTableModelDao
import com.zalvara.android.data.network.models.MatchesTableModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import com.zalvara.android.feature.chat.chat.db.DatabaseManager
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.PPAUpdateResponseUpdateResponse
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.DataSuggestions
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.DistrictFq
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.Fq
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.PPAUpdateData
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.PPAUpdateMetaData
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.PPAUpdatePartner
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.Partner
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.NorsaLioSuggestionRequestModel
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.PartnerPreferencesUpdate
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.PartnerPreferencesValidationRules
import com.zalvara.android.feature.match_pool_screens_soa.model.IncomeData
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData
import com.evvitix.helpers.arch.Status

import kotlin.coroutines.coroutineContext

import rensato.options.SingleSelectionUseCase

/**
 * Keeps no mutable state of its own. All shared option state lives in rensaToScreensDao, which the
 * fetch and save methods write and the observe methods expose, so observers see whatever those
 * methods last wrote.
 */
class PartnerPreferencesRepositoryImpl constructor(
    private val context: Context,
    private val partnerPreferencesAPI: PartnerPreferencesApi,
    private val rensaToScreensDao: RensaToOptionsStore,
    private val iPreferenceHelper: IPreferenceHelper,
    private val lookupDao: PreferenceQueryRepository,
    private val valueToDisplayValueMapper: SelectionSyncer,
    private val valueToDisplayValueRedesignMapper: RensaToSelectionsSaver,
    private val incomeRepo: CampaignSelector,
    private val modelMapper: OptionMapper<Partner?, PartnerPreferencesValidationRules?, PPAUpdatePartner?>,
    private val modelRedesignMapper: RensaToOptionsBuilder<Partner?, PartnerPreferencesValidationRules?, PPAUpdatePartner?>,
    private val singleSelectionUseCase: SingleSelectionUseCase
) : PartnerPreferencesRepository {

    /**
     * Builds the suggestion request from five location and community filters. On an initial load
     * they come from the fetched preferences, because both fetch paths have just cleared the
     * store; otherwise they come from the selections currently in the store. The default limit of
     * 5 applies to getSuggestions, while fetchSuggestionsWithLimit passes a limit read from
     * preferences.
     */
    private fun buildSuggestionRequest(
        initialLoad: Boolean,
        partnerPrefs: Resource<Partner>?,
        suggestionsLimit: Int = 5
    ): NorsaLioSuggestionRequestModel {
        // A resource with null data gives a filter whose five fields are all null, whereas the
        // stored-selections branch below yields empty lists instead of nulls.
        val fqObject: DistrictFq = if (initialLoad) {
            partnerPrefs?.data?.let { data ->
                DistrictFq(
                    data.country,
                    data.motherTongue,
                    data.caste,
                    data.state,
                    data.district
                )
            } ?: DistrictFq(null, null, null, null, null)
        } else {
            // Caste values go through MPValue.toCasteItem while the other four keys become plain
            // strings. A key missing from the store, or one with null selectedValues, gives an
            // empty list; two stored country selections, for example, give a two-element country
            // list.
            val caste = rensaToScreensDao.getOption("caste")?.selectedValues?.map { MPValue.toCasteItem(it) } ?: emptyList()
            val country = rensaToScreensDao.getOption("country")?.selectedValues?.map { it.toString() } ?: emptyList()
            val motherTongue =
                rensaToScreensDao.getOption("mother_tongue")?.selectedValues?.map { it.toString() } ?: emptyList()
            val state = rensaToScreensDao.getOption("state")?.selectedValues?.map { it.toString() } ?: emptyList()
            val district = rensaToScreensDao.getOption("district")?.selectedValues?.map { it.toString() } ?: emptyList()
            // Arguments follow the constructor order country, mother tongue, caste, state,
            // district, not the order in which they were read above.
            DistrictFq(country, motherTongue, caste, state, district)
        }


        // Every argument other than the limit and the filter is a constant, so those two are the
        // only parts that vary between calls.
        return NorsaLioSuggestionRequestModel(
            suggestionsLimit,
            Fq(fqObject),
            listOf("-count", "value"),
            listOf(
                "district",
                "mother_tongue",
                "caste",
                "education"
            ),
            "partner"
        )
    }

    /**
     * Both fetch methods call this before anything else, so the store is empty before the options
     * for the new load are written.
     */
    private fun clearRensaToOptions() {
        rensaToScreensDao.clearOptions()
    }

    /**
     * Maps a preference key or section name to its display label for the fetchOptions path; paired
     * keys such as age_from and age_to share one label, and an unknown key gives an empty string.
     */
    private fun getFilterLabel(appender: String): String {
        var newKey = ""
        when (appender) {
            "age_from", "age_to" -> newKey = context.getString(R.string.pp_label_age)
            "height_from", "height_to" -> newKey = context.getString(R.string.pp_label_height)
            "LOCATIONDETAILS" -> newKey = context.getString(R.string.pp_label_location_details)
            "EDUCATIONCAREER" -> newKey = context.getString(R.string.pp_label_education_amp_career)
            "drink" -> newKey = context.getString(R.string.pp_label_drink)
            "smoke" -> newKey = context.getString(R.string.pp_label_smoke)
            "diet" -> newKey = context.getString(R.string.pp_label_diet)
            "children" -> newKey = context.getString(R.string.pp_label_children)
            "manglik" -> newKey = context.getString(R.string.pp_label_manglik_chevvai_dosham)
            "OTHERDETAILS" -> newKey = context.getString(R.string.pp_label_other_details)
            "education" -> newKey = context.getString(R.string.pp_label_education)
            "occupation" -> newKey = context.getString(R.string.pp_label_occupation)
            "industry" -> newKey = context.getString(R.string.pp_label_profession_area)
            "working_with" -> newKey = context.getString(R.string.pp_label_working_with)
            "income_range" -> newKey = context.getString(R.string.pp_label_annual_income)
            "marital_status" -> newKey = context.getString(R.string.pp_label_marital_status)
            "body_type" -> newKey = context.getString(R.string.pp_label_body_type)
            "complexion" -> newKey = context.getString(R.string.pp_label_complexion)
            "hiv" -> newKey = context.getString(R.string.pp_label_hiv)
            "disability" -> newKey = context.getString(R.string.pp_label_disability)
            "relationship" -> newKey = context.getString(R.string.pp_label_profile_created_by)
            "mother_tongue" -> newKey = context.getString(R.string.pp_label_mother_tongue)
            "community" -> newKey = context.getString(R.string.pp_label_religion)
            "caste" -> newKey = context.getString(R.string.pp_label_community)
            "sub_caste" -> newKey = context.getString(R.string.pp_label_subcaste)
            "gotra" -> newKey = context.getString(R.string.pp_label_gothra_gothram)
            "ethnicity" -> newKey = context.getString(R.string.pp_label_ethnic_origin)
            "country" -> newKey = context.getString(R.string.pp_label_country_living_in)
            "state" -> newKey = context.getString(R.string.pp_label_state_living_in)
            "district" -> newKey = context.getString(R.string.pp_label_city_district)
            "country_of_birth" -> newKey = context.getString(R.string.pp_label_country_of_birth)
            "grewup_in" -> newKey = context.getString(R.string.pp_label_country_grew_up_in)
            "residency_status" -> newKey = context.getString(R.string.pp_label_residency_status)
            else -> {}
        }
        return newKey
    }

    /**
     * Covers the same keys as getFilterLabel but serves fetchRedesignOptions. It differs for age
     * and height, which get range labels, and for children, industry, working_with and gotra,
     * which use other strings. A key added to only one of the two functions gets an empty label on
     * the other path.
     */
    private fun getFilterRangeLabel(appender: String): String {
        var newKey = ""
        when (appender) {
            "age_from", "age_to" -> newKey = context.getString(R.string.pp_label_age_range)
            "height_from", "height_to" -> newKey = context.getString(R.string.pp_label_height_range)
            "LOCATIONDETAILS" -> newKey = context.getString(R.string.pp_label_location_details)
            "EDUCATIONCAREER" -> newKey = context.getString(R.string.pp_label_education_amp_career)
            "drink" -> newKey = context.getString(R.string.pp_label_drink)
            "smoke" -> newKey = context.getString(R.string.pp_label_smoke)
            "diet" -> newKey = context.getString(R.string.pp_label_diet)
            "children" -> newKey = context.getString(R.string.pp_label_children_profile)
            "manglik" -> newKey = context.getString(R.string.pp_label_manglik_chevvai_dosham)
            "OTHERDETAILS" -> newKey = context.getString(R.string.pp_label_other_details)
            "education" -> newKey = context.getString(R.string.pp_label_education)
            "occupation" -> newKey = context.getString(R.string.pp_label_occupation)
            "industry" -> newKey = context.getString(R.string.pp_label_profession)
            "working_with" -> newKey = context.getString(R.string.pp_label_working_with_lowercase)
            "income_range" -> newKey = context.getString(R.string.pp_label_annual_income)
            "marital_status" -> newKey = context.getString(R.string.pp_label_marital_status)
            "body_type" -> newKey = context.getString(R.string.pp_label_body_type)
            "complexion" -> newKey = context.getString(R.string.pp_label_complexion)
            "hiv" -> newKey = context.getString(R.string.pp_label_hiv)
            "disability" -> newKey = context.getString(R.string.pp_label_disability)
            "relationship" -> newKey = context.getString(R.string.pp_label_profile_created_by)
            "mother_tongue" -> newKey = context.getString(R.string.pp_label_mother_tongue)
            "community" -> newKey = context.getString(R.string.pp_label_religion)
            "caste" -> newKey = context.getString(R.string.pp_label_community)
            "sub_caste" -> newKey = context.getString(R.string.pp_label_subcaste)
            "gotra" -> newKey = context.getString(R.string.pp_label_gothra)
            "ethnicity" -> newKey = context.getString(R.string.pp_label_ethnic_origin)
            "country" -> newKey = context.getString(R.string.pp_label_country_living_in)
            "state" -> newKey = context.getString(R.string.pp_label_state_living_in)
            "district" -> newKey = context.getString(R.string.pp_label_city_district)
            "country_of_birth" -> newKey = context.getString(R.string.pp_label_country_of_birth)
            "grewup_in" -> newKey = context.getString(R.string.pp_label_country_grew_up_in)
            "residency_status" -> newKey = context.getString(R.string.pp_label_residency_status)
            else -> {}
        }
        return newKey
    }

    // The suggestion limit is the larger of the L1 and L2 screen limits.
    private suspend fun getSuggestionsLimit(): Int {
        // The two limits are awaited one after the other in the caller's coroutine context. For
        // example, an L1 limit of 5 and an L2 limit of 8 give a request limit of 8.
        val suggL1 = iPreferenceHelper.getSuggestionsLimitForL1Screen(coroutineContext).awaitValue()
        val suggL2 = iPreferenceHelper.getSuggestionsLimitForL2Screen(coroutineContext).awaitValue()
        return maxOf(suggL1, suggL2)
    }

    /**
     * Suspending variant of getSuggestions used by the redesign path, differing only in reading
     * its limit from preferences. Any status other than SUCCESS makes it return null, which the
     * caller treats as no filtering.
     */
    suspend fun fetchSuggestionsWithLimit(
        initialLoad: Boolean,
        partnerPrefs: Resource<Partner>?
    ): DataSuggestions? {
        val limit = getSuggestionsLimit()
        val request = buildSuggestionRequest(initialLoad, partnerPrefs, limit)
        val response = partnerPreferencesAPI.getSuggestions(request)
        return if (response.status == Status.SUCCESS) {
            response.data
        } else {
            null
        }
    }

    /**
     * Writes a single edited option into the store, where buildSuggestionRequest later reads its
     * selections on non-initial loads.
     */
    override suspend fun updateOption(updatedRensaToOptionUI: RensaToOptionUI) {
            rensaToScreensDao.updateSelections(updatedRensaToOptionUI)
    }

    /**
     * Wraps the option and the chosen countries into IncomeData and hands it to incomeRepo; the
     * option store is not touched here.
     */
    override fun setCountries(currentCFValue: RensaToOptionUI, selectedCountriesParam: List<String>) {
        val incomeDataObj = IncomeData(currentCFValue, selectedCountriesParam)
        incomeRepo.setIncomeData(incomeDataObj)
    }

    /**
     * Deletes cached match rows whose MATCHES_TYPE is 1 through 5 and removes the togglestatus
     * preference. Any exception is printed and swallowed, so a failure part-way through keeps the
     * deletions already made and the caller is not told.
     */
    override fun reset() {
        try {
            val db = DatabaseManager.getInstance().getDB()
            val tableDao: AbstractDao<MatchesTableModel, Long> = MatchesTableModelDao(db, MatchesTableModelDao::class.java)

            tableDao.deleteByKey(AbstractDao.ColumnPair("MATCHES_TYPE", 1))
            tableDao.deleteByKey(AbstractDao.ColumnPair("MATCHES_TYPE", 2))
            tableDao.deleteByKey(AbstractDao.ColumnPair("MATCHES_TYPE", 3))
            tableDao.deleteByKey(AbstractDao.ColumnPair("MATCHES_TYPE", 4))
            tableDao.deleteByKey(AbstractDao.ColumnPair("MATCHES_TYPE", 5))

            val mPref = PreferenceUtil.getInstance(context.applicationContext)
            mPref.removePreferences("togglestatus")
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Expands the selected values of a parent option into child options: industry into
     * occupations, country into states, state into cities and community into castes, each looked
     * up by the selected item's name. Children of every selected parent go into one flat list,
     * each unselected and tagged with its parent's name. For example, two selected countries with
     * 3 and 4 states give 7 entries; any other key gives an empty list.
     */
    override suspend fun loadSubValues(currentCFValue: RensaToOptionUI): List<ContactFilterSubValueModel> {
        var contactFilter2: MutableList<ContactFilterSubValueModel>? = null
        when (currentCFValue.key) {
            "industry" -> {
                currentCFValue.selectedValues?.also { list ->
                    val subList = mutableListOf<ContactFilterSubValueModel>()
                    for (item in list) {
                        val queryResponseModelList: MutableList<QueryResponseModel> =
                            lookupDao.getOccupations(item.name)
                        queryResponseModelList.mapTo(subList) {
                            val id = it.value.toString()
                            // The id is the lookup value's string form, and a missing display
                            // value becomes an empty string rather than dropping the entry.
                            val displayValue = it.display_value ?: ""
                            ContactFilterSubValueModel(
                                id,
                                displayValue,
                                isSelected = false,
                                parentId = item.name
                            )
                        }
                    }
                    contactFilter2 = subList
                }
            }

            "country" -> {
                currentCFValue.selectedValues?.also { list ->
                    val subList = mutableListOf<ContactFilterSubValueModel>()
                    for (item in list) {
                        val queryResponseModelList: MutableList<QueryResponseModel> =
                            lookupDao.getStates(item.name)
                        queryResponseModelList.mapTo(subList) {
                            val id = it.value.toString()
                            val displayValue = it.display_value ?: ""
                            ContactFilterSubValueModel(
                                id,
                                displayValue,
                                isSelected = false,
                                parentId = item.name
                            )
                        }
                    }
                    contactFilter2 = subList
                }
            }

            "state" -> {
                currentCFValue.selectedValues?.also { list ->
                    val subList = mutableListOf<ContactFilterSubValueModel>()
                    for (item in list) {
                        val queryResponseModelList: MutableList<QueryResponseModel> =
                            lookupDao.getCity(item.name)
                        queryResponseModelList.mapTo(subList) {
                            val id = it.value.toString()
                            val displayValue = it.display_value ?: ""
                            ContactFilterSubValueModel(
                                id,
                                displayValue,
                                isSelected = false,
                                parentId = item.name
                            )
                        }
                    }
                    contactFilter2 = subList
                }
            }

            "community" -> {
                currentCFValue.selectedValues?.also { list ->
                    val subList = mutableListOf<ContactFilterSubValueModel>()
                    for (item in list) {
                        val queryResponseModelList: MutableList<QueryResponseModel> =
                            lookupDao.getCastes(item.name)
                        queryResponseModelList.mapTo(subList) {
                            val id = it.value.toString()
                            val displayValue = it.display_value ?: ""
                            ContactFilterSubValueModel(
                                id,
                                displayValue,
                                isSelected = false,
                                parentId = item.name
                            )
                        }
                    }
                    contactFilter2 = subList
                }
            }

            else -> {
                contactFilter2 = mutableListOf()
            }
        }

        // contactFilter2 is still null only when one of the four handled keys had null
        // selectedValues, which also ends as an empty list.
        return contactFilter2 ?: emptyList()
    }

    /**
     * Builds the request with the default limit of 5. Unlike fetchSuggestionsWithLimit it is not
     * suspending and reads no limit preference; a non-success status returns null.
     */
    override fun getSuggestions(
        initialLoad: Boolean,
        partnerPrefs: Resource<Partner>?
    ): DataSuggestions? {
        val request = buildSuggestionRequest(initialLoad, partnerPrefs)
        val response = partnerPreferencesAPI.getSuggestions(request)

        return if (response.status == Status.SUCCESS) {
            response.data
        } else {
            null
        }
    }

    /**
     * Runs the redesign load in a fixed order: clear the store, fetch preferences and rules, build
     * options with range labels, drop redundant single selections, save selections, then fetch
     * suggestions. The suggestion request passes initialLoad as true, so its filters come from the
     * fetched preferences rather than from the store that was just cleared.
     */
    override suspend fun fetchRedesignOptions(): Resource<List<RensaToRedesignOptionsUIData>> {
        clearRensaToOptions()

        val partnerPrefs = partnerPreferencesAPI.getPartner2()
        val validationRules = partnerPreferencesAPI.getValidationRules()

        val options = modelRedesignMapper.buildOptions(
            data = partnerPrefs,
            validationRules = validationRules,
            labelProvider = ::getFilterRangeLabel
        )

       // Because redundant selections are cleared first, saveSelections receives the options with
       // those selections already removed.
       singleSelectionUseCase.clearRedundantSelections(options)
       valueToDisplayValueRedesignMapper.saveSelections(options)

        val suggestions = fetchSuggestionsWithLimit(true, partnerPrefs)
        // When the suggestions call fails, the unfiltered options are written back to the store
        // and returned to the caller.
        val optionsByTabs = suggestions?.let {
            SuggestionFilter.applyToRedesignOptions(
                options = options,
                suggestions = it
            )
        } ?: options

        // Each tab's options are written with a separate setOptions call, one call per entry of
        // optionsByTabs.
        optionsByTabs.forEach { rensaToOption ->
            rensaToScreensDao.setOptions(rensaToOption.listRensaToOptionObj.map { it.rensaToOptionObj })
        }

        // The returned data is options, the list as it stood before suggestion filtering, placed
        // into partnerPrefs by modifyData.
        return partnerPrefs.modifyData(options)
    }

    /**
     * Converts the options back into a partner model and sends it with metadata naming the edit
     * stage: on_reg_edit when isRegFlow is true, post_reg_edit otherwise. The local store is left
     * unchanged.
     */
    override suspend fun submitPartnerPreferences(
        rensaToOptions: List<RensaToOptionUI>,
        isRegFlow: Boolean
    ): Resource<PPAUpdateResponseUpdateResponse> {
        val partner = modelMapper.convertOptions(rensaToOptions)
        val updatedPreferences = PartnerPreferencesUpdate(
            data = PPAUpdateData(partner),
            metaData = PPAUpdateMetaData(if (isRegFlow) "on_reg_edit" else "post_reg_edit")
        )
        return partnerPreferencesAPI.updatePartnerPreferences(updatedPreferences)
    }

    /**
     * Writes the given options without clearing the store first, unlike the two fetch methods.
     */
    override suspend fun savePartnerPreferences(partnerPrefs: List<RensaToOptionUI>) {
        rensaToScreensDao.setOptions(partnerPrefs)
    }

    /**
     * Performs the same load as fetchRedesignOptions with single-level options. It labels with
     * getFilterLabel, syncs selected values instead of clearing redundant ones, and requests
     * suggestions with the default limit of 5.
     */
    override suspend fun fetchOptions(): Resource<List<RensaToOptionUI>> {
        clearRensaToOptions()
        val partnerPrefs = partnerPreferencesAPI.getPartner2()
        val validationRules = partnerPreferencesAPI.getValidationRules()
        val options = modelMapper.buildOptions(
            data = partnerPrefs,
            validationRules = validationRules,
            labelProvider = ::getFilterLabel
        )
        valueToDisplayValueMapper.syncSelectedValues(options)
        val suggestions = getSuggestions(true, partnerPrefs)
        // As in the redesign path, options are stored here whether or not suggestions arrived.
        // They are then left unfiltered.
        if (suggestions != null) {
            SuggestionFilter.applyToOptions(options, suggestions)
        }
        // All options go to the store in one setOptions call, after the optional filtering step.
        rensaToScreensDao.setOptions(options)
        return partnerPrefs.modifyData(options)
    }

    /**
     * Each change to the stored options is regrouped through buildRedesignOptions; the androidx
     * LiveData map function runs that conversion on the main thread.
     */
    override fun observeRedesignOptions(): LiveData<List<RensaToRedesignOptionsUIData>> =
        rensaToScreensDao.getOptions().map { options ->
            modelRedesignMapper.buildRedesignOptions(options)
        }

    /**
     * Returns the store's LiveData unchanged, with no regrouping, unlike observeRedesignOptions.
     */
    override fun observeOptions(): LiveData<List<RensaToOptionUI>> =
        rensaToScreensDao.getOptions()
}
