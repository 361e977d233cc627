/*
 * Declares callbacks for page start and finish, a boolean URL-override decision, a received
 * favicon, and SSL errors with their SslErrorHandler; each callback receives the WebView involved.
 */
package web.view.callbacks;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public interface WebViewCallbacks {

    void onPageStarted(WebView viewHandle, String urlStringValue);

    void onPageFinished(WebView viewHandle, String finalUrlString);

    boolean shouldOverrideUrl(WebView viewHandle, Object requestHandle);

    void onFaviconReceived(WebView viewHandle, String urlString, Bitmap iconHandle);

    void onSslError(WebView viewHandle, SslErrorHandler handler, SslError errorHandle);
}
