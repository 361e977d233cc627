/*
 * Maps an age entry from JSON with Gson: display_mode and value_constraint, using the same
 * ValueConstraint type as the contact filters, plus a NewValue object read from the key new_value.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ValueConstraint

data class Age(

    @SerializedName("display_mode")
    val displayMode: String = "",
    @SerializedName("value_constraint")
    val valueConstraint: ValueConstraint,
    @SerializedName("new_value")
    val newValue: NewValue

)
