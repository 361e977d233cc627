/*
 * Shows an advertisement banner's link in a WebView and returns RESULT_OK to the caller when the
 * page asks to close or when the view model emits FormSubmitted. The banner arrives as a
 * parcelable extra written by createIntent. Before the link loads, session and tracking cookies
 * are set. The WebView client watches navigation for close and submit query parameters, and a
 * submit is forwarded to AdBannerFormViewModel. Injection must happen in onCreate before the
 * WebView or the view model is used.
 */
package com.zalvara.android.feature.advertisement_banner.presentation.advertisement_banner.activity

import adbanner.viewmodel.AdBannerFormViewModel
import adbanner.viewmodel.FormAction
import adbanner.viewmodel.FormEmptyState
import adbanner.viewmodel.FormEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.evvitix.helpers.activity.BaseActivity
import com.evvitix.helpers.view.StateEventView
import app.databinding.WebContentBinding
import app.di5.InjectorHolder
import javax.inject.Inject
import app.view.binding.ViewModelBinder

class AdBannerWebViewActivity : BaseActivity<WebContentBinding>(), StateEventView<FormEmptyState, FormEvent> {

    /**
     * Uses the same key as createIntent. A missing extra or an object of another type yields null,
     * and in that case setupWebView neither sets cookies nor loads a URL.
     */
    private val bannerContent by lazy {
        intent.extras?.getParcelable<Parcelable>("banner_content") as? AdvertisementBannerContent
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appPreferenceHelper: IPreferenceHelper

    override fun getLayoutResId(): Int {
        return R.layout.activity_add_banner_web_view
    }

    /**
     * Lazy because viewModelFactory is only set by injectDependencies; it is first accessed in
     * attachEventHandler, after injection.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AdBannerFormViewModel::class.java)
    }

    override fun render(state: FormEmptyState) {
        // Not Implemented
    }

    override fun onBackPressed() {
        if (binding.webView.handleBack()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupWebView, whose cookie setup reads appPreferenceHelper, and before
        // attachEventHandler, which creates the view model from the injected factory.
        injectDependencies()
        setupWebView()
        attachEventHandler()
    }

    override fun onDestroy() {
        binding.webView.setListener(this, null)
        binding.webView.destroy()
        // Removing all cookies once the WebView is gone means the abc token and campaign cookies
        // set by configureCookies do not stay in the shared CookieManager after this screen
        // closes.
        CookieManager.getInstance().removeAllCookies { }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onEvent(event: FormEvent) {
        when(event) {
            FormEvent.FormSubmitted -> {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
    }

    private fun attachEventHandler() {
        ViewModelBinder(this, viewModel).observe(this)
    }

    private fun configureCookies() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        val domain = ".portal.example"
        cookieManager.setCookie(domain, "abc=${appPreferenceHelper.getAbcToken()};")
        cookieManager.setCookie(domain, "webViewPlatform=native-android;")
        cookieManager.setCookie(domain, "app_version=10.11.2;")
        cookieManager.setCookie(domain, "webview_brand=${bannerContent?.thirdPartyName};")
        cookieManager.setCookie(domain, "webview_source=${bannerContent?.screenName?.name};")
        cookieManager.setCookie(domain, "webview_campaign=${bannerContent?.campaign};")
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
        // Writes the cookies to persistent storage. Because configureCookies runs before loadUrl,
        // the first request already carries them.
        cookieManager.flush()
    }

    private fun setupWebView() {
        with(binding) {
            progressBar.visibility = View.VISIBLE
            WebView.setWebContentsDebuggingEnabled(false)
            binding.webView.setWebViewClient(
                object : WebViewClient() {
                    override fun onPageStarted(
                        view: WebView?,
                        url: String?,
                        favicon: Bitmap?
                    ) {
                        // The progress bar shown earlier is hidden as soon as the first page
                        // starts loading, not when it finishes.
                        progressBar.visibility = View.GONE
                        super.onPageStarted(view, url, favicon)
                    }

                    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                        super.doUpdateVisitedHistory(view, url, isReload)
                        val mUri = Uri.parse(url)
                        try {
                            // On a non-hierarchical URL getQueryParameter throws, and the catch
                            // records the exception instead of crashing. A missing parameter gives
                            // null, and equals then returns false. Both checks always run, so for
                            // a URL ending in ?close=true&submit=true the result is set, finish is
                            // requested and the submission is still sent.
                            if (mUri.getQueryParameter("close").equals("true")) {
                                setResult(Activity.RESULT_OK, Intent())
                                finish()
                            }
                            if (mUri.getQueryParameter("submit").equals("true")) {
                                viewModel.onAction(FormAction.UpdateFormSubmission(bannerContent?.thirdPartyName))
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }
            )
            binding.webView.setOnClickListener {
                onBackPressed()
            }
            bannerContent?.let {
                configureCookies()
                binding.webView.loadUrl(it.link)
            }
        }
    }

    private fun injectDependencies() {
        InjectorHolder.injector.injectAdBannerWebViewActivity(this)
    }

    companion object {
        /**
         * Stores the banner under banner_content, the key that bannerContent reads back.
         */
        fun createIntent(context: Context, advertisementBannerContent: AdvertisementBannerContent): Intent {
            return Intent(context, AdBannerWebViewActivity::class.java).apply {
                putExtras(
                    Bundle().apply {
                        putParcelable(
                            "banner_content",
                            advertisementBannerContent
                        )
                    }
                )
            }
        }
    }
}
