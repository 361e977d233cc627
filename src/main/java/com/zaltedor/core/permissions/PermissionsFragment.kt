package com.zaltedor.core.permissions

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CompletableDeferred

/**
 * The headless fragment that permissions2's requestPermissionsFromActivity adds (in no file: written from that caller):
 * it asks for the permissions and completes the caller's deferred with their PermissionResult.
 */
class PermissionsFragment : Fragment() {

    lateinit var completableDeferred: CompletableDeferred<PermissionResult>

    /** Asked before the fragment was made (the caller commits it and asks at once): asked in onCreate. */
    private var pending: Array<String>? = null

    private companion object {
        /** Permissions whose rationale was already returned: the next request asks the system. */
        val rationaleShown = mutableSetOf<String>()
    }

    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        val denied = granted.filterValues { !it }.keys.toList()
        // Denied with no rationale to show: the system asks no more.
        val permanentlyDenied = denied.filterNot { shouldShowRequestPermissionRationale(it) }
        completableDeferred.complete(
            when {
                denied.isEmpty() -> PermissionResult.PermissionGranted
                permanentlyDenied.isNotEmpty() -> PermissionResult.PermissionDeniedPermanently(permanentlyDenied)
                else -> PermissionResult.PermissionDenied(denied)
            }
        )
    }

    fun requestPermission(permissions: Array<String>) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) ask(permissions) else pending = permissions
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pending?.let { pending = null; ask(it) }
    }

    private fun ask(permissions: Array<String>) {
        // Asked before and refused: the member is told why first.
        val rationale = permissions.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED &&
                shouldShowRequestPermissionRationale(it) && it !in rationaleShown
        }
        if (rationale.isNotEmpty()) {
            rationaleShown += rationale
            completableDeferred.complete(PermissionResult.ShowRationale(rationale))
        } else {
            rationaleShown -= permissions.toSet()
            launcher.launch(permissions)
        }
    }
}
