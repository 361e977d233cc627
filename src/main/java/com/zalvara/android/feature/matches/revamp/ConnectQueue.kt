/*
 * Adds a scroll-to-top callback to the dismiss listener contract.
 */
package com.zalvara.android.feature.matches.revamp

import app.matches.listeners.DismissListener

interface ConnectQueue : DismissListener {
    fun onScrollToTop()
}
