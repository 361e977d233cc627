package permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks the fragment's runtime permissions and tells [PermissionsListener] the answer: permissions already held are
 * granted at once; the others are asked, and the fragment hands the answer back through [onRequestPermissionsResult].
 * Made with an activity (LocationCaptureHandler, LocalGalleryActivity), it asks through the activity.
 */
class PermissionHelper private constructor(private val fragment: Fragment?, private val activity: Activity?) {

    constructor(fragment: Fragment) : this(fragment, null)

    constructor(activity: Activity) : this(null, activity)

    private var listener: PermissionsListener? = null

    fun setPermissionsListener(listener: PermissionsListener) {
        this.listener = listener
    }

    fun requestPermissions(permissions: Array<String>, requestCode: Int) {
        val context = fragment?.requireContext() ?: activity!!
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            listener?.onPermissionGranted(requestCode)
        } else if (fragment != null) {
            @Suppress("DEPRECATION")
            fragment.requestPermissions(permissions, requestCode)
        } else {
            ActivityCompat.requestPermissions(activity!!, permissions, requestCode)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val rejected = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        if (rejected.isEmpty()) listener?.onPermissionGranted(requestCode) else listener?.onPermissionRejectedManyTimes(rejected, requestCode)
    }

    interface PermissionsListener {
        fun onPermissionGranted(request_code: Int)
        fun onPermissionRejectedManyTimes(rejectedPerms: List<String?>, request_code: Int)
    }
}
