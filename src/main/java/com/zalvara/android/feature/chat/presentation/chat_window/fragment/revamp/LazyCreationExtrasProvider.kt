/*
 * Resolves CreationExtras in two steps: a non-null producer result is returned as is, otherwise
 * the extras come from the owner held by the lazy.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment.revamp

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val viewModelLazy: kotlin.Lazy<out Any?>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producedExtras = extrasProducer?.invoke()
        if (producedExtras != null) {
            return producedExtras
        }
        // Forcing the lazy casts its value; a non-owner throws ClassCastException, and an owner
        // lacking a default factory falls back to Empty.
        val owner = viewModelLazy.value as ViewModelStoreOwner
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
