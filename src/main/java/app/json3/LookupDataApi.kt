/*
 * Declares the suspend operations that load lookup and search data, each returning a Resource2 so
 * that callers handle success and failure the same way. Most results come wrapped in DataWrapper,
 * and the location calls share a GenericLocation envelope whose nested type arguments set the
 * shape of the decoded states, cities or districts.
 */
package app.json3

import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseCityByFrequency
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseCollegeResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseEducation
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseEmployerResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseEthnicityResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseIndustry
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseLocationState
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseLocationStateByFrequency
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseStates
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.CastBaseResponseModel
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.FamilyAffluenceNetworkModel
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.GenericLocation
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.IncomeResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.NestedDistrict
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.NestedStates
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.ReligionAndMotherTongueNetworkModel
import com.zalvara.kmm.core.data.network.model.DataWrapper
import peldetor.PeldeTorResponseData
import app.network.resource.Resource2

/**
 * Data access abstraction for lookup and search data.
 */
interface LookupDataApi {
    /**
     * The version string goes in as lookUpVersion, and the result is a PeldeTorResponseData with
     * no DataWrapper around it.
     */
    suspend fun fetchVersion(lookUpVersion: String): Resource2<PeldeTorResponseData>
    /**
     * Takes no arguments and, like fetchVersion, returns its model without a DataWrapper.
     */
    suspend fun fetchFamilyAffluence(): Resource2<FamilyAffluenceNetworkModel>
    /**
     * Needs firstName, secondName and sessionId, and returns ReligionAndMotherTongueNetworkModel
     * with no DataWrapper.
     */
    suspend fun fetchReligionAndMotherTongue(
        firstName: String,
        secondName: String,
        sessionId: String
    ): Resource2<ReligionAndMotherTongueNetworkModel>
    /**
     * The ethnicity list depends on all three of country, motherTongue and religion.
     */
    suspend fun fetchEthnicities(country: String, motherTongue: String, religion: String): Resource2<DataWrapper<BaseEthnicityResponse>>
    suspend fun fetchIncomes(country: String): Resource2<DataWrapper<IncomeResponse>>
    /**
     * Castes are keyed by religion and motherTongue only, with no country argument.
     */
    suspend fun fetchCastes(religion: String, motherTongue: String): Resource2<DataWrapper<CastBaseResponseModel>>
    /**
     * Cities for one country and state come back as BaseStates holding BaseCityByFrequency entries
     * inside BaseLocationState.
     */
    suspend fun fetchCities(country: String, state: String): Resource2<DataWrapper<GenericLocation<BaseLocationState<BaseStates<BaseCityByFrequency>>>>>
    /**
     * The arguments are the same as fetchCities, but the result is shaped as NestedStates of
     * NestedDistrict.
     */
    suspend fun fetchDistricts(country: String, state: String): Resource2<DataWrapper<GenericLocation<BaseLocationState<NestedStates<NestedDistrict>>>>>
    /**
     * Searches on free text instead of loading a fixed list, as searchEmployers does.
     */
    suspend fun searchColleges(query: String): Resource2<DataWrapper<BaseCollegeResponse>>
    suspend fun fetchEducations(): Resource2<DataWrapper<BaseEducation>>
    suspend fun fetchIndustries(): Resource2<DataWrapper<BaseIndustry>>
    suspend fun searchEmployers(query: String): Resource2<DataWrapper<BaseEmployerResponse>>
    /**
     * The states come back as BaseLocationStateByFrequency parameterised with plain String values.
     */
    suspend fun fetchStatesByCountry(country: String): Resource2<DataWrapper<GenericLocation<BaseLocationStateByFrequency<String>>>>
}
