/*
 * Inflates CardBannerBinding for the promo banner, passing false so the view is not attached to
 * the parent, because RecyclerView adds it itself.
 */
package banners

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CardBannerBinding

internal object PromoBannerViewInflater : (LayoutInflater, ViewGroup) -> CardBannerBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): CardBannerBinding {
        return CardBannerBinding.inflate(layoutInflater,parent,false)
    }
}
