/*
 * Contract for the backend call that records the layer as shown.
 */
package com.zalvara.android.feature.notification_permission.repo

interface NotificationPermissionRepository {
    suspend fun markPermissionLayerShown(memberLogin: String)
}
