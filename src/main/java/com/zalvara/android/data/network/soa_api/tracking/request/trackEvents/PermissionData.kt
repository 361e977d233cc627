/*
 * Pairs a permission name with whether it was granted.
 */
package com.zalvara.android.data.network.soa_api.tracking.request.trackEvents

data class PermissionData(
    val forPermission: String,
    val granted: Boolean,


)
