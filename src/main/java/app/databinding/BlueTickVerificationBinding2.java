/*
 * Concrete binding with one bound view, a verification delegate view in slot 0 that is also the
 * root. It has no variables or observable fields: setVariable rejects every id, onFieldChange
 * ignores every change, and executeBindings just clears the dirty flag that invalidateAll set in
 * the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BlueTickVerificationBinding2 extends BluetickVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public BlueTickVerificationBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both static maps are null because no view is looked up by id, so mapBindings fills only
        // the single slot for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BlueTickVerificationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvara.android.feature.dr_stack.presentation.delegates.DrBlueTickIDVerification) bindings[0]
            );
        // Clears the tag that mapBindings used to find the view. setRootTag then links the root
        // view back to this binding.
        this.verificationDelegate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
