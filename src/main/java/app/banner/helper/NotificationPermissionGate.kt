package app.banner.helper

/**
 * This interface contain method to check if we can show notification permission or not
 */
interface NotificationPermissionGate {
    /**
     * this will return true if we can show new contextual layer notification permission, else false
     */
    fun canShowNewContextualLayerNotificationPermission(): Boolean
}
