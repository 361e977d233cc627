package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the view model store of the lazily resolved owner. */
class ViewModelStoreProvider3(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * Resolves the lazy owner on first call, so the owner is only required once the store is asked
     * for.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
