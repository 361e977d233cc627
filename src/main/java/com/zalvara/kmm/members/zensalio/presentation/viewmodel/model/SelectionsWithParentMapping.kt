package com.zalvara.kmm.members.zensalio.presentation.viewmodel.model

/** A selected value with the parent (and grandparent) value it belongs to, e.g. a caste with its religion. */
data class SelectionsWithParentMapping(
    val key: PpUIObjectKey,
    val value: String,
    val parentValue: String? = null,
    val grandParentValue: String? = null
)
