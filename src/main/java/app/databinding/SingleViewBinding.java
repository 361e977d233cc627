/*
 * Binds a layout made of a single root view with no variables or expressions. The base class
 * receives no views, this class keeps the root privately, and setVariable rejects every id by
 * returning false. The dirty flags only record a pending pass until executeBindings() clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleViewBinding extends SemiTransparentBackgroundBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIds = null;

    private long dirtyFlags;

    @NonNull
    private final View rootView;

    public SingleViewBinding(DataBindingComponent bindingComponent, @NonNull View view) {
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

    private SingleViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes no views, so the root from slot 0 is held here instead.
        super(bindingComponent, root, 0);
        // All bits set until invalidateAll() replaces them with 1.
        this.dirtyFlags = -1;
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returning false tells the caller that the id was not applied.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout binds no variable.
        return false;
    }
}
