package mvi.binding

import androidx.lifecycle.p1_2
import kotlin.Lazy

/**
 * Reading value forces the lazy, so its initializer runs here if it has not run yet.
 */
fun viewModelOf(lazy: Lazy<p1_2>): p1_2 = unwrapLazy(lazy)

private fun unwrapLazy(lazy: Lazy<p1_2>): p1_2 {
    return lazy.value
}
