package com.zalvara.kmm.members.registration.presentation.models.widgets

/**
 * The state of one form widget: shown, enabled, its value and the validation message under it.
 */
abstract class WidgetData<T> : Versionable() {
    abstract val isVisible: Boolean
    abstract val isEnabled: Boolean
    abstract val validationError: String?
    abstract val value: T
    abstract val label: String
}
