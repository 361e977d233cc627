/*
 * Holds three views as public final fields that a subclass sets once: a loading frame, a progress
 * bar and a page container frame. There is no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a page container with a progress bar and a loading frame over it (RegRedesignLoadingBinding).
 */
public abstract class ProgressFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout layoutLoading;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout regRedesign2Container;

    /**
     * Both frames share the FrameLayout type, so swapping layoutLoading and regRedesign2Container
     * in a subclass call would compile but misbind them.
     */
    protected ProgressFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout layoutLoading,
                                   ProgressBar progressBar, FrameLayout regRedesign2Container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLoading = layoutLoading;
        this.progressBar = progressBar;
        this.regRedesign2Container = regRedesign2Container;
    }
}
