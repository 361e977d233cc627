package com.zalvara.kmm.members.zensalio.data.repository.network.model

import kotlinx.serialization.Serializable

/** A suggested education. */
@Serializable
data class EducationItem(val value: String = "")
