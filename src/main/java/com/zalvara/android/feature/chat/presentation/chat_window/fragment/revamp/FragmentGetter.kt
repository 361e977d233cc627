/*
 * Hands back the fragment passed at construction, unchanged, on every call, with no lookup.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment.revamp

class FragmentGetter(
    private val fragment: androidx.fragment.app.Fragment,
) : Function0<androidx.fragment.app.Fragment> {
    override fun invoke(): androidx.fragment.app.Fragment = fragment
}
