/*
 * Builds the SectionItem rows that FrequentSectionAdapter displays: selections grouped by category
 * in order of first appearance, with a header row before each group's Selection rows.
 */
package app.registration.widgets

import app.privacy.Selection
import app.registration.widgets.FrequentSectionAdapter.Companion.TYPE_HEADER
import app.registration.widgets.FrequentSectionAdapter.Companion.TYPE_ITEM

fun groupSelections(selections: List<Selection>): List<SectionItem<Any>> {
    val result = mutableListOf<SectionItem<Any>>()
    selections.groupBy { it.category }.forEach { group ->
        result += SectionItem(TYPE_HEADER, SectionHeader(group.key.toString()))
        group.value.forEach { result += SectionItem(TYPE_ITEM, it) }
    }
    return result
}

fun groupSelectionsWithSuffix(selections: List<Selection>, suffix: String): List<SectionItem<Any>> {
    val result = mutableListOf<SectionItem<Any>>()
    // Header text depends only on whether the category is "top" or "frequent".
    selections.groupBy { it.category }.forEach { group ->
        val header = when (group.key) {
            "top", "frequent" -> SectionHeader("Frequently used $suffix")
            else -> SectionHeader("All $suffix")
        }
        result += SectionItem(TYPE_HEADER, header)
        group.value.forEach { result += SectionItem(TYPE_ITEM, it) }
    }
    return result
}
