package com.zalvara.kmm.members.number_verification.presentation.viewmodel.model

/**
 * One phone privacy option as the number verification screen lists it.
 */
data class PrivacySelection(
    val title: String,
    val description: String,
    var isSelected: Boolean? = null,
    val isCheckAvailable: Boolean? = null,
    val alertText: String? = null,
    // the option's id that the phone privacy setting stores, and the status it shows
    val textId: String = "",
    val phoneStatus: String = ""
)
