package com.zalvara.android.feature.complete_your_profile.search.models

import com.google.gson.annotations.SerializedName

/**
 * The `data` of /api/lookup and /api/list: one list per requested fieldset, under the fieldset's
 * name.
 */
data class Lookup(
    @SerializedName("colleges") val colleges: List<College>? = null,
    @SerializedName("employers") val employers: List<Employer>? = null,
    @SerializedName("industry_occupation") val occupations: Occupations? = null,
    @SerializedName("working_with") val workingWith: WorkingWith? = null,
) {
    data class College(
        @SerializedName("full_name") val fullName: String,
        @SerializedName("alias") val alias: String? = null,
    )

    data class Employer(@SerializedName("full_name") val fullName: String)

    /** Each map holds an industry's name and its occupations. */
    data class Occupations(@SerializedName("domain") val domain: List<Map<String, List<Option>>>? = null)

    data class WorkingWith(@SerializedName("list") val list: List<Option>? = null)

    data class Option(@SerializedName("text") val text: String)
}
