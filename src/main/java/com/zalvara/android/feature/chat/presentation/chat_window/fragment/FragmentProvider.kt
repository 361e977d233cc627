package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import androidx.fragment.app.Fragment

/** Supplies the fragment that owns a view model delegate. */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same instance on every call, so every delegate built from it resolves against
     * one fragment.
     */
    override fun invoke(): Fragment = fragment
}
