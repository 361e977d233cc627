/*
 * Puts a Compose hierarchy into an activity's content frame. If a ComposeView is already the first
 * child of that frame, it is reused and only its parent composition context and content are
 * swapped. Otherwise a new ComposeView is created and given the same settings. The decor view then
 * gets lifecycle, view-model store and saved-state owners, and the new view is installed with
 * wrap-content size.
 */
package compose.bridge

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

private val wrapParams = android.view.ViewGroup.LayoutParams(
    android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
    android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
)

fun ComponentActivity.setComposeContent(
    parent: CompositionContext? = null,
    content: @Composable () -> Unit,
) {
    // Only the first child is inspected. A view of any other type there is replaced by
    // setContentView below.
    val existing = findViewById<android.view.ViewGroup>(android.R.id.content)
        .getChildAt(0) as? ComposeView
    if (existing != null) {
        existing.setParentCompositionContext(parent)
        existing.setContent(content)
    } else {
        setContentView(
            ComposeView(this).apply {
                setParentCompositionContext(parent)
                setContent(content)
                // This runs before setContentView attaches the view, so the owners are already on
                // the decor view when the ComposeView looks them up.
                installTreeOwners()
            },
            wrapParams,
        )
    }
}

private fun ComponentActivity.installTreeOwners() {
    val target = window.decorView
    // Each owner is set only when none is found, so owners already present on the decor view are
    // kept.
    if (target.findViewTreeLifecycleOwner() == null) target.setViewTreeLifecycleOwner(this)
    if (target.findViewTreeViewModelStoreOwner() == null) target.setViewTreeViewModelStoreOwner(this)
    if (target.findViewTreeSavedStateRegistryOwner() == null) target.setViewTreeSavedStateRegistryOwner(this)
}
