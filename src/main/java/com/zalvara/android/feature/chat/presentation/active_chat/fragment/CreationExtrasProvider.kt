package com.zalvara.android.feature.chat.presentation.active_chat.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Factory of creationExtrasProvider function type
 */
fun CreationExtrasProvider(
    provider: (() -> CreationExtras?)?,
    storeOwner: Lazy<ViewModelStoreOwner>
): () -> CreationExtras = {
    provider?.invoke()
        ?: (storeOwner.value as? HasDefaultViewModelProviderFactory)?.run { defaultViewModelCreationExtras }
        ?: CreationExtras.Empty
}
