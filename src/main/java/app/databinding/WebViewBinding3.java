/*
 * Abstract binding base for a web view screen, holding a progress bar, a swipe-refresh container
 * and the web view, plus a ViewState variable. Subclasses implement setListener, the protected
 * field mListener is there to hold the variable, and the constructor only stores the three views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.idverification.ViewState;

public abstract class WebViewBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    protected ViewState mListener;

    protected WebViewBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
        this.webView = webView;
    }
    /**
     * Abstract, so each concrete layout binding decides how the listener is applied to its views.
     */
    public abstract void setListener(ViewState listener);

}
