package com.zalvara.kmm.members.zensalio.presentation.viewmodel.model

/**
 * One row of the partner-preference (and smart-search) list: the field's key, its title, the text
 * of its selections, how it is edited, the rules' display mode, whether it is shown or warned
 * about, the selected values (with their parents where they have one), the field it depends on
 * with that field's rule values, and the suggestions offered for it.
 */
data class PpUiObject(
    val key: PpUIObjectKey,
    val title: String,
    val displayValue: String,
    val type: UIType,
    val contentType: PPContentType? = null,
    val displayMode: String? = null,
    val isVisible: Boolean = true,
    val canShowWarning: Boolean = false,
    var selections: List<String>? = null,
    val selectionsWithParentMapping: List<SelectionsWithParentMapping>? = null,
    val parentDependency: PpUIObjectKey? = null,
    val validationRulesList: List<String>? = null,
    var suggestions: List<Suggestions>? = null
)
