package com.zalvara.android.feature.profile.detail.data

/**
 * A row of phone_details: the contact record of one profile.
 */
data class PhoneDetails(
    val profileId: String,
    val phone: String,
    val emailId: String?,
    val convenientTime: String?,
    val fromConvenientHours: Int,
    val fromConvenientMinutes: Int,
    val toConvenientHours: Int,
    val toConvenientMinutes: Int,
    val lastUpdatedDate: Long?,
    val contactUnavailableText: String?,
    val dnd: Boolean,
    val contactSettingStatus: String?,
    val lastSmsSent: List<SmsDetails>,
)
