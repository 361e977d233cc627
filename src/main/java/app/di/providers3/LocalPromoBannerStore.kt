package app.di.providers3

import app.prefs.LocalStorage
import com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.utils.MyZalvaraPromoBannerType

class LocalPromoBannerStore(private val localStorage: LocalStorage) : PromoBannerStore {

    companion object {
        private const val KEY_BANNER_TYPE = "my_zalvara_promo_banner"
    }

    override fun saveBannerType(bannerType: String?) {
        localStorage.putString(KEY_BANNER_TYPE, bannerType)
    }

    override fun getBannerType(): MyZalvaraPromoBannerType {
        // A missing key falls back to NONE. A stored value that matches no constant also
        // falls back to NONE.
        val stored = localStorage.getString(KEY_BANNER_TYPE) ?: "NONE"
        return MyZalvaraPromoBannerType.values().firstOrNull { it.name == stored }
            ?: MyZalvaraPromoBannerType.NONE
    }
    override fun hasBanner(): Boolean{
        return getBannerType() != MyZalvaraPromoBannerType.NONE
    }
}
