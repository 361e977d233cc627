package com.zalvara.android.feature.chat.presentation.active_chat.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Factory of viewModelOwner function type
 */
fun ViewModelOwnerProvider(provider: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner =
    { provider() }
