/*
 * Shared base for engines that render an HTML campaign inside a WebView. createInApp first
 * downloads any assets listed in the payload and only then asks the subclass for its primary
 * container, storing it in inAppView. Subclasses call loadAssets with that container and the asset
 * folder, which posts setUpWebView to the UI thread to configure a web view, attach a JavaScript
 * bridge, load the payload HTML against a file base URL and append it. Web view failures are
 * logged, reported and flagged on the instance's ErrorHandler rather than thrown.
 */
package nudge.html

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import app.core.AppRegistry
import com.moengage.inapp.internal.d_2
import com.moengage.inapp.internal.exceptions.ActivityInstanceNotFoundException
import com.moengage.inapp.internal.exceptions.CouldNotCreateViewException
import com.moengage.inapp.internal.html.InAppWebView
import inapp.cache.AssetDownloader
import inapp.display.ErrorHandler
import inapp.display.InAppErrorReporter
import logging.Logger
import model.Payload
import model.ViewCreationMeta
import sdk.SdkInstance
import webview.InAppWebViewClient
import webview.JavascriptBridge

internal abstract class HtmlViewEngine(
    context: Context,
    val sdkInstance: SdkInstance,
    val payload: Payload,
    viewCreationMeta: ViewCreationMeta
) : BaseViewEngine(context, payload, viewCreationMeta) {
    private val tag = "InApp_8.8.0_HtmlViewEngine"
    /**
     * Captured once from the meta at construction and used for logging in createInApp.
     */
    val statusBarHeight = viewCreationMeta.statusBarHeight
    val deviceDimensions = viewCreationMeta.deviceDimensions

    @Throws(ActivityInstanceNotFoundException::class, CouldNotCreateViewException::class)
    abstract fun createPrimaryContainerView(): View
    /**
     * Assigned only by createInApp and readable but not settable from outside; null until a
     * container has been created.
     */
    var inAppView: View? = null
        private set

    @Throws(ActivityInstanceNotFoundException::class, CouldNotCreateViewException::class)
    open fun createInApp(): View? {

        sdkInstance.logger.log {
            "$tag createInApp() : Will try to create in-app view for campaign-id: ${payload.campaignId}"
        }

        sdkInstance.logger.log {
            "$tag createInApp() : Device Dimensions: $deviceDimensions, status bar height: $statusBarHeight"
        }

        // download all assets here
        if (!downloadAssets()) return inAppView

        // Reached only after downloadAssets returns true; on failure createInApp returns inAppView
        // unchanged, which is null on a first call.
        inAppView = createPrimaryContainerView()
        return inAppView
    }

    private fun downloadAssets(): Boolean {

        // A payload without asset info, or with a null asset list, needs nothing downloaded and
        // counts as success.
        val assetInfo = payload.assetInfo ?: return true

        assetInfo.assets?.let {

            // An empty asset list is logged and treated as success without creating a downloader.
            if (it.isEmpty()) {
                sdkInstance.logger.log(1) {
                    "$tag downloadAssets() : No assets to download."
                }
                return true
            }

            val assetDownloader = AssetDownloader(context, sdkInstance)

            // The returned count is compared with the list size, so any single failure blocks
            // display: 3 assets with 2 downloaded gives 2 != 3, the campaign is dismissed with
            // IMP_FILE_DWNLD_FLR and false is returned.
            val successfulAssets = assetDownloader.downloadAssets(payload.campaignId, it)

            if (successfulAssets != it.size) {
                dismissCampaign(
                    campaignPayload, "IMP_FILE_DWNLD_FLR", sdkInstance
                )
                sdkInstance.logger.log(1) {
                    "$tag downloadAssets() : Assets download failed, cannot show inapp."
                }
                return false
            }
        }

        return true
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    @Throws(ActivityInstanceNotFoundException::class)
    fun loadAssets(containerLayout: ViewGroup, assetsPath: String) {
        // Android requires WebView creation on the UI thread, so the work is posted there.
        d_2.a.h().runOnUiThread {
            setUpWebView(assetsPath, containerLayout)
        }
    }

    private fun setUpWebView(assetPath: String, parentView: ViewGroup) {
        try {
            sdkInstance.logger.log {
                "$tag setUpWebView() : will create web view."
            }
            val webView = InAppWebView(d_2.a.h())
            webView.id = ViewCompat.generateViewId()

            val webSettings = webView.settings
            // JavaScript follows the tracker setting; when it is off the bridge below is still
            // added, but page scripts do not run.
            webSettings.javaScriptEnabled = AppRegistry.instance.tracker.isJavaScriptEnabled()
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            webSettings.displayZoomControls = false
            webSettings.domStorageEnabled = true
            webSettings.allowFileAccess = true

            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            webView.webViewClient = InAppWebViewClient(payload)
            val bridge = JavascriptBridge(d_2.a.h(), payload, inAppView, sdkInstance)
            // The bridge is exposed to page scripts under the name moengageInternal.
            webView.addJavascriptInterface(bridge, "moengageInternal")
            webView.loadDataWithBaseURL(
                buildBaseUrl(assetPath), payload.html, "text/html", "utf-8", null
            )
            webView.layoutParams = params

            // A transparent background leaves only the HTML content visible over whatever lies
            // behind the container.
            webView.setBackgroundColor(Color.TRANSPARENT)

            parentView.addView(webView)
        } catch (throwable: Throwable) {
            // Errors end here and are not rethrown; the failure is reported for this payload and
            // recorded through setWebViewCreationFailed.
            Logger.print(1, throwable) {
                "$tag createWebView() : "
            }
            InAppErrorReporter.reportError(throwable, payload, sdkInstance)
            ErrorHandler.forInstance(sdkInstance).setWebViewCreationFailed(true)
        }
    }

    private fun buildBaseUrl(assetPath: String): String {
        return "file://${assetPath}/"
    }
}
