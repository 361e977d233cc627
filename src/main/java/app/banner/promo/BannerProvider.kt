package app.banner.promo

import com.zalvara.android.data.network.models.BannerProfileData

interface BannerProvider {
    fun nextBanner(): BannerProfileData
    /**
     * size is the list length; the returned values are positions within it.
     */
    fun getAdPositions(size: Int): List<Int>
    suspend fun loadBanners()
    fun shouldShow(): Boolean
}
