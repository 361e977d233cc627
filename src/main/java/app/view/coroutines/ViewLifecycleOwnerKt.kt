/*
 * Each read creates a fresh owner that registers another attach listener.
 */
package app.view.coroutines

import android.view.View
import androidx.lifecycle.LifecycleOwner

val View.lifecycleOwner: LifecycleOwner
    get() = ViewLifecycleOwner(
        this
    )
