package com.zalvara.kmm.members.registration.presentation.models.widgets

/** A text: its value is what it reads; a disabled one takes no clicks. */
data class TextViewWidget(
    val value: String,
    val isVisible: Boolean,
    val isEnabled: Boolean = true,
    override val version: Int = 0
) : Versionable() {

    object Factory {
        fun create(textLabel: String = "", isVisible: Boolean = true): TextViewWidget = TextViewWidget(textLabel, isVisible)
    }
}
