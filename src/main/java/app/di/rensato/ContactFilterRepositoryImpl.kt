/*
 * Builds the contact filter option list and keeps it in the options store that observeOptions
 * exposes as LiveData. fetchOptions clears that store, reads the filters and validation rules from
 * the API, maps them into option models labelled through filterMapping, syncs display values and
 * writes the result back. The UI then edits single options through updateOption, and submitOptions
 * converts the whole list into an update request. reset drops the cached match rows and a
 * preference, and loadSubValues looks up the child values (cities, castes, states, occupations)
 * under each selected parent.
 */
package app.di.rensato

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.zalvara.android.data.Dao.AbstractDao
import com.zalvara.android.data.Dao.MatchesTableModelDao
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.network.models.MatchesTableModel
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.chat.db.DatabaseManager
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilter
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateData
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateRequest
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateResponse
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterValidationRules
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.Data
import com.zalvara.android.feature.match_pool_screens_soa.model.IncomeData
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData
import com.gujaratishaadi.android.R
import app.lookup.PreferenceQueryRepository
import app.lookup.RensaToOptionsStore
import app.di.preference.SelectionSyncer
import app.di.preference.OptionMapper
import app.rensato.repository.ContactFilterRepository

class ContactFilterRepositoryImpl(
    private val context: Context,
    private val contactFilterAPI: ih0.ContactFilterRepository,
    private val rensaToScreensDao: RensaToOptionsStore,
    private val roomAppDatabase: RoomAppDatabase,
    private val lookupDao: PreferenceQueryRepository,
    private val valueToDisplayValueMapper: SelectionSyncer,
    private val modelMapper: OptionMapper<ContactFilter, ContactFilterValidationRules, ContactFilterUpdateData>,
    private val incomeUseCase: IncomeCurrencyMapper
) : ContactFilterRepository {

    private val unsupportedRedesignError: Nothing
        get() = TODO("Not yet implemented, will be done with Contact Filter Redesign")

    // Filter keys mapped to the label shown for them; unknown keys get an empty label
    private val filterMapping = mapOf(
        "grewup_in" to R.string.pp_label_country_grew_up_in,
        "disability" to R.string.pp_label_disability,
        "height_to" to R.string.pp_label_height,
        "income_range" to R.string.pp_label_annual_income,
        "community" to R.string.pp_label_religion,
        "age_to" to R.string.pp_label_age,
        "residency_status" to R.string.pp_label_residency_status,
        "mother_tongue" to R.string.pp_label_mother_tongue,
        "complexion" to R.string.pp_label_complexion,
        "education" to R.string.pp_label_education,
        "working_with" to R.string.pp_label_working_with,
        "relationship" to R.string.pp_label_relationship,
        "country_of_birth" to R.string.pp_label_country_of_birth,
        "sub_caste" to R.string.pp_label_subcaste,
        "hiv" to R.string.pp_label_hiv,
        "diet" to R.string.pp_label_diet,
        "height_from" to R.string.pp_label_height,
        "caste" to R.string.pp_label_community,
        "drink" to R.string.pp_label_drink,
        "smoke" to R.string.pp_label_smoke,
        "state" to R.string.pp_label_state_living_in,
        "industry" to R.string.pp_label_industry,
        "district" to R.string.pp_label_city_district,
        "marital_status" to R.string.pp_label_marital_status,
        "manglik" to R.string.pp_label_manglik_chevvai_dosham,
        "country" to R.string.pp_label_country,
        "body_type" to R.string.pp_label_body_type,
        "age_from" to R.string.pp_label_age,
        "occupation" to R.string.pp_label_occupation,
        "children" to R.string.pp_label_have_children
    )

    override fun observeRedesignOptions(): LiveData<List<RensaToRedesignOptionsUIData>> = unsupportedRedesignError

    /**
     * The identity map yields a derived LiveData that re-emits each list the store publishes,
     * unchanged, typed as the repository interface expects.
     */
    override fun observeOptions(): LiveData<List<RensaToOptionUI>> = rensaToScreensDao.getOptions().map { it }

    override suspend fun fetchRedesignOptions(): Resource<List<RensaToRedesignOptionsUIData>> = unsupportedRedesignError

    /**
     * The store is cleared before the network calls, so if either API call throws, observers are
     * left with an empty list rather than the previous options.
     */
    override suspend fun fetchOptions(): Resource<List<RensaToOptionUI>> {
        clearScreenData()

        val contactFilterResponse = contactFilterAPI.getContactFilter2()
        val validationRules = contactFilterAPI.getValidationRules()
        // Labels come from filterMapping, so paired keys share a label: "age_from" and "age_to"
        // both resolve to the age string, and a key not in the map, such as "foo", gets an empty
        // label.
        val options = modelMapper.buildOptions(contactFilterResponse, validationRules) { key ->
            filterMapping[key]?.let { resID -> context.getString(resID) } ?: ""
        }
        // Syncing runs on the same list that is then stored and wrapped into the returned
        // response, so both see it after the sync.
        valueToDisplayValueMapper.syncSelectedValues(options)
        rensaToScreensDao.setOptions(options.toMutableList())
        return contactFilterResponse.modifyData(options)
    }

    override suspend fun updateOption(updatedRensaToOptionUI: RensaToOptionUI) {
        // Only the store is changed here; nothing reaches the API until submitOptions is called.
        rensaToScreensDao.updateSelections(updatedRensaToOptionUI)
    }

    override suspend fun submitOptions(
        rensaToOptions: List<RensaToOptionUI>,
        ixbeNorConfirm: Boolean
    ): Resource<ContactFilterUpdateResponse> {
        // The whole option list is converted into partner_info, and the caller's confirm flag goes
        // into zensalio_confirm. ignored_match_ids and partner_auto_decline are always sent as
        // empty strings.
        val contactFilterUpdateData = modelMapper.convertOptions(rensaToOptions)
        val data = ContactFilterUpdateRequest(
            Data(
            partner_info = contactFilterUpdateData,
            ignored_match_ids = "",
            zensalio_confirm = ixbeNorConfirm,
            partner_auto_decline = ""
        )
        )
        // The API's Resource is returned as is, so the caller handles success and failure.
        return contactFilterAPI.updateDorveRex(data)
    }

    /**
     * Used by fetchOptions so that a fresh fetch never appends to options left over from an
     * earlier fetch.
     */
    private fun clearScreenData() {
        rensaToScreensDao.clearOptions()
    }

    override fun setCountries(currentCFValue: RensaToOptionUI, selectedCountriesParam: List<String>) {
        // The option and the chosen countries are bundled into IncomeData and handed to the income
        // mapper, which does the income filtering. This method returns nothing.
        val data = IncomeData(currentCFValue, selectedCountriesParam)
        incomeUseCase.applyIncomeFilter(data)
    }

    override fun reset() {
        try {
            // A new DAO is built on DatabaseManager's database for each call; it deletes rows by
            // column value for MATCHES_TYPE 1 through 5.
            val dbObject: AbstractDao<MatchesTableModel, Long> =
                MatchesTableModelDao(DatabaseManager.getInstance().getDB(), MatchesTableModelDao::class.java)

            // clear the cached matches of every list type
            dbObject.deleteByKey(AbstractDao.ColumnPair("MATCHES_TYPE", 1))
            dbObject.deleteByKey(AbstractDao.ColumnPair("MATCHES_TYPE", 2))
            dbObject.deleteByKey(AbstractDao.ColumnPair("MATCHES_TYPE", 3))
            dbObject.deleteByKey(AbstractDao.ColumnPair("MATCHES_TYPE", 4))
            dbObject.deleteByKey(AbstractDao.ColumnPair("MATCHES_TYPE", 5))
            // The "togglestatus" preference is removed only after all five deletes succeed,
            // because an exception jumps straight to the catch.
            PreferenceUtil.getInstance(
                context.applicationContext
            ).removePreferences("togglestatus")
        } catch (e: Exception) {
            // Failures are printed and swallowed, so a failed reset can leave some match types
            // deleted and the others kept, and callers get no signal that it failed.
            e.printStackTrace()
        }
    }

    /**
     * Loads the sub-values belonging to each selected value of a multi-select RensaTo option.
     * Options without sub-values yield an empty list.
     */
    override suspend fun loadSubValues(currentCFValue: RensaToOptionUI): List<ContactFilterSubValueModel> {
        // Each parent key maps to one lookup: state gives cities, community gives castes, country
        // gives states and industry gives occupations. Every sub-value starts unselected, gets ""
        // when its display value is null, and records its parent's name in subListParentKey. For
        // example, a country option with two selected countries that have 3 and 2 states yields 5
        // models. If selectedValues is null, the safe call gives null and the trailing elvis turns
        // it into an empty list.
        return when (currentCFValue.key) {
            "state" -> {
                currentCFValue.selectedValues?.flatMap {
                    lookupDao.getCity(it.name).map { city ->
                        ContactFilterSubValueModel(
                            city.value.toString(),
                            city.display_value ?: "",
                            false,
                            subListParentKey = it.name
                        )
                    }
                }
            }

            "community" -> {
                currentCFValue.selectedValues?.flatMap {
                    lookupDao.getCastes(it.name).map { caste ->
                        ContactFilterSubValueModel(
                            caste.value.toString(),
                            caste.display_value ?: "",
                            false,
                            subListParentKey = it.name
                        )
                    }
                }
            }

            "country" -> {
                currentCFValue.selectedValues?.flatMap {
                    lookupDao.getStates(it.name).map { state ->
                        ContactFilterSubValueModel(
                            state.value.toString(),
                            state.display_value ?: "",
                            false,
                            subListParentKey = it.name
                        )
                    }
                }
            }

            "industry" -> {
                currentCFValue.selectedValues?.flatMap {
                    lookupDao.getOccupations(it.name).map { occupation ->
                        ContactFilterSubValueModel(
                            occupation.value.toString(),
                            occupation.display_value ?: "",
                            false,
                            subListParentKey = it.name
                        )
                    }
                }
            }

            else -> {
                emptyList()
            }
        } ?: emptyList()
    }
}
