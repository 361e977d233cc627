package com.zalvara.kmm.members.registration.presentation.models.widgets

import kotlinx.serialization.Serializable

/** A text field that suggests matching options as the member types. */
@Serializable
data class AutoCompleteSelectionWidgetData<T>(
    val options: List<T>,
    override val isVisible: Boolean,
    override val isEnabled: Boolean,
    override val validationError: String?,
    override val value: T,
    override val label: String,
    override val version: Int = 0
) : WidgetData<T>()
