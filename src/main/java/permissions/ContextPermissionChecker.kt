/*
 * Checks permissions through the Context. Any state other than PERMISSION_GRANTED counts as false.
 */
package permissions

import android.content.Context
import android.content.pm.PackageManager
import permissioncheck.PermissionChecker

class ContextPermissionChecker(private val context: Context) : PermissionChecker {

    override fun hasPermission(permission: String): Boolean {
        val permissionState = context.checkSelfPermission(permission)
        return permissionState == PackageManager.PERMISSION_GRANTED
    }
}
