/*
 * Binds a layout whose root is itself a single TextView. mapBindings fills one slot, index 0, with
 * that root, and the base class receives it. With no variables or observable fields, a rebind only
 * clears the pending flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SingleTextBinding11 extends SingleTextBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view besides the root needs an id mapping. The count of 1 passed below
     * covers just slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public SingleTextBinding11(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SingleTextBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag that mapBindings read to locate this view, before setRootTag records this
        // binding on the same root.
        this.messageLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the whole layout is the only dirty state.
                // requestRebind is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound. Clearing the flags lets hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
