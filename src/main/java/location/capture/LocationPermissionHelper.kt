package location.capture

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import permissions.PermissionHelper
import kotlin.jvm.JvmOverloads

object LocationPermissionHelper {
    /**
     * Coarse and fine are always requested and checked together.
     */
    private val PERMISSIONS = arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")

    /**
     * Check if the user ever tap "Deny" permission
     *
     * @return Boolean flag to determine if location permission was ever denied by user
     */
    fun shouldShowPermissionRationale(activity: Activity?): Boolean {
        // False for a null activity; true if either coarse or fine needs a rationale.
        return activity != null && (ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            "android.permission.ACCESS_COARSE_LOCATION"
        )
                || ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            "android.permission.ACCESS_FINE_LOCATION"
        ))
    }

    /**
     * Method to check LOCATION PERMISSIONS
     *
     * @param context App context
     * @return true if any of the location permissions is denied
     */
    @JvmOverloads
    fun hasLocationPermissions(context: Context?): Boolean {
        for (permission in PERMISSIONS) {
            // A null context never counts as denied, so the loop then ends returning false.
            if (context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
                return true
            }
        }
        return false
    }

    /**
     * Request required Location Permissions
     */
    @JvmOverloads
    fun requestLocationPermissions(
        permissionHelper: PermissionHelper,
        permissionsListener: PermissionHelper.PermissionsListener? = null
    ) {
        permissionsListener?.let { permissionHelper.setPermissionsListener(it) }
        // 12091 must match the request code checked in
        // LocationCaptureHandler.onRequestPermissionsResult, or the result is ignored.
        permissionHelper.requestPermissions(PERMISSIONS, 12091)
    }
}
