/*
 * Holds final references to a FrameLayout and a ProgressBar, set once through the protected
 * constructor. It declares no variables and no inflate method.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressFrameBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ProgressBar progressBar;

    protected ProgressFrameBinding2(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progressBar = progressBar;
    }
}
