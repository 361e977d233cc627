package com.zalvara.kmm.members.zensalio.data.repository.network.model

import kotlinx.serialization.Serializable

/** A suggested caste with its religion. */
@Serializable
data class CasteSuggestionItem(val value: String = "", val religion: String? = null)
