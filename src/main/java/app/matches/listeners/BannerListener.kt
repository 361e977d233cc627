/*
 * Callbacks for closing or tapping a given AcceptedBanner.
 */
package app.matches.listeners

import app.profile.card3.AcceptedBanner

interface BannerListener {
    fun onBannerClosed(banner: AcceptedBanner)
    fun onBannerTapped(banner:AcceptedBanner)
}
