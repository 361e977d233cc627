/*
 * Sealed base for effects of the permission view model.
 */
package notificationpermission

sealed class PermissionEffect
