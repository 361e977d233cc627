package com.zalvara.kmm.members.zensalio.data.repository.network.model

import kotlinx.serialization.Serializable

/** A suggested mother tongue. */
@Serializable
data class MotherTongueItem(val value: String = "")
