/*
 * Binding for a warning dialog layout with a title, a description and two buttons, extending
 * IxbeNorSaveBinding. The constructor maps the five views into an array, passes them on and marks
 * a full rebind. The layout has no bound expressions, so executeBindings only clears the dirty
 * flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

public class DiscardChangesDialogBinding extends IxbeNorSaveBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 hold the title, the description, the discard button and the save button.
        // Slot 0 is the root, so mapBindings gets a size of 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_warning_title, 1);
        sViewsWithIds.put(R.id.tv_warning_description, 2);
        sViewsWithIds.put(R.id.btn_discard, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
    }

    public DiscardChangesDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DiscardChangesDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order: discard button,
        // save button, root, description, then title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value set by the field initializer with the single
                // full-rebind bit.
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
        synchronized(this) {
            // Only resets the flags, after which hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and does not store the value.
        return true;
    }
}
