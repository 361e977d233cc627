/*
 * Supplies CreationExtras for a view model lookup: a non-null result from the optional producer
 * wins, and otherwise the extras come from the lazily resolved owner.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment.revamp

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val viewModelLazy: kotlin.Lazy<out Any?>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factory = extrasProducer?.invoke()
        if (factory != null) {
            return factory
        }
        // Reading value forces the lazy; a non-owner value throws ClassCastException, and an owner
        // without a default factory yields Empty.
        val extrasOwner = viewModelLazy.value as ViewModelStoreOwner
        return (extrasOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
