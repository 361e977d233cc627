/*
 * Closed set of four tab states, so a `when` over SwipeTab can skip `else`.
 */
package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel

sealed class SwipeTab {
    object Idle : SwipeTab()
    object Loading : SwipeTab()
    /**
     * Being a data object, only Shortlist prints its plain name from toString.
     */
    data object Shortlist : SwipeTab()
    object Default : SwipeTab()
}
