/*
 * Holds the per-option flags of a RensaToOptionUI: content type, display mode and visibility
 * switches. Only the var fields can change after construction; the DAO keeps each flag in its own
 * column.
 */
package com.zalvara.android.feature.match_pool_screens_soa.model

data class Flags(
    val contentType: String = "",
    val placeholder: Boolean = false,
    val hasNestedValues: Boolean = false,
    var showSuggestions: Boolean = false,
    var showMiscField: Boolean = false,
    var includeEggiterian: Boolean = false,
    var includeManglik: Boolean = false,
    val showWarning: Boolean = false,
    val showIncome: Boolean = false,
    var isFieldVisible: Boolean = false,
    val hasParentConstraintDependency: Boolean = false,
    val displayMode: DisplayMode = DisplayMode.EDITABLE,
)
