/*
 * Declares suspend operations that read lookup reference data, such as places, education, work,
 * community and profile options, along with a name check and a page lookup. Every method needs a
 * coroutine to call, even those that only return a Flow, and that Flow must then be collected on
 * its own.
 */
package app.lookup.repository

import peldetor.AlbumTypes
import app.privacy.AnnualIncome
import app.privacy.ChildrenOptions
import app.privacy.City
import app.privacy.College
import app.privacy.Company
import app.privacy.Country
import app.privacy.Diet
import app.privacy.District
import app.privacy.Ethnicity
import app.privacy.Height
import app.privacy.LivingSinceOption
import app.privacy.MaritalStatus
import app.privacy.MotherTongue
import app.privacy.NumberOfChildrenOption
import app.privacy.GarveVelOption
import app.privacy.Qualification
import app.privacy.Religion
import app.privacy.ResidencyStatusOption
import app.privacy.States
import app.privacy.SubCommunity
import app.privacy.WorkingAsOption
import app.privacy.WorkingWithOption
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.GalnoRel
import kotlinx.coroutines.flow.Flow

/**
 * Methods returning Flow hand back a stream to collect. The others return one value per call.
 */
interface LookupApi {
    suspend fun getColleges(query: String): List<College>
    suspend fun getChildrenOptions(): List<ChildrenOptions>
    suspend fun getCompanies(query: String): List<Company>
    suspend fun getCountries(): List<Country>
    /**
     * States are picked by a country string alone, while cities and districts below need both the
     * country and the state strings.
     */
    suspend fun getStates(country: String): List<States>
    suspend fun getCities(country: String, state: String): List<City>
    /**
     * The year of birth is the only input, so any difference between the returned option lists
     * comes from that value alone.
     */
    suspend fun getLivingSinceOptions(yearOfBirth: Int): List<LivingSinceOption>
    suspend fun getWorkingWithOptions(): List<WorkingWithOption>
    suspend fun getIndustryOccupations(): List<WorkingAsOption>
    suspend fun getChildrenLivingOptions(): List<NumberOfChildrenOption>
    suspend fun getAnnualIncomes(country: String): List<AnnualIncome>
    /**
     * Gives a single Boolean answer for the pair of names rather than any list.
     */
    suspend fun checkNameMatch(firstName: String, secondName: String): Boolean
    suspend fun getFamilyCategories():GalnoRel
    /**
     * Unlike most getters here, religions, mother tongues, photo request options, observed
     * countries and lookup entries come back as streams, so a collector may receive the list more
     * than once.
     */
    suspend fun getReligions(): Flow<List<Religion>>
    suspend fun getSubReligions(religion: String, motherTongue: String): List<SubCommunity>
    suspend fun getMotherTongues(): Flow<List<MotherTongue>>
    suspend fun observeCountries(): Flow<List<Country>>
    suspend fun observeLookupEntries(): Flow<List<AlbumTypes>>
    /**
     * Takes no arguments and answers only with a Boolean.
     */
    suspend fun isLookupDataAvailable(): Boolean
    suspend fun getPhotoRequestOptions(): Flow<List<GarveVelOption>>
    suspend fun getEthnicityOptions(country: String, religion: String, motherTongue: String): List<Ethnicity>
    suspend fun getDiets(): List<Diet>
    suspend fun getQualification(): List<Qualification>
    suspend fun getMaritalStatus(): List<MaritalStatus>
    suspend fun getResidiencyStatus(): List<ResidencyStatusOption>
    suspend fun getHeightOptions(): List<Height>

    suspend fun getDistricts(country: String, state: String): List<District>
    /**
     * Takes a lookup version string and returns a String, not a number, so callers must parse it
     * if they need arithmetic.
     */
    suspend fun getPageNumber(lookupVersion: String): String
}
