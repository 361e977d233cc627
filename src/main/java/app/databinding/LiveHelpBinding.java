/*
 * Holds five views of a help screen for a subclass to bind. The subclass supplies the views to the
 * constructor, which forwards the binding component, root and local field count to ViewDataBinding
 * and then stores each view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LiveHelpBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_help.view.FenteRioBubble liveBubble;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * A ViewStubProxy wraps a ViewStub, so the included layout's view exists only after the stub
     * has been inflated.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy includedLayout;
    @NonNull
    public final im.delight.android.webview.AdvancedWebView webView;

    protected LiveHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_help.view.FenteRioBubble liveBubble
            , android.widget.ImageView imageView
            , android.widget.ProgressBar progressBar
            , androidx.databinding.ViewStubProxy includedLayout
            , im.delight.android.webview.AdvancedWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveBubble = liveBubble;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.includedLayout = includedLayout;
        this.webView = webView;
    }
}
