package com.zalvara.kmm.members.zensalio.presentation.viewmodel.model

import com.zalvara.kmm.members.zensalio.data.repository.network.model.CasteItem

/** The selections the suggestions request filters on. */
data class PpUiObjectsForSuggestions(
    val country: List<String>? = null,
    val motherTongue: List<String>? = null,
    val state: List<String>? = null,
    val district: List<String>? = null,
    val caste: List<CasteItem>? = null,
)
