/*
 * Adds a row of social media icons as an Epoxy model. createNewHolder injects the menu screen
 * tracker and passes it, together with the context, to the holder. bindView looks up the four icon
 * views and gives each a listener. That listener calls ZalvaraBannersUtils.openSocialPlatform with
 * its own platform, the context and the tracker, so every tap goes through the same helper with
 * tracking attached.
 */
package app.menu

import android.content.Context
import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import app.di5.InjectorHolder
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.utils.ZalvaraBannersUtils
import tracking7.MenuScreenTracker
import javax.inject.Inject

open class SocialMediaModel(private val context: Context) : EpoxyModelWithHolder<SocialMediaModel.SocialMediaHolder>() {

    @Inject
    lateinit var tracking: MenuScreenTracker

    override fun createNewHolder(parent: ViewParent): SocialMediaHolder {
        // This must run before the constructor call, because the lateinit tracker is read right
        // after it.
        InjectorHolder.injector.inject(this)
        return SocialMediaHolder(context, tracking)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.social_media_epoxy_model
    }

    class SocialMediaHolder(private val context: Context, private val tracking: MenuScreenTracker) : EpoxyHolder() {

        /**
         * The holder and view parameters are not used. The four handlers differ only in the
         * platform constant they pass.
         */
        private fun onInstaClick(holder: SocialMediaHolder, it: View) {
            ZalvaraBannersUtils.openSocialPlatform(context, ZalvaraBannersUtils.SocialPlatform.INSTAGRAM, tracking)

        }

        private fun onFacebookClick(holder: SocialMediaHolder, it: View) {
            ZalvaraBannersUtils.openSocialPlatform(context, ZalvaraBannersUtils.SocialPlatform.FACEBOOK, tracking)

        }

        private fun onYoutubeClick(holder: SocialMediaHolder, it: View) {
            ZalvaraBannersUtils.openSocialPlatform(context, ZalvaraBannersUtils.SocialPlatform.YOUTUBE, tracking)

        }

        private fun onTwitterClick(holder: SocialMediaHolder, it: View) {
            ZalvaraBannersUtils.openSocialPlatform(context, ZalvaraBannersUtils.SocialPlatform.TWITTER, tracking)

        }

        override fun bindView(itemView: View) {
            // All four ids must exist in social_media_epoxy_model. Each bindView call sets the
            // listeners again, replacing any earlier ones.
            val instaIv = itemView.findViewById<ImageView>(R.id.instaIv)
            val facebookIv = itemView.findViewById<ImageView>(R.id.facebookIv)
            val youtubeIv = itemView.findViewById<ImageView>(R.id.youtubeIv)
            val twitterIv = itemView.findViewById<ImageView>(R.id.twitterIv)

            instaIv.setOnClickListener {
                onInstaClick(
                    this@SocialMediaHolder, it
                )
            }

            facebookIv.setOnClickListener {
                onFacebookClick(
                    this@SocialMediaHolder, it
                )
            }

            youtubeIv.setOnClickListener {
                onYoutubeClick(
                    this@SocialMediaHolder, it
                )
            }

            twitterIv.setOnClickListener {
                onTwitterClick(
                    this@SocialMediaHolder, it
                )
            }
        }
    }
}
