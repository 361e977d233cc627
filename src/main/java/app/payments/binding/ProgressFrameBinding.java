/*
 * Declares a data-binding base exposing a FrameLayout container and a ProgressBar, both stored
 * once by the constructor.
 */
package app.payments.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressFrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The first three arguments pass to ViewDataBinding unchanged; the two views are stored with
     * no null check.
     */
    protected ProgressFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
    }
}
