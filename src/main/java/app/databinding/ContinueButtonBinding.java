/*
 * Binds a ConstraintLayout holding a continue button and a progress bar to ProgressButtonBinding2.
 * mapBindings fills three slots: the root in 0, and btn_continue and pb_button in 1 and 2. The
 * private constructor passes the two views up and keeps the root in its own field. A dirty flag
 * drives hasPendingBindings; invalidateAll raises it and requests a rebind, and executeBindings
 * clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

public class ContinueButtonBinding extends ProgressButtonBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Two ids in slots 1 and 2, plus the root in slot 0, match the count 3 given to mapBindings.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.btn_continue, 1);
        viewsWithIds.put(R.id.pb_button, 2);
    }

    @NonNull

    private final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * -1 means pending until executeBindings first runs.
     */
    private long dirtyFlags = -1;

    public ContinueButtonBinding(
            androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(
                bindingComponent, root, 3, includes, viewsWithIds));

    }

    private ContinueButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] inclIds) {

        // Slot 1 must be an AppCompatButton rather than a plain Button, or the cast throws.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) inclIds[1]
                , (android.widget.ProgressBar) inclIds[2]
        );

        this.root = (androidx.constraintlayout.widget.ConstraintLayout) inclIds[0];

        // Clears the root's plain tag after mapBindings has consumed it.
        this.root.setTag(null);

        // Lets DataBindingUtil.getBinding return this binding from the root view.
        setRootTag(root);

        // Leaves the flag at 1, so the binding stays pending until the first executeBindings.
        invalidateAll();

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
            dirtyFlags = 1;
        }

        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Returns false, so no field change leads to a rebind.
        return false;

    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Clears the flag only; no view values are set.
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id while keeping none.
        return true;
    }
}
