/*
 * Binds a one-view layout whose root TextView is handed to the superclass as chipText, with no
 * data variables. The dirty flag only drives the rebind cycle: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextItemBinding extends PartnerChipsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsToIndex;

    static {
        includedLayouts = null;
        viewIdsToIndex = null;
    }

    /**
     * -1 makes hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1L;

    public SingleTextItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot: index 0 is the root TextView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includedLayouts, viewIdsToIndex));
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored.
        return true;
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


    private SingleTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]
        );
        // Clears the mapping tag on the root before setRootTag stores this binding there.
        this.chipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
