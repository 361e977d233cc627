/*
 * Marks the layer shown by delegating directly to the injected repository.
 */
package com.zalvara.android.feature.notification_permission.repo

class MarkPermissionLayerShownUseCaseImpl(
    private val markPermissionLayerShownAPI: NotificationPermissionRepository
): MarkPermissionLayerShownUseCase {
    override suspend fun markPermissionLayerShown(memberLogin: String) {
        markPermissionLayerShownAPI.markPermissionLayerShown(memberLogin)
    }
}
