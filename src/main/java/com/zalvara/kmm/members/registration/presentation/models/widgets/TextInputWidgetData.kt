package com.zalvara.kmm.members.registration.presentation.models.widgets

import kotlinx.serialization.Serializable

/** A text field; maxLength, where given, limits what can be typed. */
@Serializable
data class TextInputWidgetData(
    override val isVisible: Boolean,
    override val isEnabled: Boolean,
    override val validationError: String?,
    override val value: String,
    override val label: String,
    val hint: String? = null,
    override val version: Int = 0,
    val maxLength: Int? = null
) : WidgetData<String>() {

    object Factory {
        /** An empty, shown field with [hint] as its label. */
        fun create(hint: String = "", maxLength: Long? = null, isVisible: Boolean = true): TextInputWidgetData =
            TextInputWidgetData(isVisible, true, null, "", hint, hint, maxLength = maxLength?.toInt())
    }
}

/** The same field with its version raised, so that the view redraws it. */
fun TextInputWidgetData.markChangesTextWidget(): TextInputWidgetData = copy(version = version + 1)
