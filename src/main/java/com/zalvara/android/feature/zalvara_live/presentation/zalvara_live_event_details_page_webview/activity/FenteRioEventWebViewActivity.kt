package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_webview.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.livetracking.LiveEventTracker
import com.zalvara.android.data.preference.IPreferenceHelper
import device.DeviceConstants
import di.InjectionComponentProvider

/**
 * A live event's web page (its feedback or pass summary), opened by a link with the page's URL. The component sets
 * the fields through the page's members-injector, injectors.LiveEventInjector.
 */
class FenteRioEventWebViewActivity : AppCompatActivity() {

    lateinit var preferenceHelper: IPreferenceHelper

    lateinit var liveEventTracker: LiveEventTracker

    lateinit var deviceConstants: DeviceConstants

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectionComponentProvider.getInstance().inject(this)
        val webView = WebView(this)
        setContentView(webView)
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    companion object {
        private const val EXTRA_URL = "url"

        fun createIntent(context: Context, url: String): Intent =
            Intent(context, FenteRioEventWebViewActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
