package com.zalvara.kmm.members.lookup_data.data.countryPhoneCode.repository.network.model

import kotlinx.serialization.Serializable

/**
 * The country phone code master: its version and the codes.
 */
@Serializable
data class CountryPhoneCodeMasterNetworkModel(
    val version: String,
    val codes: List<CountryPhoneCodeNetworkModel> = emptyList()
)
