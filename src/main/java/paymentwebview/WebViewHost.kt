/*
 * Lets a host supply a WebView, a progress bar and a close callback.
 */
package paymentwebview

import android.webkit.WebView
import android.widget.ProgressBar

interface WebViewHost {
    val webView: WebView
    val progressBar: ProgressBar
    val closeCallback: () -> Unit
}
