/*
 * Holds the search properties as one data class that kotlinx.serialization converts to and from
 * JSON, with @SerialName mapping snake_case keys to the Kotlin property names. Every property is
 * nullable, and all but motherTongue default to null, so a key missing from the input decodes as
 * null instead of failing. astroProfile, isFilteredMember and viewed are declared var, so they can
 * be reassigned after decoding, while every other property is fixed once the object is built.
 */
package search.properties

import com.zalvara.kmm.members.zensalio.data.repository.network.model.DisplayModeWithNewValueWrapper
import com.zalvara.kmm.members.zensalio.data.repository.network.model.DisplayModeWithRulesWrapper
import com.zalvara.kmm.members.zensalio.data.repository.network.model.DisplayModeWrapper
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The plugin-generated serializer reads and writes properties in declaration order. Under the
 * default Json settings (encodeDefaults off), any property still equal to its null default is left
 * out of the output. motherTongue has no default, so it is always written, as an explicit null
 * when empty, and decoding input without that key throws a MissingFieldException.
 */
@Serializable
data class PropertiesForSearch(
    val income: DisplayModeWrapper? = null,
    val country: DisplayModeWrapper? = null,
    @SerialName("residency_status")
    val residencyStatus: DisplayModeWrapper? = null,
    val education: DisplayModeWrapper? = null,
    @SerialName("education_area")
    val educationArea: DisplayModeWrapper? = null,
    val occupation: DisplayModeWithRulesWrapper? = null,
    val ethnicity: DisplayModeWrapper? = null,
    @SerialName("include_notspecified_income")
    val includeNotspecifiedIncome: DisplayModeWrapper? = null,
    val disability: DisplayModeWrapper? = null,
    val industry: DisplayModeWrapper? = null,
    val hiv: DisplayModeWrapper? = null,
    val children: DisplayModeWithRulesWrapper? = null,
    @SerialName("grewup_in")
    val grewupIn: DisplayModeWrapper? = null,
    @SerialName("body_type")
    val bodyType: DisplayModeWrapper? = null,
    val state: DisplayModeWrapper? = null,
    val diet: DisplayModeWrapper? = null,
    val relationship: DisplayModeWrapper? = null,
    val photograph: DisplayModeWrapper? = null,
    @SerialName("income_range")
    val incomeRange: IncomeRange2? = null,
    @SerialName("working_with")
    val workingWith: DisplayModeWrapper? = null,
    val height: DisplayModeWithNewValueWrapper? =null,
    val gotra: DisplayModeWithRulesWrapper? = null,
    val caste: DisplayModeWrapper? = null,
    val complexion: DisplayModeWrapper? = null,
    val smoke: DisplayModeWrapper? = null,
    val manglik: DisplayModeWithRulesWrapper? = null,
    val drink: DisplayModeWrapper? = null,
    val religion: DisplayModeWrapper? = null,
    @SerialName("marital_status")
    val maritalStatus: DisplayModeWrapper? = null,
    val district: DisplayModeWrapper? = null,
    @SerialName("posted_by")
    val postedBy: DisplayModeWrapper? = null,
    @SerialName("smart_income_search")
    val smartIncomeSearch: DisplayModeWrapper? = null,
    val age: DisplayModeWithNewValueWrapper? = null,
    // Required in the payload, but the value itself may be null
    @SerialName("mother_tongue")
    val motherTongue: DisplayModeWrapper?,
    @SerialName("astro_profile")
    var astroProfile: DisplayModeWrapper? = null,
    @SerialName("is_filtered_member")
    var isFilteredMember: DisplayModeWrapper? = null,
    var viewed: DisplayModeWrapper? = null,
)
