/*
 * Binds a layout made of a single LinearLayout, with no mapped child views and no variables.
 * mapBindings fills one slot, the root. invalidateAll sets the only flag bit, and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleLinearLayoutBinding extends ViewOnlyBinding {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Null here, together with the count of 1 passed to mapBindings, means only the root at
        // slot 0 is collected.
        VIEW_IDS = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout root;

    public SingleLinearLayoutBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, INCLUDES, VIEW_IDS));
    }

    private SingleLinearLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        // The superclass takes no views beyond the root view, and 0 local fields are observed.
        super(dataBindingComponent, view, 0);
        this.root = (LinearLayout) object[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0 || false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single bit and stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags, because the layout binds no data.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, and the value is discarded.
        return true;
    }
}
