/*
 * Concrete binding for an EmptyRefineNearMeBinding layout whose root is a ConstraintLayout.
 * mapBindings() is asked for a single slot, which holds the root. The dirty flag only tracks
 * whether invalidateAll() has asked for a rebind since the last executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables: only the root layout is mapped, and executeBindings() has nothing to apply.
 */
public class ContactCardBinding2 extends EmptyRefineNearMeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no child view is looked up by id and the root is the only mapped view.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ContactCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 1 makes the bindings array hold just the root, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll() and executeBindings() use, so it
        // sees their latest write.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // executeBindings() only clears the pending flags, so hasPendingBindings() reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private ContactCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange() always
        // returning false.
        super(bindingComponent, root, 0);
        // -1 sets every bit until invalidateAll() narrows the flags to 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
