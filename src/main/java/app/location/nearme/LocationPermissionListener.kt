/*
 * Callback for reacting when location permission is denied.
 */
package app.location.nearme

interface LocationPermissionListener {
  fun onPermissionDenied()
}
