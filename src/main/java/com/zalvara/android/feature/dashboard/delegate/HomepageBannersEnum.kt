package com.zalvara.android.feature.dashboard.delegate

import com.gujaratishaadi.android.R

/**
 * The revamped My Zalvara feed's banners (its pager's pages and HomepageBannerModel): the VIP or Select membership
 * banner and the astro one. No file names their art, so each shows a plain placeholder image of its own.
 */
enum class HomepageBannersEnum(val image: Int) {
    ZalvaraVip(R.drawable.homepage_banner_vip),
    ZalvaraSelect(R.drawable.homepage_banner_select),
    ZalvaraAstro(R.drawable.homepage_banner_astro)
}
