/*
 * Closed set of outcomes for a permission request; each denial case carries the affected
 * permission names.
 */
package com.zaltedor.core.permissions

sealed interface PermissionResult {
    data class ShowRationale(val deniedPermissions: List<String>) : PermissionResult
    data class PermissionDeniedPermanently(val permanentlyDeniedPermissions: List<String>) :
        PermissionResult

    data class PermissionDenied(val deniedPermissions: List<String>) : PermissionResult
    /**
     * Success carries no list, so one shared object stands for it.
     */
    data object PermissionGranted : PermissionResult
}
