package permissions2

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zaltedor.core.permissions.PermissionResult
import com.zaltedor.core.permissions.PermissionsFragment
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext

/**
 * Uses the activity's supportFragmentManager, so the helper fragment is attached to the activity
 * itself.
 */
suspend fun AppCompatActivity.requestPermissionsFromActivity(
    permissions: List<String>
): PermissionResult {
    return requestViaFragmentManager(supportFragmentManager, permissions)
}

/**
 * Uses childFragmentManager, so the helper fragment is nested under this fragment and removed
 * along with it.
 */
suspend fun Fragment.requestPermissionsFromFragment(
    permissions: List<String>
): PermissionResult {
    return requestViaFragmentManager(childFragmentManager, permissions)
}

/**
 * Requests multiple Android runtime permissions in the UI layer (Activity or Fragment).
 *
 * This function uses a PermissionsFragment and waits for the user response.
 * Execution suspends until the system permission dialog interaction is completed.
 *
 * The pending result is made a child of the caller's Job, so the request is canceled
 * if the calling scope is canceled. The fragment is removed once the request completes.
 *
 * @param fragmentManager FragmentManager used to host the PermissionsFragment.
 * @param permissions List of permissions to request.
 * @return Result containing the permission status.
 */
private suspend fun requestViaFragmentManager(
    fragmentManager: FragmentManager,
    permissions: List<String>
): PermissionResult {
    // Reuses a fragment already attached under this tag instead of adding a second one, so later
    // calls find a single helper.
    if(fragmentManager.findFragmentByTag("PermissionFragment") != null){
        val fragment =
            fragmentManager.findFragmentByTag("PermissionFragment") as PermissionsFragment
        // The deferred is a child of the caller's Job, so canceling the calling scope cancels this
        // wait.
        fragment.completableDeferred = CompletableDeferred(coroutineContext[Job.Key])
        // Runs on any completion, result or cancellation, and detaches the helper fragment.
        fragment.completableDeferred.invokeOnCompletion {
            val transaction = fragmentManager.beginTransaction()
            transaction.remove(fragment)
            transaction.commit()
        }
        // The removal listener is registered before the request starts, so an early completion
        // still removes the fragment.
        fragment.requestPermission(permissions.toTypedArray())
        return fragment.completableDeferred.await()
    }else {
        val fragment = PermissionsFragment()
        fragment.completableDeferred = CompletableDeferred()
        fragment.completableDeferred.invokeOnCompletion {
            val transaction = fragmentManager.beginTransaction()
            transaction.remove(fragment)
            transaction.commit()
        }
        // The fragment is added under the shared tag before requesting, so a later call can find
        // and reuse it.
        val transaction = fragmentManager.beginTransaction()
        transaction.add(fragment, "PermissionFragment")
        transaction.commit()
        fragment.requestPermission(permissions.toTypedArray())
        return fragment.completableDeferred.await()
    }
}
