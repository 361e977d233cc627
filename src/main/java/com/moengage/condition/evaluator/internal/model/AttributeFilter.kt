/*
 * Describes one attribute condition read from JSON, with each property bound to its snake_case key
 * by @SerialName.
 */
package com.moengage.condition.evaluator.internal.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * value and value1 stay raw JsonElement, while operator and the other typed fields decode into
 * their own types.
 */
@Serializable
internal data class AttributeFilter(
    @SerialName("name") val name: String,
    @SerialName("negate") val negate: Boolean,
    @SerialName("case_sensitive") val caseSensitive: Boolean?,
    @SerialName("value") val value: JsonElement?,
    @SerialName("value1") val value1: JsonElement?,
    @SerialName("value_type") val valueType: DateValueType?,
    @SerialName("operator") val operator: SupportedOperator,
    @SerialName("data_type") val dataType: SupportedDataType?,
    @SerialName("array_filter_type") val arrayFilterType: ArrayFilterType?
)
