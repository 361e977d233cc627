/*
 * Walks a context's ContextWrapper chain through baseContext to the first AppCompatActivity. The
 * Context form returns null when none is found, and the View form throws instead.
 */
package app.view.coroutines

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.appcompat.app.AppCompatActivity

fun Context.findActivity(): AppCompatActivity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        }
        // A context that is not a ContextWrapper ends the loop.
        context = context.baseContext
    }
    return null
}

fun View.requireActivity(): AppCompatActivity {
    var context = this.context
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        }
        context = context.baseContext
    }
    throw IllegalStateException("${this::class.simpleName} doesn't belong to an activity")
}
