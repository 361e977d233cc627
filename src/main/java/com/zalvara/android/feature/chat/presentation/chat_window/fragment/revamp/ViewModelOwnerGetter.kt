package com.zalvara.android.feature.chat.presentation.chat_window.fragment.revamp

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls the block on every invoke and casts the result; any other type throws ClassCastException.
 */
class ViewModelOwnerGetter(
    private val block: () -> Any,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = block() as ViewModelStoreOwner
}
