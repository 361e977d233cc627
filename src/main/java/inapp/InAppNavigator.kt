/*
 * Routes in-app actions: navigation keys with extra strings, and advertisement or astro banner
 * clicks carrying optional key-value maps.
 */
package inapp

import android.content.Context

interface InAppNavigator {
    fun navigate(context: Context, key: String, vararg extras: String?)
    fun onAdvertisementClicked(context: Context, custom_pairs: Map<String, Any>?)
    fun onAstroBannerClicked(context: Context, custom_pairs: Map<String, Any>?)
}
