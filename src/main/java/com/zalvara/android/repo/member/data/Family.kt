/*
 * Holds a member's family details as read from JSON by Gson, with each annotated property taking
 * the snake_case key named in its annotation.
 */
package com.zalvara.android.repo.member.data

import com.google.gson.annotations.SerializedName

/**
 * Only the two availability flags are required and have no default, while every other field
 * defaults to null, so code that builds one directly may pass just the flags. Affluence level and
 * country each come as text and as a numeric id, and sibling counts are kept as strings.
 */
data class Family(
                                              val available             : Boolean,
    @SerializedName("available_temp"        ) val availableTemp         : Boolean,
    @SerializedName("affluence"             ) val affluence             : String? = null,
    @SerializedName("affluence_level"       ) val affluenceLevel        : String? = null,
    @SerializedName("affluence_level_id"    ) val affluenceLevelId      : Int?    = null,
    @SerializedName("brothers"              ) val brothers              : String? = null,
    @SerializedName("brothers_married"      ) val brothersMarried       : String? = null,
    @SerializedName("city"                  ) val city                  : String? = null,
    @SerializedName("country"               ) val country               : String? = null,
    @SerializedName("country_id"            ) val countryId             : Int?    = null,
    @SerializedName("father_profession"     ) val fatherProfession      : String? = null,
    @SerializedName("living_with"           ) val livingWith            : String? = null,
    @SerializedName("mother_profession"     ) val motherProfession      : String? = null,
    @SerializedName("sisters"               ) val sisters               : String? = null,
    @SerializedName("sisters_married"       ) val sistersMarried        : String? = null,
    @SerializedName("state"                 ) val state                 : String? = null,
)
