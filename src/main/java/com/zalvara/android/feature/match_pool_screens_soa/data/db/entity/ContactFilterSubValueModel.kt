package com.zalvara.android.feature.match_pool_screens_soa.data.db.entity

/**
 * One selectable value of a partner-preference / contact-filter option: its key and label, whether it is
 * selected, the parent value it belongs to (city under state ...) and the row type the adapters draw it as
 * ("SELECTIONOPTION", "RADIOOPTION", "PARENTOPTION", "PLACEHOLDEROPTION").
 */
data class ContactFilterSubValueModel(
    val keyValue: String,
    val display_value: String,
    var selected: Boolean,
    val showSuggestion: Boolean = false,
    val subtitle: String? = null,
    val currency: String? = null,
    val subListParentKey: String? = null,
    val contentType: String? = null,
    val hasOtherOption: Boolean = false,
) {
    var selectable: Boolean = true
}
