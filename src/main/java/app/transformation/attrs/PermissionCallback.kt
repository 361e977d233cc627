/*
 * Receives whether a requested permission was granted, through one method.
 */
package app.transformation.attrs

interface PermissionCallback {
    fun onResult(granted: Boolean)
}
