/*
 * Builds a homepage promo banner carousel as an Epoxy row. When Epoxy asks for a holder, the model
 * injects a PromoBannerStore and passes it, with the requested start position, to the holder. On
 * bindView the holder finds the ViewPager2 and gives it a HomepageBannerPagerAdapter built from
 * the hosting activity and the store. It then links the dots indicator, applies the paging
 * settings and scrolls to the start position if the adapter has that many pages.
 */
package app.menu

import android.view.View
import android.view.ViewParent
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.di.providers3.PromoBannerStore
import app.di5.InjectorHolder
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.dashboard.delegate.HomepageBannerPagerAdapter
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.view.dot_indicator.BaseDotsIndicator
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.view.dot_indicator.DotsIndicator
import insets.dpToPx
import javax.inject.Inject

open class BannerSliderModel(private val position: Int) :
    EpoxyModelWithHolder<BannerSliderModel.BannerSliderHolder>() {

    @Inject
    lateinit var myshaadiLocalStorage: PromoBannerStore

    override fun createNewHolder(parent: ViewParent): BannerSliderHolder {
        // Injection has to run before the constructor call below, because reading the lateinit
        // store before it is set would throw.
        InjectorHolder.injector.inject(this)
        return BannerSliderHolder(position, myshaadiLocalStorage)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_item_banners_homepage
    }

    class BannerSliderHolder(private val position: Int, private val myshaadiLocalStorage: PromoBannerStore) :
        EpoxyHolder() {
        override fun bindView(itemView: View) {
            setupBanner(itemView)
        }

        private fun setupBanner(containerView: View) {
            val vPager: ViewPager2 = containerView.findViewById(R.id.homepageBannerslider)
            val dotsIndicator: BaseDotsIndicator = containerView.findViewById<DotsIndicator>(R.id.dots_indicator)

            // Attach adapter
            (containerView.context as FragmentActivity).let {
                // The cast needs the item view's context to be a FragmentActivity; any other
                // context fails here with a ClassCastException.
                vPager.adapter = HomepageBannerPagerAdapter(it, myshaadiLocalStorage)
            }

            dotsIndicator.setViewPager2(vPager)

            vPager.let {
                // Keeps one page on each side of the current page built ahead of time, and the
                // transformer puts a 9dp gap between pages.
                it.offscreenPageLimit = 1
                it.setPageTransformer(
                    MarginPageTransformer(it.context.dpToPx(9f))
                )
            }

            // This runs last because the range check reads the item count of the adapter set
            // above.
            goToPosition(position, containerView)
        }

        private fun goToPosition(position: Int, view: View) {
            val vPager: ViewPager2 = view.findViewById(R.id.homepageBannerslider)
            // A missing adapter counts as zero pages, so no position passes the check. Example:
            // with 3 banners, position 2 scrolls there with animation, while 3 or -1 leaves the
            // pager where it is.
            val size = vPager.adapter?.itemCount ?: 0

            // Check if the position is within the valid range
            val isValidPosition = position in 0 until size
            if (isValidPosition) {
                vPager.setCurrentItem(position, true)
            } else {
                "Position $position is out of bounds"
            }
        }
    }
}
