/*
 * Defines the user actions that the permission view model handles.
 */
package notificationpermission

sealed class PermissionAction {
    object ConfirmAction : PermissionAction()
}
