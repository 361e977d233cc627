/*
 * Forces a lazy ViewModel and returns its value.
 */
package mvi.binding

import androidx.lifecycle.ViewModel
import kotlin.Lazy

fun viewModelOf(lazy: Lazy<ViewModel>): ViewModel = unwrapLazy(lazy)

private fun unwrapLazy(lazy: Lazy<ViewModel>): ViewModel {
    return lazy.value
}
