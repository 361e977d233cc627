package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the view model store owner from the given producer. */
class ViewModelStoreOwnerProvider2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer each time, so the owner is resolved afresh and never cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
