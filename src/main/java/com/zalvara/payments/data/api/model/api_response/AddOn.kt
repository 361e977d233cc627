/*
 * Models one add-on's name, description, duration and integer price figures decoded from JSON.
 */
package com.zalvara.payments.data.api.model.api_response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key is missing.
 */
@Serializable
data class AddOn(
    val name: String,
    @SerialName("after_selection_desc") val description: String,
    val duration: String,
    val amount: Int,
    val discount: Int,
    val gst: Int
)
