package com.zalvara.android.feature.chat.presentation.chat_window.fragment.revamp

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Each invoke runs the block again and casts its result; a non-owner throws ClassCastException.
 */
class ViewModelOwnerProvider(
    private val block: () -> Any,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = block() as ViewModelStoreOwner
}
