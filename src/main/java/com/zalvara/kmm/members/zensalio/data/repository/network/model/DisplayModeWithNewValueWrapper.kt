package com.zalvara.kmm.members.zensalio.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A range field's rule: its bounds and smallest span, and the range to use when the saved one is too small. */
@Serializable
data class DisplayModeWithNewValueWrapper(
    @SerialName("display_mode") val displayMode: String? = null,
    @SerialName("value_constraint") val valueConstraint: RangeConstraint? = null,
    @SerialName("new_value") val newValue: RangeValue? = null,
)

@Serializable
data class RangeConstraint(
    val range: List<Int>? = null,
    @SerialName("min_range") val minRange: Int? = null,
)

@Serializable
data class RangeValue(
    val from: Int? = null,
    val to: Int? = null,
)
