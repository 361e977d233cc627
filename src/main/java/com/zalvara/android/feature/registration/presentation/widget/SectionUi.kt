package com.zalvara.android.feature.registration.presentation.widget

import android.os.Parcelable

/** A row of a sectioned option list: its view type (header or option) and what it shows. */
data class SectionUi<out T : Parcelable>(private val viewType: Int, private val data: T) {
    fun viewType(): Int = viewType
    fun data(): T = data
}
