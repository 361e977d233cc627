package com.zalvara.android.feature.registration.presentation.model

import app.privacy.Selection

/** A dropdown entry: the text it shows (its toString, which the list adapters display and filter on) and what it stands for. */
data class UiSelection(val display: String, val data: Any?) {
    override fun toString(): String = display
}

fun Selection.toUiSelection(): UiSelection = UiSelection(displayValue, this)
