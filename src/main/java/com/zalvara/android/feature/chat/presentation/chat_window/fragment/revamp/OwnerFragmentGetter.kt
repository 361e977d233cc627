/*
 * Always gives back the fragment supplied at construction; it keeps no other state.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment.revamp

class OwnerFragmentGetter(
    private val fragment: androidx.fragment.app.Fragment,
) : Function0<androidx.fragment.app.Fragment> {
    override fun invoke(): androidx.fragment.app.Fragment = fragment
}
