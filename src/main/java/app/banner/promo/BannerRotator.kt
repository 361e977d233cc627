package app.banner.promo

import com.zalvara.android.data.network.models.BannerProfileData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.matches.revamp.data.BannerRepo

class BannerRotator(
    private val bannerRepo: BannerRepo,
    private val prefs: IPreferenceHelper,
) : BannerProvider {

    private val interval = 15
    private val firstOffset = 5

    private var index = 1
    private val banners = mutableListOf<BannerProfileData>()
    private var premium = false

    override suspend fun loadBanners() {
        // Premium status is refreshed on every load, even when the repository returns null. Only
        // "accepted" banners are appended to those already held.
        bannerRepo.invokeAsync().also {
            premium = prefs.isMemberPremium()
        }?.filterIsInstance<BannerProfileData>()
            ?.filter { it.banner_type == "accepted" }
            ?.let { banners.addAll(it) }
    }

    override fun nextBanner(): BannerProfileData {
        // index starts at 1 and is pre-incremented, so the first call returns banners[2 % size].
        return banners[++index % banners.size]
    }

    override fun getAdPositions(size: Int): List<Int> {
        if (size <= 0) return emptyList()
        // Lists shorter than firstOffset get no positions.
        if (size < firstOffset) return emptyList()
        val positions = mutableListOf<Int>()
        var pos = firstOffset
        // Start at firstOffset and step by interval. Size 30 gives [5, 20] and size 5 gives [5].
        do {
            positions.add(pos)
            pos += interval
        } while (pos < size)
        return positions
    }

    override fun shouldShow(): Boolean {
        return premium.not() && banners.isNotEmpty()
    }
}
