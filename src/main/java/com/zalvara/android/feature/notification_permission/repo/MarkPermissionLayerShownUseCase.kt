/*
 * Contract for recording that the permission layer was shown.
 */
package com.zalvara.android.feature.notification_permission.repo

interface MarkPermissionLayerShownUseCase {
    suspend fun markPermissionLayerShown(memberLogin: String)
}
