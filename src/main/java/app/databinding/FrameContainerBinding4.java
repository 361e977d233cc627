/*
 * Wraps a single FrameLayout that is set once through the protected constructor; with no inflate
 * helper and no bound variables, callers fill frameContainer themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding4 extends ViewDataBinding {
    @NonNull

    public final FrameLayout frameContainer;

    protected FrameContainerBinding4(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }

}
