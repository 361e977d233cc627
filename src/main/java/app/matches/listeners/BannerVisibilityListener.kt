/*
 * Callbacks reporting when an UpgradePitch banner appears or disappears.
 */
package app.matches.listeners

import app.profile.card3.UpgradePitch

interface BannerVisibilityListener {
    fun onBannerShown(banner: UpgradePitch)
    fun onBannerHidden(banner: UpgradePitch)
}
