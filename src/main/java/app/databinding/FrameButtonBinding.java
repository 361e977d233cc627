/*
 * Abstract holder for a layout with a nested shimmer list binding, two frame layouts and a button,
 * all kept as final non-null fields set once in the constructor. sectionView is the binding of an
 * included layout rather than a view, so its own views are reached through it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameButtonBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerListBinding sectionView;

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final FrameLayout secondFrame;

    @NonNull
    public final Button actionButton;

    protected FrameButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShimmerListBinding sectionView, FrameLayout firstFrame, FrameLayout secondFrame,
            Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionView = sectionView;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.actionButton = actionButton;
    }
}
