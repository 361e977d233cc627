package permissioncheck

/** Tells whether the app holds a runtime permission. */
interface PermissionChecker {
    fun hasPermission(permission: String): Boolean
}
