/*
 * Binds a top bar layout under a ConstraintLayout root with two ShapeableImageViews, found by the
 * ids for leaving and minimizing the event, and has no variables or observable fields. The
 * constructor maps the tree into a three-slot array, gives the two image views to
 * EventActionsTopBarBinding, keeps the root for itself and requests a first pass; executeBindings
 * then only clears the dirty bit because no view takes data.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class EventCardBindingImpl extends EventActionsTopBarBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views With
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two ids fill slots 1 and 2 of the bindings array, which is also the order of the
        // image view arguments passed to the superclass.
        sViewsWithIds.put(R.id.btn_leave_event, 1);
        sViewsWithIds.put(R.id.minimize_event, 2);
    }

    // Root ViewGroup
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executeBindings
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    //Constructor
    public EventCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    //Constructor
    private EventCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidate
        invalidateAll();
    }

}
