package com.zalvara.kmm.members.zensalio.presentation.viewmodel.model

/** A suggested value for a field, shown as a chip under it. */
data class Suggestions(
    val displayValue: String,
    val value: String,
    val parentValue: String?,
    val grandParentValue: String?,
    val ppUIObjectKey: PpUIObjectKey
)
