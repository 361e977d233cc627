package com.zalvara.kmm.members.lookup_data.data.countryPhoneCode.repository.network.model

import kotlinx.serialization.Serializable

/**
 * A country's dialling code and the lengths its phone numbers may have.
 */
@Serializable
data class CountryPhoneCodeNetworkModel(
    val code: Long,
    val country: String,
    val minLength: Long,
    val maxLength: Long
)
