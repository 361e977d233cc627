/*
 * Stores a promo banner type as a string and reads it back as an enum.
 */
package app.di.providers3

import com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.utils.MyZalvaraPromoBannerType

interface PromoBannerStore {
    fun saveBannerType(bannerType: String?)
    fun getBannerType(): MyZalvaraPromoBannerType
    fun hasBanner(): Boolean
}
