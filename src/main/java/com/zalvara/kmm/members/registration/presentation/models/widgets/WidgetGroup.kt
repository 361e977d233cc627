package com.zalvara.kmm.members.registration.presentation.models.widgets

/** A group of views shown or hidden together. */
data class WidgetGroup(
    val isVisible: Boolean,
    override val version: Int = 0
) : Versionable() {

    object Factory {
        fun create(isVisible: Boolean = true): WidgetGroup = WidgetGroup(isVisible)
    }
}
