/*
 * Binds a layout whose only mapped view is its root, a CircularProgressButton, which is passed to
 * the superclass as its single view. With no id table and no variables, a dirty flag is the only
 * state. invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.morphButton.CircularProgressButton;

public class CircularProgressButtonBinding extends CtaCaldeVelContactedBinding  {
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
private static final SparseIntArray sViewsWithIds;
static {
    // No ids are looked up, so mapBindings fills only slot 0 from the root, matching the count of
    // 1 below.
    sViewsWithIds = null;
}

    private long dirtyFlags = -1L;
    public CircularProgressButtonBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    private CircularProgressButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircularProgressButton) bindings[0]
);
        // Clears the button's plain tag first, then setRootTag attaches this binding to the root
        // and invalidateAll queues the first bind.
        this.ctaButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing them.
        return true;
    }
}
