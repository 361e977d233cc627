package com.zalvara.android.feature.registration.presentation.model

import app.privacy.Selection

/**
 * A dropdown entry: the text it shows (its toString, which the list adapters display and filter on),
 * what it stands for, and that selection's value (null for a plain text entry).
 */
data class UiSelection(val displayValue: String, val data: Any?, val value: String? = null) {
    override fun toString(): String = displayValue
}

fun Selection.toUiSelection(): UiSelection = UiSelection(displayValue, this, value)
