package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ToolbarBinding;
import im.delight.android.webview.AdvancedWebView;

import com.gujaratishaadi.android.R;

/**
 * Base of WebViewBinding2 as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar pbLoading;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final AdvancedWebView wvZalvaraLive;

    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar pbLoading, ToolbarBinding toolbar, AdvancedWebView wvZalvaraLive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbLoading = pbLoading;
        this.toolbar = toolbar;
        this.wvZalvaraLive = wvZalvaraLive;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
