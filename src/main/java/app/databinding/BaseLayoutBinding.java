/*
 * Declares a binding that exposes a constraint-layout root with left, center and right frames,
 * which a subclass sets once through the protected constructor along with the base ViewDataBinding
 * state. It also carries a protected Boolean flag that starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout centerFrame;

    @NonNull
    public final FrameLayout rightFrame;

    protected BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                ConstraintLayout layoutRoot,
                                FrameLayout leftFrame,
                                FrameLayout centerFrame,
                                FrameLayout rightFrame) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.leftFrame = leftFrame;
        this.centerFrame = centerFrame;
        this.rightFrame = rightFrame;
    }

    /**
     * A boxed Boolean, so it has three states: null until assigned, then true or false.
     */
    protected Boolean draftFlag;
}
