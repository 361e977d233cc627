/*
 * Models the contact filter validation rules answer and maps a display-mode string to visibility
 * or a DisplayMode. Gson fills Data, Rules and Properties from data.contact_filter.properties.
 * Every level is nullable with a null default, so a missing level leaves everything below it null
 * rather than failing the parse. Age and height use the Age type, and each other field uses Hiv.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

/**
 * `GET api/preferences/{login}/validation-rules?fieldset=contact_filter`: each field's display mode (and the age and
 * height ranges) under `data.contact_filter.properties` (in no file: the plain keys the mapper's names imply).
 */
data class ContactFilterValidationRules(@SerializedName("data") val data: Data? = null) {
    /**
     * A missing contact_filter leaves this null, so readers chain null-safe calls down to
     * properties.
     */
    data class Data(@SerializedName("contact_filter") val contactFilter: Rules? = null)

    data class Rules(@SerializedName("properties") val properties: Properties? = null)

    /**
     * Gson skips JSON keys not listed here, and a listed key that is absent stays null.
     */
    data class Properties(
        @SerializedName("age") val age: Age? = null,
        @SerializedName("height") val height: Age? = null,
        @SerializedName("marital_status") val maritalStatus: Hiv? = null,
        @SerializedName("religion") val religion: Hiv? = null,
        @SerializedName("caste") val caste: Hiv? = null,
        @SerializedName("sub_caste") val subCaste: Hiv? = null,
        @SerializedName("income") val income: Hiv? = null,
        @SerializedName("income_range") val incomeRange: Hiv? = null,
        @SerializedName("working_with") val workingWith: Hiv? = null,
        @SerializedName("mother_tongue") val motherTongue: Hiv? = null,
        @SerializedName("manglik") val manglik: Hiv? = null,
        @SerializedName("country") val country: Hiv? = null,
        @SerializedName("state") val state: Hiv? = null,
        @SerializedName("district") val district: Hiv? = null,
        @SerializedName("country_of_birth") val countryOfBirth: Hiv? = null,
        @SerializedName("residency_status") val residencyStatus: Hiv? = null,
        @SerializedName("relationship") val relationship: Hiv? = null,
        @SerializedName("education") val education: Hiv? = null,
        @SerializedName("occupation") val occupation: Hiv? = null,
        @SerializedName("industry") val industry: Hiv? = null,
        @SerializedName("special_cases") val specialCases: Hiv? = null,
        @SerializedName("hiv") val hiv: Hiv? = null,
        @SerializedName("children") val children: Hiv? = null,
        @SerializedName("body_type") val bodyType: Hiv? = null,
        @SerializedName("smoke") val smoke: Hiv? = null,
        @SerializedName("complexion") val complexion: Hiv? = null,
        @SerializedName("drink") val drink: Hiv? = null,
        @SerializedName("grewup_in") val grewupIn: Hiv? = null,
        @SerializedName("diet") val diet: Hiv? = null,
    )
}

// The display modes' strings are in no file: "invisible" hides a field, "locked" shows it read-only, any other (or
// none) leaves it editable.
fun String?.shouldBeVisible(): Boolean = !equals("invisible", ignoreCase = true)

/**
 * Compares ignoring case: "Locked" gives LOCKED and "INVISIBLE" gives INVISIBLE, while null, "" or
 * any other string falls to EDITABLE, since a null receiver never equals a non-null string.
 */
fun String?.getDisplayModeEnum(): com.zalvara.android.feature.match_pool_screens_soa.model.DisplayMode = when {
    equals("invisible", ignoreCase = true) -> com.zalvara.android.feature.match_pool_screens_soa.model.DisplayMode.INVISIBLE
    equals("locked", ignoreCase = true) -> com.zalvara.android.feature.match_pool_screens_soa.model.DisplayMode.LOCKED
    else -> com.zalvara.android.feature.match_pool_screens_soa.model.DisplayMode.EDITABLE
}
