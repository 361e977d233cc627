package com.zalvara.kmm.members.zensalio.data.repository.network.model

import kotlinx.serialization.Serializable

/** A suggested district with its state and country. */
@Serializable
data class DistrictItem(val value: String = "", val state: String? = null, val country: String? = null)
