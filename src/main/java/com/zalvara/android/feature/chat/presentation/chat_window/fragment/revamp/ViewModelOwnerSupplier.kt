package com.zalvara.android.feature.chat.presentation.chat_window.fragment.revamp

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Runs the block on each call and casts the result; a value that is not an owner throws
 * ClassCastException.
 */
class ViewModelOwnerSupplier(
    private val block: () -> Any,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = block() as ViewModelStoreOwner
}
