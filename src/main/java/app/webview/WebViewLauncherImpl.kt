package app.webview

import android.content.Context
import com.zaltedor.core.webview.WebViewActivity
import app.navigation4.AppSettings2

class WebViewLauncherImpl : AppSettings2 {

    /**
     * This is a member extension, so callers need the launcher in scope: with(launcher) {
     * ctx.open(title, url) }.
     */
    override fun Context.open(toolbarTitle: String, url: String) {
        startActivity(WebViewActivity.newIntent(this, toolbarTitle, url))
    }
}
