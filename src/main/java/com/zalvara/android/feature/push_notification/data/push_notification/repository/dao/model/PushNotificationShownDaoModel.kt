package com.zalvara.android.feature.push_notification.data.push_notification.repository.dao.model

/**
 * A row of PushNotificationShownDaoModel: a push notification already shown, and when.
 */
data class PushNotificationShownDaoModel(
    val id: String,
    val createdAt: Long,
)
