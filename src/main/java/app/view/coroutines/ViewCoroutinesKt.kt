/*
 * Builds a new ViewContinuationInterceptor for a view on every call; the extension forwards.
 */
package app.view.coroutines

import android.view.View
import kotlin.coroutines.ContinuationInterceptor

fun interceptor(view: View): ContinuationInterceptor {
    return ViewContinuationInterceptor(view)
}

fun View.continuationInterceptor(): ContinuationInterceptor {
    return interceptor(this)
}
