/*
 * Hosts an ID-upload web page in a WebView and closes when the page navigates to a marker URL.
 * onCreate finds the views, sets up the cookie, JavaScript bridge and clients, then loads a
 * redirect URL built from default parameters, the page name and an optional UI mode. The launch
 * source read from the intent decides the toolbar and status bar look, the cookie, whether camera
 * apps are offered, and what finishing reports. PageLoadClient records whether the current page is
 * on the app's own host, which decides what the bridge returns. FileChooserClient and
 * onActivityResult pass picked or captured images back to the page through one pending callback.
 */
package com.zalvara.android.feature.aadhar_verification

import android.Manifest
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gujaratishaadi.android.R
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.zalvara.android.data.network.models.dataSharingModel.DataSharingModel
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.base.mvp.BaseActivity
import com.zalvara.android.utils.CommonBroadcastForBatch
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.Utility
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.extensions.tint
import com.zalvara.android.utils.photohelper.CameraIntentHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * Launched through buildIntent, which sets the source extra; a ui_mode extra, when present, is
 * read separately in buildRedirectUrl.
 */
open class IdVerificationActivity : BaseActivity() {

    private var webView : WebView? = null
    private var progressBar : ProgressBar? = null
    /**
     * Where the camera app is told to write its photo; onActivityResult returns it when the result
     * Intent carries no data URI.
     */
    private var fileUri : Uri? = null
    /**
     * Set when the page opens a chooser and cleared once onActivityResult answers it, so at most
     * one page request is pending at a time.
     */
    private var filePathCallback : ValueCallback<Array<Uri>>? = null
    private var swipeRefresh : SwipeRefreshLayout? = null
    /** Whether the page shown is on the app's own web hosts (that of WEBVIEW_REDIRECT, or the web app's domain that its cookie is set for): set as each page starts, read by the bridge. */
    @Volatile private var onOwnHost = false
    /**
     * Read on first access rather than at construction. A missing bundle, or a value of another
     * type, falls back to MY_ZALVARA. API 33 and up use the typed getSerializable, while older
     * versions cast the result.
     */
    private val sourceLazy = lazy {
        val extrasStarted = intent?.extras
        val param: IdVerificationSource? = extrasStarted?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("source", IdVerificationSource::class.java)
            } else {
                it.getSerializable("source") as? IdVerificationSource
            }
        }
        param ?: IdVerificationSource.MY_ZALVARA
    }


    /**
     * Returns WEBVIEW_REDIRECT followed by the serialized map: the ZalvaraUtils defaults,
     * redirect_page=upload-id and, when the intent holds a UIMode, its enum name. For example,
     * CONTACTS_GATING adds ui_mode=CONTACTS_GATING, and with no mode the key is left out.
     */
    private fun buildRedirectUrl(): String {
        val defaultParams = HashMap<String, String>()
        val paramMap: MutableMap<String, String> =
            ZalvaraUtils.addDefaultParameterforWebHandler(applicationContext, defaultParams)

        paramMap["redirect_page"] = "upload-id"
        val mode: UIMode? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("ui_mode", UIMode::class.java)
        } else {
            intent.getSerializableExtra("ui_mode") as? UIMode
        }
        mode?.let { paramMap["ui_mode"] = it.name }
        return AppConstants.WEBVIEW_REDIRECT + Utility.getMapToStringUrl(paramMap)
    }

    enum class UIMode {
        CONTACTS_GATING,
        PROFILE_VIEW_GATING
    }
    enum class IdVerificationSource {
        BLUE_TICK_SCREEN,
        MY_ZALVARA
    }

    /**
     * The toolbar, window, cookie, camera and finish branches all key off this one value.
     */
    private val source: IdVerificationSource
        get() = sourceLazy.value


    override fun setUp() {}

    private fun loadPage() {
        webView?.loadUrl(buildRedirectUrl())
    }


    private fun setupRefresh() {
        swipeRefresh?.setOnRefreshListener {
            reloadWebView()
        }
    }

    /**
     * The swipe spinner is cleared at once, so loading feedback comes from the progress bar that
     * onPageStarted shows.
     */
    private fun reloadWebView() {
        webView?.reload()
        swipeRefresh?.isRefreshing = false
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if(actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true)
            // For a blue tick launch the bar is white with a black up icon and no title; a My
            // Zalvara launch keeps the default look with a fixed title.
            when (source) {
                IdVerificationSource.BLUE_TICK_SCREEN -> {
                    toolbar.navigationIcon?.tint(ContextCompat.getColor(this, android.R.color.black))

                    actionBar.title = ""

                    setTitleColor(android.graphics.Color.BLACK)
                    actionBar.setBackgroundDrawable(
                        android.graphics.drawable.ColorDrawable(
                            ContextCompat.getColor(
                                this,
                                android.R.color.white
                            )
                        )
                    )

                }

                IdVerificationSource.MY_ZALVARA -> {
                    actionBar.title = "Verify your Profile with ID"
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // The isGen1 cookie is set only for a blue tick launch, on the same domain that
        // onPageStarted accepts as the app's own.
        if (source == IdVerificationSource.BLUE_TICK_SCREEN) {
            cookieManager.setCookie(".webapp.example", "isGen1=1")
        }
        // Exposed to page script as fsNativeApp before the first load, so the redirect page can
        // call getData.
        webView?.addJavascriptInterface(DataSharingBridge(), "fsNativeApp")
        webView?.setLayerType(2, null)
        webView?.apply {
            webViewClient = ErrorWebViewClient()
            scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
            isScrollbarFadingEnabled = false
            settings?.apply {
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                useWideViewPort = true
                loadWithOverviewMode = true
                pluginState = WebSettings.PluginState.ON
                allowFileAccess = true
                javaScriptEnabled = true
                loadWithOverviewMode = true
                allowFileAccess = true
            }
            // This replaces the ErrorWebViewClient set above, but PageLoadClient extends it and so
            // keeps the HTTP-error toast.
            webViewClient = PageLoadClient()
            webChromeClient = FileChooserClient()
        }
    }
    private fun init() {
        webView = findViewById(R.id.actMain_webView)
        progressBar = findViewById(R.id.progress_bar)
        swipeRefresh = findViewById<View>(R.id.swipeContainer) as SwipeRefreshLayout
    }

    open inner class ErrorWebViewClient : WebViewClient() {
        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            // onReceivedHttpError fires for error responses on any resource the page requests, not
            // just the main document.
            Toast.makeText(applicationContext, "Failed loading app!", 0).show()
        }
    }

    inner class DataSharingBridge {
        @JavascriptInterface
        fun getData(): String {
            // Script on any other host gets an empty JSON object, and onOwnHost is decided again
            // for each page in onPageStarted.
            if (!onOwnHost) return "{}"
            val dataSharingModel = DataSharingModel()
            dataSharingModel.appVersion = "10.11.2"
            dataSharingModel.manufacturer = Build.MANUFACTURER
            dataSharingModel.model = Build.MODEL
            dataSharingModel.os = "android"
            dataSharingModel.deviceId =
                AppPreferenceHelper.getInstance(applicationContext).gaid
            // Tasks.await blocks until the messaging token task completes and throws if the task
            // fails. JavascriptInterface calls arrive on a WebView background thread, not the main
            // thread.
            dataSharingModel.gcmToken =
                Tasks.await(FirebaseMessaging.getInstance().token)
            dataSharingModel.osVersion = Build.VERSION.RELEASE

            return Gson().toJson(dataSharingModel)
        }
    }

    inner class PageLoadClient : ErrorWebViewClient() {
        /**
         * Intercepts only http or https URLs that contain native_app_fake_url. Returning true
         * keeps the WebView from loading them, and false lets every other URL load normally.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // If URL is my fake URL get the query param
            if (url != null && (url.startsWith("http:") || url.startsWith("https:")) && url.contains("native_app_fake_url")) {
                val uri = Uri.parse(url)

                val cancellationReason: String? =
                    uri.getQueryParameter("open_panel") // Null if not provided

                 // Only a blue tick launch with open_panel=upload-success reports RESULT_OK. Any
                 // other combination takes the else branch, such as the same URL from a My Zalvara
                 // launch or a blue tick URL with another or no open_panel. That branch sends the
                 // consent broadcast and finishes without setting a result.
                 if (source == IdVerificationSource.BLUE_TICK_SCREEN && cancellationReason == "upload-success") {
                     setResult(RESULT_OK)
                     view?.loadUrl("about:blank");
                     finish()


                }
                else
                {

                    sendAadharConsentBroadcast()
                    finish()
                    view?.loadUrl("about:blank");

                }
                return true



            }
            return false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            val page = Uri.parse(url.orEmpty())
            val own = Uri.parse(AppConstants.WEBVIEW_REDIRECT)
            val host = page.host.orEmpty()
            // If WEBVIEW_REDIRECT uses https, host m.webapp.example becomes .m.webapp.example and
            // matches, and webapp.example becomes .webapp.example and matches too.
            // evilwebapp.example becomes .evilwebapp.example and does not match. Scheme and port
            // must also equal those of WEBVIEW_REDIRECT, so a null url, parsed as empty, leaves
            // this false.
            onOwnHost = page.scheme == own.scheme && page.port == own.port &&
                (host == own.host || ".$host".endsWith(".webapp.example"))
            // Hides the WebView behind the progress bar until onPageFinished.
            setLoadingVisible(true)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            setLoadingVisible(false)
        }
    }

    inner class FileChooserClient : WebChromeClient() {
        override fun onShowFileChooser(
            webview: WebView, filePath: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            // A request still open from an earlier chooser is answered with null before filePath
            // takes its place.
            if (filePathCallback != null) {
                filePathCallback!!.onReceiveValue(null)
            }

            filePathCallback = filePath

            // Camera Intent
            val currentDateTime: String =
                SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            // The name carries a timestamp to the second, so each new chooser normally gets a new
            // photo file.
            val photoFileName = "img_$currentDateTime.jpg"
            fileUri = CameraIntentHelper.getImageUri(this@IdVerificationActivity, photoFileName)
            val takePictureIntents: MutableList<Parcelable> = ArrayList()
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
            val packageManager: PackageManager = packageManager
            val listCam =
                packageManager.queryIntentActivities(takePictureIntent, 0)
            // Makes one copy of the capture intent for each camera activity found, each pinned to
            // that component, so every camera app appears as its own chooser entry beside the
            // content picker.
            for (res in listCam) {
                val packageName = res.activityInfo.packageName
                val intent = Intent(takePictureIntent)
                intent.component = ComponentName(
                    res.activityInfo.packageName,
                    res.activityInfo.name
                )
                intent.setPackage(packageName)
                takePictureIntents.add(intent)
            }

            // Create File Chooser Intent(Without camera app)
            val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
            contentSelectionIntent.type = "*/*"

            // Create Chooser
            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
            chooserIntent.putExtra(
                Intent.EXTRA_TITLE,
                "File Chooser"
            )

            // Camera entries are left out only for a blue tick launch without CAMERA permission; a
            // My Zalvara launch adds them whatever the permission state.
            if (!(source == IdVerificationSource.BLUE_TICK_SCREEN && ContextCompat.checkSelfPermission(this@IdVerificationActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
                // Add The Camera Intent
                chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    takePictureIntents
                        .toTypedArray()
                )
            }

            // Request code 1 is the one onActivityResult checks for.
            startActivityForResult(chooserIntent, 1)
            return true
        }
    }

   /**
    * Shows the progress bar and hides the WebView while loading, and does the reverse when visible
    * is false.
    */
   fun setLoadingVisible(visible: Boolean) {
        progressBar?.visibility =
            if (visible) View.VISIBLE else View.GONE
        webView?.visibility =
            if (visible) View.GONE else View.VISIBLE
    }

    /**
     * Any result answers a pending callback, including a cancel or another request code, and that
     * answer is null unless request 1 succeeded. On success, a missing data URI means the camera
     * path, so fileUri, the EXTRA_OUTPUT target, is returned. Otherwise the picked URI is parsed
     * from dataString.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var results: Array<Uri>? = null
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (filePathCallback == null) {
                return
            }
            if (data == null || data.data == null) {
                if (fileUri != null) results = arrayOf(fileUri!!)
            } else {
                val dataString = data.dataString
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
        }
        if (filePathCallback == null) return
        filePathCallback!!.onReceiveValue(results)
        filePathCallback = null
    }

    /**
     * init must come first because the later steps use its views. setupWebView runs before
     * loadPage so the bridge, cookie and clients are in place for the first page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aadhar_verification_layout)
        init()
        setupWebView()
        setupRefresh()
        loadPage()
        setupWindow()
        setupToolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if(item.itemId == android.R.id.home){
            // Home steps back through the WebView history first and closes the screen only when no
            // earlier page remains.
            if (webView?.canGoBack() == true) {
                webView?.goBack()
            } else {
                finish()
            }
            true
        }
        else{
            super.onOptionsItemSelected(item)
        }
    }


    /**
     * Called from the marker URL branch for every outcome except a blue tick upload success.
     */
    fun sendAadharConsentBroadcast() {
        val batch = CommonBroadcastForBatch(applicationContext)
        batch.aadharConsentUpdate =true
        batch.sendBroadcast()

    }

    @JvmOverloads
    protected fun setupWindow() {
        val window = window
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            // A blue tick launch gets a white status bar with dark icons; other launches use
            // colorPrimaryDark.
            if (source == IdVerificationSource.BLUE_TICK_SCREEN) {
                window.statusBarColor = ContextCompat.getColor(this, android.R.color.white)
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
            }

        }
    }



    companion object {
        @JvmStatic
        fun buildIntent(context: Context, source: IdVerificationSource): Intent {
            return Intent(context, IdVerificationActivity::class.java).apply {
                    putExtra("source", source)
            }
        }
    }

}
