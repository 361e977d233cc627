/*
 * Opens a URL in WebViewActivity, started from the receiver Context with the given toolbar title.
 */
package app.webview

import android.content.Context
import com.zaltedor.core.webview.WebViewActivity
import app.navigation4.WebViewLauncher

class WebViewLauncherImpl : WebViewLauncher {

    override fun Context.open(toolbarTitle: String, url: String) {
        startActivity(WebViewActivity.newIntent(this, toolbarTitle, url))
    }
}
