package com.zalvara.kmm.members.registration.presentation.models.widgets

import kotlinx.serialization.Serializable

/** A drop-down that keeps several choices: its options and the chosen ones. */
@Serializable
data class MultiSelectionWidgetData<T>(
    val options: List<T>,
    override val isVisible: Boolean,
    override val isEnabled: Boolean,
    override val validationError: String?,
    override val value: List<T>,
    override val label: String,
    override val version: Int = 0
) : WidgetData<List<T>>()
