/*
 * Holds typed references for a motion layout screen: an icon, a recycler view, the MotionLayout
 * itself and two bindings of included layouts. A subclass supplies them through the protected
 * constructor. The constructor passes the binding component, the root and the observed-field count
 * to ViewDataBinding, and stores the rest unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MotionListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final CompactAppbarBinding footerButton;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LapsedAppbarBinding footer;

    protected MotionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, CompactAppbarBinding footerButton, MotionLayout motionLayout,
            RecyclerView recyclerView, LapsedAppbarBinding footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.footerButton = footerButton;
        this.motionLayout = motionLayout;
        this.recyclerView = recyclerView;
        this.footer = footer;
    }
}
