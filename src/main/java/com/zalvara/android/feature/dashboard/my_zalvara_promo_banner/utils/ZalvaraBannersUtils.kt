package com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zalvara.android.feature.dashboard.track.MenuScreenTrackingEvents
import tracking7.MenuScreenTracker

/** The revamped feed's social row: a tap opens the platform's page and is tracked. */
object ZalvaraBannersUtils {

    /** No file gives the pages' addresses: each is the plain one the platform's name implies. */
    enum class SocialPlatform(val url: String, val event: MenuScreenTrackingEvents) {
        INSTAGRAM("https://www.instagram.com/zalvara", MenuScreenTrackingEvents.social_instagram),
        FACEBOOK("https://www.facebook.com/zalvara", MenuScreenTrackingEvents.social_facebook),
        YOUTUBE("https://www.youtube.com/zalvara", MenuScreenTrackingEvents.social_youtube),
        TWITTER("https://twitter.com/zalvara", MenuScreenTrackingEvents.social_twitter)
    }

    @JvmStatic
    fun openSocialPlatform(context: Context, platform: SocialPlatform, tracking: MenuScreenTracker) {
        tracking.trackEvent(platform.event)
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(platform.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
