/*
 * Binds a layout whose root is an expandable layout and whose only other view is a frame layout,
 * with no variables or data-driven views. The constructor maps two slots, passes both to the
 * parent, clears the root's tag, and requests a rebind. That rebind only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ExpandableBinding3 extends ExpandableProfileBinding {

    /**
     * Only the frame layout is found by id, at slot 1, and the root fills slot 0.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_main, 1);
    }

    public ExpandableBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExpandableBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            );
        // The expandable layout is itself the root, so clearing its tag and then calling
        // setRootTag(root) both act on the same view.
        this.expandableLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists. invalidateAll() sets it, and requestRebind() schedules the
                // pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in the layout depends on data, so a rebind only clears the flags, after which
        // hasPendingBindings() reports no pending changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all bindings
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
