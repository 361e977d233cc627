/*
 * Returns the fragment it was built with, the same instance on every call.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment.revamp

class FragmentHolder(
    private val fragment: androidx.fragment.app.Fragment,
) : Function0<androidx.fragment.app.Fragment> {
    override fun invoke(): androidx.fragment.app.Fragment = fragment
}
