/*
 * Supplies a three-page ViewPager2 of homepage banners: the first two pages are
 * ZalvaraHomepageBannerFragment instances given a banner enum value, and the third is the live
 * event widget fragment. The first page's banner is chosen when its fragment is created, by
 * reading the banner type from the injected store at that moment.
 */
package com.zalvara.android.feature.dashboard.delegate

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.di.providers3.PromoBannerStore
import com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.utils.MyZalvaraPromoBannerType
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_card_widget.fragment.RevampFenteRioEventNewWidgetFragment

class HomepageBannerPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val shouldShowVipZalvara: PromoBannerStore,
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Must match the positions handled in createFragment, since any position above 2 reaches the
     * throwing else branch.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Only the VIP banner type shows ZalvaraVip; every other type, including an unset one,
            // falls back to ZalvaraSelect.
            0 -> ZalvaraHomepageBannerFragment.newInstance(if (shouldShowVipZalvara.getBannerType() == MyZalvaraPromoBannerType.VIP) HomepageBannersEnum.ZalvaraVip else HomepageBannersEnum.ZalvaraSelect)
            1 -> ZalvaraHomepageBannerFragment.newInstance(HomepageBannersEnum.ZalvaraAstro)
            2 -> RevampFenteRioEventNewWidgetFragment()
            else -> throw IllegalStateException("Unexpected position $position")
        }
    }
}
