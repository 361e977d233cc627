package app.viewscope

import android.view.View
import com.gujaratishaadi.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Returns the [CoroutineScope] kept in this view's tag, creating and storing a new one if none is there.
 */
val View.viewScope: CoroutineScope
    get() {
        return existingOrNewScopeFromStore()
    }

private fun View.existingOrNewScopeFromStore(): CoroutineScope {
    // as? yields null for an empty tag or a non-scope value, which is then overwritten.
    val scope = getTag(R.id.autodispose_view_tag) as? CoroutineScope

    if (scope != null) {
        return scope
    } else {
        // SupervisorJob keeps one failing child from cancelling the other children.
        val newScope = ViewCoroutineScope(
                coroutineContext = SupervisorJob()
                        .plus(Dispatchers.Main)
                        .plus(viewInterceptor())
        )

        setTag(R.id.autodispose_view_tag, newScope)

        return newScope
    }
}
