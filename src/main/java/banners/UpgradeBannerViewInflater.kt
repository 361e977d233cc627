/*
 * Inflates PromoteProfileBannerBinding for the upgrade banner; the parent only supplies layout
 * params, and RecyclerView attaches the view itself.
 */
package banners

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.PromoteProfileBannerBinding

internal object UpgradeBannerViewInflater : (LayoutInflater, ViewGroup) -> PromoteProfileBannerBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): PromoteProfileBannerBinding {
        return PromoteProfileBannerBinding.inflate(layoutInflater,parent,false)
    }
}
