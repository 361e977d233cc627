package app.viewscope

import android.view.View
import kotlin.coroutines.ContinuationInterceptor

/**
 * Create a [ContinuationInterceptor] that is aware of [view] lifecycle.
 */
@Deprecated("")
fun createViewInterceptor(
        view: View): ContinuationInterceptor = ViewContinuationInterceptor(view)


/**
 * Shorthand for createViewInterceptor using this view as the lifecycle source.
 */
@Deprecated("")
fun View.viewInterceptor(): ContinuationInterceptor = createViewInterceptor(this)
