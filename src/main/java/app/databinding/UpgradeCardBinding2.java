/*
 * Binds a layout whose root is an UpgradeCardListItemView to UpgradeCardConnectsStackBinding. With
 * viewsWithIds null, mapBindings looks up no ids and returns a single slot, the root, which the
 * private constructor passes to the superclass. A dirty flag locked on this is the only state:
 * invalidateAll raises it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UpgradeCardBinding2 extends UpgradeCardConnectsStackBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null means no id lookup, so the array from mapBindings holds only the root in slot 0; hence
     * the count of 1.
     */
    private static final android.util.SparseIntArray viewsWithIds = null;

    /**
     * -1 keeps the binding pending until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public UpgradeCardBinding2(
            androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(
                bindingComponent, root, 1, includes, viewsWithIds));

    }

    private UpgradeCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] inclIds) {

        // The root itself must be an UpgradeCardListItemView; any other root type makes this cast
        // throw.
        super(bindingComponent, root, 0, (com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.delegates.view.UpgradeCardListItemView) inclIds[0]);

        // Clears the plain tag on the inherited upgradeCard view after mapBindings has used the
        // layout tags.
        upgradeCard.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Any nonzero flag, -1 included, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Raised under the lock before the rebind is requested.
            dirtyFlags = 1;
        }

        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Always false, so field changes never cause a rebind.
        return false;

    }

    /**
     * Returns false for every id, so callers see the variable as not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // This layout declares no variables.
        return false;

    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Only clears the flag; no view is updated.
            this.dirtyFlags = 0;
        }

    }

}
