/*
 * Stores three views that a subclass hands in, and defines no variables, setters or inflate helper
 * of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/** The partner preference screen's binding (activity_zensalio): its container, loader and toolbar; IxbeNorBinding is its Impl. */
public abstract class ToolbarContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flZensalioContainer;

    /**
     * The loader is itself a binding (LottieStatusBinding2), so its views are reached through this
     * object and not as a plain View.
     */
    @NonNull
    public final LottieStatusBinding2 loader;

    @NonNull
    public final Toolbar toolbar;

    protected ToolbarContainerBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout flZensalioContainer, LottieStatusBinding2 loader, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.flZensalioContainer = flZensalioContainer;
        this.loader = loader;
        this.toolbar = toolbar;
    }
}
