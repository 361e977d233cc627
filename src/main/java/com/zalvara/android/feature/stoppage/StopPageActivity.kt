/*
 * Picks what the stop page shows from the "type_of_stoppage" int extra, matching it against
 * PROMO_LAYER ordinals. The branches are checked in this order: premium proposition, photo upload,
 * the FreeCsat survey, then a web page. The first three add a fragment into android.R.id.content.
 * Only the web branch inflates activity_stop_page, and the activity finishes at once when the type
 * is not CSAT_WEB or the landing URL is missing. A missing extra reads as -1, which matches no
 * ordinal, so the activity then finishes without a result.
 */
package com.zalvara.android.feature.stoppage

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.json4.parseStopPageData
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.ondeck.view.resolver.SupportedTypes
import com.zalvara.android.feature.stoppage.csat.free.CustomerSatifactionFreeFragment
import com.zalvara.android.utils.constants.AppConstants

/**
 * The full-screen stop page the on-deck stoppage handlers start for result. A CSAT_WEB stoppage
 * carries its campaign payload ("promotional_stop_page"), whose landing_url the page loads; the web
 * page ends the stoppage by going to the return_path that StoppageOnDeckResolver appends; the FreeCsat campaign's
 * page is the native CustomerSatifactionFreeFragment, whose survey its landing_url answers. A
 * PREMIUM_PROPOSITION_STOPPAGE shows PremiumStopPageFrag, a PHOTO_UPLOAD_STOPPAGE PhotoUploadStoppageBCaseFragment.
 */
class StopPageActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getIntExtra("type_of_stoppage", -1)
        if (type == AppConstants.PROMO_LAYER.PREMIUM_PROPOSITION_STOPPAGE.ordinal) {
            // The savedInstanceState check keeps a recreated activity from adding a second
            // fragment over the restored one. The return still runs, so the later branches are
            // skipped either way.
            if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .add(android.R.id.content, PremiumStopPageFrag.newInstance(intent.getStringExtra("evt_ref"))).commit()
            return
        }
        if (type == AppConstants.PROMO_LAYER.PHOTO_UPLOAD_STOPPAGE.ordinal) {
            if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .add(android.R.id.content, PhotoUploadStoppageBCaseFragment().apply { arguments = intent.extras }).commit()
            return
        }
        // Parsed here because both the FreeCsat branch and the web branch need it; a missing extra
        // leaves stopPage null.
        val stopPage = intent.getStringExtra("promotional_stop_page")?.parseStopPageData()
        // A CSAT_WEB stoppage whose campaign is FreeCsat goes native, and the fragment gets the
        // landing URL, which may be null, as its survey URL.
        if (type == AppConstants.PROMO_LAYER.CSAT_WEB.ordinal && stopPage?.specialpromoname == SupportedTypes.FreeCsat.value) {
            if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .add(android.R.id.content, CustomerSatifactionFreeFragment.newInstance(stopPage?.landing_url)).commit()
            return
        }
        val landingUrl = stopPage?.landing_url
        // Example: a CSAT_WEB stoppage with landing_url "" finishes here with no result, and so
        // does any type not matched above.
        if (type != AppConstants.PROMO_LAYER.CSAT_WEB.ordinal || landingUrl.isNullOrEmpty()) {
            finish()
            return
        }
        setContentView(R.layout.activity_stop_page)
        findViewById<WebView>(R.id.wv_stop_page).apply {
            // JavaScript is enabled for the campaign page; the matching lint warning is suppressed
            // on onCreate.
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Only URLs starting with RETURN_PATH are intercepted, and they end the
                    // stoppage with RESULT_OK. Returning false lets the WebView load every other
                    // URL itself.
                    if (!url.startsWith(RETURN_PATH)) return false
                    setResult(Activity.RESULT_OK)
                    finish()
                    return true
                }
            }
            loadUrl(landingUrl)
        }
    }

    companion object {
        /**
         * Only ever compared as a prefix, so a URL with any path or query after it also matches.
         */
        private const val RETURN_PATH = "http://native_app_fake_url"
    }
}
