package com.zalvara.android.feature.my_profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.EditProfilePreviewBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.Utility
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants

/**
 * The web edit-profile screen (EditProfileRouter, bucket B): the member's profile editor on the web site in a web view,
 * over EditProfilePreviewBinding (its toolbar, title, pull-to-refresh and web view). No file names the page: it is
 * the web handler's redirect page "edit-profile", reached with the member's parameters as IdVerificationActivity
 * reaches its page.
 */
class EditProfileWebViewActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<EditProfilePreviewBinding>(this, R.layout.edit_profile_preview)
        setSupportActionBar(binding.refreshState.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.swipeRefresh.setOnRefreshListener {
            binding.webView.reload()
            binding.swipeRefresh.isRefreshing = false
        }
        val params = ZalvaraUtils.addDefaultParameterforWebHandler(applicationContext, HashMap())
        params["redirect_page"] = "edit-profile"
        binding.webView.loadUrl(AppConstants.WEBVIEW_REDIRECT + Utility.getMapToStringUrl(params))
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
