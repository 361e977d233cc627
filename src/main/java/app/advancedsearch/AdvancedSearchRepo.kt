/*
 * Declares the data contract for an advanced-search screen. It covers lookup lists of
 * QueryResponseModel options, profile lookups by id, and saved validation and last-searched data.
 * Apart from the one LiveData member, every result is a plain return value that the caller
 * receives from the same call. Profile, validation and last-searched results come wrapped in
 * Resource; the option lookups return bare models.
 */
package app.advancedsearch

import androidx.lifecycle.LiveData
import com.zalvara.android.data.network.models.ProfileDetailModel
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.advanced_search.dataLayer.entities.field_validation.FieldValidationEntity
import com.zalvara.android.feature.advanced_search.dataLayer.entities.last_searched.LastSearchedEntity
import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel
import com.zalvara.android.feature.advanced_search.dataLayer.entities.search.AdvanceSearch

interface AdvancedSearchRepo {
    /**
     * The from-income and to-income lookups take the same nullable currency, so a caller can ask
     * for either end of an income range with or without a currency.
     */
    fun getFromIncome(currency: String?): List<QueryResponseModel>
    fun getToIncome(currency: String?): List<QueryResponseModel>
    /**
     * States take a nullable list of country ids, but currencies require a non-null list, so
     * callers of getCurrency must pass at least an empty list.
     */
    fun getState(countryIdArray: List<String>?): List<QueryResponseModel>
    fun getCurrency(countryIdArray: List<String>): List<QueryResponseModel>
    fun getDBData(tag: String): List<QueryResponseModel>
    /**
     * This is the only member whose result arrives through LiveData instead of a direct return.
     */
    fun loadProfilesMatchingCriteriaAndDividerIndex(criteria: AdvanceSearch): LiveData<Pair<Resource<Int>, Int>>
    /**
     * The two profile lookups differ only in whether a language is passed; both accept a null
     * profile id at the type level.
     */
    fun searchProfileByIdLanguage(language: String?, profileId: String?): Resource<ProfileDetailModel>
    fun searchProfileByIdNoLanguage(profileId: String?): Resource<ProfileDetailModel>
    /**
     * The single-value form returns a non-null model even when value is null, while the list form
     * maps a nullable list of values for the same tag.
     */
    fun getDisplayValue(tag: String, value: String?): QueryResponseModel
    fun getDisplayValueList(tag: String, value: List<String>?): List<QueryResponseModel>
    /**
     * Occupation and relationship lookups share the same nullable relationship-list parameter.
     */
    fun getOccupation(relationshipList: List<String>?): List<QueryResponseModel>
    fun getDataFromStateTable(): List<QueryResponseModel>
    fun getDataFromCasteTable(): List<QueryResponseModel>
    fun getDataFromCityTable(): List<QueryResponseModel>
    fun getDataFromCurrencyTable(): List<QueryResponseModel>
    fun getDataFromRelationshipTable(relationshipList: List<String>?): List<QueryResponseModel>
    fun getFieldValidationValues(): Resource<FieldValidationEntity>
    fun getLastSearchedValues() : Resource<LastSearchedEntity>
    }
