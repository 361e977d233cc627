/*
 * Holds a CoordinatorLayout root, three FrameLayouts and a nested FrameStackBinding, all final and
 * assigned once in the constructor. It declares no variables, setters, bind or inflate methods, so
 * a subclass must create it and pass the views in the constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorFrameBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout rootCoordinator;

    @NonNull
    public final FrameStackBinding contentHolder;

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final FrameLayout secondFrame;

    @NonNull
    public final FrameLayout thirdFrame;

    /**
     * The three FrameLayout parameters share a type, so passing them out of order compiles but
     * swaps the frames.
     */
    protected CoordinatorFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoordinatorLayout rootCoordinator, FrameStackBinding contentHolder, FrameLayout firstFrame,
            FrameLayout secondFrame, FrameLayout thirdFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootCoordinator = rootCoordinator;
        this.contentHolder = contentHolder;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
    }
}
