package com.zalvara.kmm.members.zensalio.presentation.viewmodel.model

/** A lookup value with its shown text and its parent's value. */
data class ValueDisplayValueParentWrapper(
    val displayValue: String,
    val value: String,
    val parentValue: String?,
)
