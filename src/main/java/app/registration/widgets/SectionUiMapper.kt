/*
 * Turns Selection lists into flat lists of SectionUi rows grouped by category, and converts
 * between Selection and SelectionUi in both directions. Both list builders keep categories in
 * order of first appearance and place each group's header directly before its items.
 */
package app.registration.widgets

import android.os.Parcelable
import app.privacy.Selection
import app.registration.widgets.FrequentSectionAdapter.Companion.TYPE_HEADER
import app.registration.widgets.FrequentSectionAdapter.Companion.TYPE_ITEM
import com.zalvara.android.feature.registration.presentation.widget.SectionHeaderUi
import com.zalvara.android.feature.registration.presentation.widget.SectionUi
import com.zalvara.android.feature.registration.presentation.widget.SelectionUi

/**
 * Categories "top" and "frequent" form separate groups that get the same header text, so
 * categories [top, a, frequent] give the headers Frequently used, All and Frequently used.
 */
fun toSectionUis(selections: List<Selection>, suffix: String): List<SectionUi<Parcelable>> {
    val result = mutableListOf<SectionUi<Parcelable>>()
    selections.groupBy { it.category }.forEach { grouped ->
        val header = when (grouped.key) {
            "top", "frequent" -> SectionHeaderUi("Frequently used $suffix")
            else -> SectionHeaderUi("All $suffix")
        }
        result += SectionUi(TYPE_HEADER, header)
        grouped.value.forEach { item ->
            result += SectionUi(TYPE_ITEM, item.toSelectionUi())
        }
    }
    return result
}

fun toSectionUisByKey(selections: List<Selection>): List<SectionUi<Parcelable>> {
    val result = mutableListOf<SectionUi<Parcelable>>()
    selections.groupBy { it.category }.forEach { grouped ->
        result += SectionUi(TYPE_HEADER, SectionHeaderUi(grouped.key ?: ""))
        grouped.value.forEach { item ->
            result += SectionUi(TYPE_ITEM, item.toSelectionUi())
        }
    }
    return result
}

fun Selection.toSelectionUi(): SelectionUi = SelectionUi(
    displayValue = displayValue,
    value = value,
    category = category
)

fun SelectionUi.toSelection(): Selection = Selection(
    displayValue = displayValue,
    value = value,
    category = category
)
