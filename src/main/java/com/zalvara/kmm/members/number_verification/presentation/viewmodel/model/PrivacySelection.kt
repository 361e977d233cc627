package com.zalvara.kmm.members.number_verification.presentation.viewmodel.model

/**
 * One phone privacy option as the number verification screen lists it.
 */
data class PrivacySelection(
    val title: String,
    val description: String,
    val isSelected: Boolean? = null,
    val isCheckAvailable: Boolean? = null,
    val alertText: String? = null
)
