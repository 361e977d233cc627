package app.live.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_webview.activity.FenteRioEventWebViewActivity

/**
 * Navigates to the Live Feedback WebView screen
 */
interface FeedbackNavigator {
    /**
     * JvmStatic lets Java call these as static methods. JvmOverloads also gives Java a
     * two-argument openWebView with the help flag false.
     */
    companion object {
        /**
         * Opens the Live Feedback WebView for a given url
         *
         * @param context Android context
         * @param url feedback url
         */
        @JvmStatic
        @JvmOverloads
        fun openWebView(context: Context, url: String?, isSlHelpEnable: Boolean= false) {
            val intent = Intent(context, FenteRioEventWebViewActivity::class.java)
                .apply {
                    // openFromBundle reads this same "url" key, so renaming it breaks that path.
                    putExtra("url", url)
                    putExtra("help_enable", isSlHelpEnable)
                }
            context.startActivity(intent)
        }


        /**
         *  Open the Live Feedback WebView for a given event
         *
         * @param context  Android Context
         * @param eventId  unique event identifier
         */
        @JvmStatic
        fun openFeedback(context: Context, eventId: String) {
            // The url depends on eventId alone, and no help_enable extra is set here.
            val url = "https://my.portal.example/live-feedback/$eventId"
            val intent = Intent(context, FenteRioEventWebViewActivity::class.java)
                .apply {
                    putExtra("url", url)
                }
            context.startActivity(intent)
        }

        @JvmStatic
        fun openFromBundle(context: Context, bundle: Bundle?) {
            // Returns without navigating when the bundle or its url is null. help_enable is not
            // read from the bundle, so it is always false.
            val url = bundle?.getString("url", null) ?: return
            openWebView(context, url)
        }
    }

}
