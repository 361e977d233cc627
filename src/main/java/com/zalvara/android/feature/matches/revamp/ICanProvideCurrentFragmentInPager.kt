/*
 * Lets a pager host report its current page position.
 */
package com.zalvara.android.feature.matches.revamp

interface ICanProvideCurrentFragmentInPager {
    fun getCurrentPosition(): Int
}
