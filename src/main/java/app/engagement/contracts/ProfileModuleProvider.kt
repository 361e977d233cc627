package app.engagement.contracts

import app.engagement.model.AdvertisementBannerContent

interface ProfileModuleProvider {
    /**
     * Implementations supply the profile screen's banner, or null when it has none.
     */
    fun getDependencies(): AdvertisementBannerContent?
}
