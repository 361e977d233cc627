/*
 * Holds one set of search criteria as a kotlinx.serialization data class whose properties map to
 * snake_case JSON keys through @SerialName, with the caste and income-range entries typed by
 * shared network models. Every property has a default, so decoding succeeds when any key is
 * absent, and the properties declared var can be changed on an instance after it is decoded or
 * built.
 */
package smartsearch

import com.zalvara.kmm.members.zensalio.data.repository.network.model.CasteItem
import com.zalvara.kmm.members.zensalio.data.repository.network.model.IncomeRangeItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.engagement.search_by_criteria.data.repository.network.model.SmartSearch")
data class SmartSearch(
    @SerialName("alltext_otherinfo")
    var allTextOtherInfo: String = "",
    @SerialName("sub_caste")
    val subCaste: List<String>? = null,
    val income: List<String>? = null,
    var country: List<String>? = null,
    @SerialName("residency_status")
    var residencyStatus: List<String>? = null,
    var education: List<String>? = null,
    @SerialName("education_area")
    var educationArea: List<String>? = null,
    var occupation: List<String>? = null,
    val gender: String = "",
    var ethnicity: List<String>? = null,
    val disability: String? = null,
    @SerialName("include_notspecified_income")
    var includeNotspecifiedIncome: String? = null,
    var industry: List<String>? = null,
    @SerialName("special_cases")
    val specialCases: String? = "",
    var basecurrency: String? = null,
    @SerialName("age_from")
    var ageFrom: Int = 0,
    @SerialName("more_partner_profile")
    val morePartnerProfile: String = "",
    val hiv: String? = "",
    var children: List<String>? = null,
    @SerialName("grewup_in")
    var grewupIn: List<String>? = null,
    @SerialName("height_to")
    var heightTo: Int = 0,
    @SerialName("body_type")
    val bodyType: List<String>? = null,
    @SerialName("country_of_birth")
    val countryOfBirth: List<String>? = null,
    @SerialName("age_to")
    var ageTo: Int = 0,
    var state: List<String>? = null,
    var diet: List<String>? = null,
    var relationship: List<String>? = null,
    @SerialName("income_range")
    var incomeRange: List<IncomeRangeItem>? = null,
    @SerialName("working_with")
    var workingWith: List<String>? = null,
    @SerialName("personal_varues")
    val personalValues: List<String>? = null,
    @SerialName("willing_to_relocate")
    val willingToRelocate: String = "",
    @SerialName("record_date")
    val recordDate: Long = 0L,
    val gotra: String? = null,
    var caste: List<CasteItem>? = null,
    val complexion: List<String>? = null,
    val smoke: List<String>? = null,
    var manglik: List<String>? = null,
    var community: List<String>? = null,
    val drink: List<String>? = null,
    @SerialName("caste_no_bar")
    val casteNoBar: String = "",
    var photograph: List<String>? = null,
    @SerialName("marital_status")
    var maritalStatus: List<String>? = null,
    @SerialName("height_from")
    var heightFrom: Int = 0,
    var district: List<String>? = null,
    @SerialName("family_values")
    val familyValues: List<String>? = null,
    @SerialName("astro_profile")
    var astroProfile: String? = null,
    @SerialName("updated_date")
    val updatedDate: Long = 0L,
    @SerialName("smart_income_search")
    var smartIncomeSearch: String? = null,
    val memberlogin: String = "",
    @SerialName("mother_tongue")
    var motherTongue: List<String?>? = null,
    @SerialName("is_filtered_member")
    var isFilteredMember: String? = null,
    var viewed: String? = null,
)
