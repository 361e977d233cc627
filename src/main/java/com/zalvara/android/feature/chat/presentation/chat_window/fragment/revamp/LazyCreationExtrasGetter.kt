/*
 * Produces the CreationExtras for a view model request: the caller's producer is tried first, and
 * only when it is absent or returns null is the lazy owner consulted.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment.revamp

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyCreationExtrasGetter(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val viewModelLazy: kotlin.Lazy<out Any?>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producedExtras =
            extrasProducer?.invoke()
        if (producedExtras != null) {
            return producedExtras
        }
        // The lazy is forced here; a value that is not a ViewModelStoreOwner throws
        // ClassCastException, and an owner without a default factory gives Empty.
        val owner = viewModelLazy.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
