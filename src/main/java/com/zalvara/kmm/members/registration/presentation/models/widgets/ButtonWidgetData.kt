package com.zalvara.kmm.members.registration.presentation.models.widgets

import kotlinx.serialization.Serializable

/** A button; its value is its text. */
@Serializable
data class ButtonWidgetData(
    override val isVisible: Boolean,
    override val isEnabled: Boolean,
    override val validationError: String?,
    override val value: String,
    override val label: String,
    override val version: Int = 0
) : WidgetData<String>() {

    object Factory {
        fun create(value: String = "", isEnabled: Boolean = true, isVisible: Boolean = true): ButtonWidgetData =
            ButtonWidgetData(isVisible, isEnabled, null, value, value)
    }
}

/** The same button with its version raised, so that the view redraws it. */
fun ButtonWidgetData.markChangesButtonWidget(): ButtonWidgetData = copy(version = version + 1)
