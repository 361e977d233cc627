package com.zalvara.kmm.members.zensalio.data.repository.network.model

import kotlinx.serialization.Serializable

/** One profile's entry in the preferences response. */
@Serializable
data class FetchPartnerPreferencesResponseData(val partner: Partner)
