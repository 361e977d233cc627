/*
 * Holds typed references to a web view, a card view and a progress bar for a layout that has no
 * data variables. The constructor only stores them in the order given.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import im.delight.android.webview.AdvancedWebView;

public abstract class WebContentBinding extends ViewDataBinding {

    @NonNull
    public final AdvancedWebView webView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The three parameters have distinct, unrelated types, so passing them in the wrong order
     * fails to compile.
     */
    protected WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount, AdvancedWebView webView, CardView cardView,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.cardView = cardView;
        this.progressBar = progressBar;
    }
}
