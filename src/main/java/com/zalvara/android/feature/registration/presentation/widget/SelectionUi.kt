package com.zalvara.android.feature.registration.presentation.widget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An option row: a lookup selection's display value, value and category. */
@Parcelize
data class SelectionUi(
    val displayValue: String,
    val value: String?,
    val category: String?
) : Parcelable {
    /** The text the option row shows. */
    fun label(): String = displayValue
}
