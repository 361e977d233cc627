package com.zalvara.android.feature.match_pool_screens_soa.model

data class Flags(
    val contentType: String,
    val placeholder: Boolean,
    val hasNestedValues: Boolean,
    var showSuggestions: Boolean,
    var showMiscField: Boolean,
    var includeEggiterian: Boolean,
    var includeManglik: Boolean,
    val showWarning: Boolean,
    val showIncome: Boolean,
    var isFieldVisible: Boolean,
    val hasParentConstraintDependency: Boolean,
    val displayMode: DisplayMode,
)
