/*
 * Holds a check box's state as WidgetData<Boolean>, and its Factory builds the usual shown,
 * enabled, error-free box.
 */
package com.zalvara.kmm.members.registration.presentation.models.widgets

import kotlinx.serialization.Serializable

/** A check box or switch. */
@Serializable
data class BooleanWidgetData(
    override val isVisible: Boolean,
    override val isEnabled: Boolean,
    override val validationError: String?,
    override val value: Boolean,
    override val label: String,
    override val version: Int = 0
) : WidgetData<Boolean>() {
    /**
     * The Factory leaves version at 0, so later changes copy it with a higher version for the view
     * to redraw them.
     */
    object Factory {
        /** A shown, enabled box titled [title]. */
        fun create(title: String = "", isChecked: Boolean = false): BooleanWidgetData = BooleanWidgetData(true, true, null, isChecked, title)
    }
}
