package com.zalvara.android.feature.registration.presentation.widget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A section's header row ("Frequently used ...", "All ..."). */
@Parcelize
data class SectionHeaderUi(private val title: String) : Parcelable {
    fun title(): String = title
}
