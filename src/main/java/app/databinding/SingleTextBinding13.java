/*
 * Binds a layout whose only view is a TextView root, passed to the base class as hintText; with no
 * bound expressions, the dirty flags only mark a pending pass that executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding13 extends SingleTextBindingBase2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIds = null;

    /**
     * Starts as all ones, then the constructor's invalidateAll() replaces it with 1; either way
     * hasPendingBindings() is true until the first pass.
     */
    private long dirtyFlags = -1;

    public SingleTextBinding13(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includedLayouts, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private SingleTextBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        // Clears the root's binding tag once the reference is held; setRootTag then attaches this
        // binding to the root view.
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
