/*
 * Binds a layout whose only view is a root FrameLayout, with no id table, no variables and no
 * expressions. mapBindings fills a single slot, and the constructor passes it to the superclass as
 * the frame container. The dirty flag only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleFrameBinding5 extends SingleFrameBinding4 {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no view besides the root is looked up by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public SingleFrameBinding5(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    private SingleFrameBinding5(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, ((FrameLayout)objArr[0]));
        // Set after super returns, since the field has no initializer and is 0 until then. -1 has
        // every bit set, and invalidateAll below narrows it to 1.
        this.mDirtyFlags = -1;
        this.frameContainer.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
