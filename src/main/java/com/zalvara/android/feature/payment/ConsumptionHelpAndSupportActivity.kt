package com.zalvara.android.feature.payment

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.Utility
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants

/**
 * The help and support page of the consumption flow, which the consumption sheet's "Chat now" opens through
 * ConsumptionHelpLauncher: the website's help for paying for the product, in a web view, as the payout pages are reached
 * (the web handler's redirect page with the member's parameters). No file names the page or its parameters: they are
 * "help-and-support", "product_code" and "cart_created", the names the launcher's extras imply.
 */
class ConsumptionHelpAndSupportActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consumption_help_and_support)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val webView = findViewById<WebView>(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        val params = ZalvaraUtils.addDefaultParameterforWebHandler(applicationContext, HashMap())
        params["redirect_page"] = "help-and-support"
        params["product_code"] = intent.getStringExtra("consumption_product_code").orEmpty()
        params["cart_created"] = intent.getBooleanExtra("consumption_cart_created", false).toString()
        webView.loadUrl(AppConstants.WEBVIEW_REDIRECT + Utility.getMapToStringUrl(params))
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
