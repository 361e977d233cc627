/*
 * Binds a layout whose only view, a Material Chip, is also the root, and which has no variables or
 * expressions. The dirty-flag field starts with every bit set. The constructor calls invalidateAll
 * to set it to 1 and schedule a rebind, and executeBindings only clears it, so no view is ever
 * written.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class ChipBinding extends ProfilePageSectionChipBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * -1 sets every bit, so hasPendingBindings is true from the moment the object exists.
     */
    private long mDirtyFlags = -1;

    public ChipBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One slot is enough: there are no included layouts and no id table, so slot 0 is the chip
        // itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldObjectId, Object fieldObject, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }


    private ChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                            , (com.google.android.material.chip.Chip) bindings[0]
        );
        // Clears the tag the layout marker left on the chip, before setRootTag stores this binding
        // on the root.
        this.chipView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
