package com.zalvara.android.feature.chat.presentation.active_chat.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Factory of viewModelStoreProvider function type
 */
fun ViewModelStoreProvider(storeOwner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore = {
    storeOwner.value.viewModelStore
}
