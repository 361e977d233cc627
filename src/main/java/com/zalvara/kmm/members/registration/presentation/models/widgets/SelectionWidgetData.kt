package com.zalvara.kmm.members.registration.presentation.models.widgets

import app.privacy.Selection
import kotlinx.serialization.Serializable

/** A drop-down: its options and the chosen one. */
@Serializable
data class SelectionWidgetData<T>(
    val options: List<T>,
    override val isVisible: Boolean,
    override val isEnabled: Boolean,
    override val validationError: String?,
    override val value: T,
    override val label: String,
    override val version: Int = 0
) : WidgetData<T>() {

    companion object {
        /** A shown, enabled drop-down with no error. */
        fun <T> withSelection(selection: T, options: List<T>, label: String): SelectionWidgetData<T> =
            SelectionWidgetData(options, true, true, null, selection, label)
    }
}

/** The chosen value, or null while the placeholder is shown. */
fun SelectionWidgetData<Selection>.getDiscreteValue(): String? =
    value.value?.takeUnless { it.equals(Selection.createPlaceholder().value, ignoreCase = true) }

/** Whether the drop-down is back at its placeholder with no error, as [reset] leaves it. */
fun SelectionWidgetData<Selection>.isReset(): Boolean =
    value.value == Selection.createPlaceholder().value && validationError == null

/** The drop-down back at its placeholder, with no error. */
fun SelectionWidgetData<Selection>.reset(): SelectionWidgetData<Selection> =
    copy(value = Selection.createPlaceholder(), validationError = null)
