/*
 * Runs a callback on the main dispatcher whenever the shared view event stream emits a value
 * different from the previous one. This lasts only as long as the fragment's lifecycle scope.
 */
package di.experiment

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.events.ViewEventSource
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class GlobalBroadcastObserver(
    val globalBroadcast: ViewEventSource,
    val appCoroutineDispatchers: AppCoroutineDispatchers
) {
    fun observeBroadcast(fragment: Fragment, onChanged: () -> Unit) {
        fragment.lifecycleScope.launch {
            // Consecutive equal events trigger only one callback.
            globalBroadcast.events.distinctUntilChanged()
                .collect {
                    // Each callback runs in its own child coroutine, so a slow callback does not
                    // hold up collection.
                    launch(appCoroutineDispatchers.main) { onChanged() }
                }
        }
    }
}
