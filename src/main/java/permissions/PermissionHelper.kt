package permissions

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks the fragment's runtime permissions and tells [PermissionsListener] the answer: permissions already held are
 * granted at once; the others are asked, and the fragment hands the answer back through [onRequestPermissionsResult].
 */
class PermissionHelper(private val fragment: Fragment) {

    private var listener: PermissionsListener? = null

    fun setPermissionsListener(listener: PermissionsListener) {
        this.listener = listener
    }

    fun requestPermissions(permissions: Array<String>, requestCode: Int) {
        if (permissions.all { ContextCompat.checkSelfPermission(fragment.requireContext(), it) == PackageManager.PERMISSION_GRANTED }) {
            listener?.onPermissionGranted(requestCode)
        } else {
            @Suppress("DEPRECATION")
            fragment.requestPermissions(permissions, requestCode)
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
