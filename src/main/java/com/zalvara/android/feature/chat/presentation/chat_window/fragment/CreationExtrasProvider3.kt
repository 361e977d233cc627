/*
 * Implements a view model delegate's extras lambda, falling back in three steps so callers never
 * get null.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Uses the given extras if any, else the owner's default creation extras. */
class CreationExtrasProvider3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Returning early here means the lazy owner is never resolved for this call.
        extrasProducer?.invoke()?.let { return it }
        // If the producer is null or returns null and the owner lacks
        // HasDefaultViewModelProviderFactory, the result is CreationExtras.Empty.
        val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
        return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
