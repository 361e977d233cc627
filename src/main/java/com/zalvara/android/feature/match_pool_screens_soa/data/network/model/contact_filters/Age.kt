/*
 * Holds an age filter's JSON display_mode string, which defaults to empty, and its
 * value_constraint object.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters

import com.google.gson.annotations.SerializedName

data class Age(

    @SerializedName("display_mode")
    val displayMode: String = "",
    @SerializedName("value_constraint")
    val valueConstraint: ValueConstraint,
)
