package com.zalvara.android.utils.tracking

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

class GoogleAnalyticsHelper {
    companion object {
        val TAG = javaClass.simpleName
        /**
         * One Tracker per name is kept for the life of the process and reused on every later call.
         */
        val trackers = mutableMapOf<String, Tracker>()

        /**
         * The first call for a name creates and stores its Tracker; later calls return the stored
         * one.
         */
        fun getTracker(context: Context, tracker_name: String): Tracker? {
            //will create tracker if the tracker does not exist
            if (!trackers.containsKey(tracker_name)) //if tracker name already exist , then same tracker object will be returned
            {
                val tracker = GoogleAnalytics.getInstance(context)
                    .newTracker(tracker_name)
                trackers[tracker_name] = tracker
            }
            return trackers[tracker_name]
        }

        @JvmStatic
        fun trackScreen(context: Context, screen : String, tracker_name : String) {
            val tracker = getTracker(context, tracker_name)
            // The screen name is set on the Tracker itself, so later hits from this Tracker carry
            // it until it is changed.
            tracker?.setScreenName(screen)
            val builder = HitBuilders.ScreenViewBuilder()
                .setCustomDimension(8, "App-Android")
            val params = builder.build() //map params to key value
            tracker?.send(params)
        }


    }
}
