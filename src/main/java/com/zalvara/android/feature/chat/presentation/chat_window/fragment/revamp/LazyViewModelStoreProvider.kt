/*
 * Each call forces the lazy and returns its owner's ViewModelStore; a value that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment.revamp

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyViewModelStoreProvider(
    private val viewModelLazy: kotlin.Lazy<out Any?>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = (viewModelLazy.value as ViewModelStoreOwner).viewModelStore
}
