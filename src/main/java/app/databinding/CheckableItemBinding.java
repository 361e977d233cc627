/*
 * Concrete binding for a layout whose root ConstraintLayout holds a material radio button and a
 * subtitle text. The public constructor has mapBindings walk the root view and fill a three-slot
 * array. The private constructor passes slots 1 and 2 to the parent, keeps slot 0 as the root and
 * marks everything dirty. The layout binds no variables, so a binding pass only clears the dirty
 * flag.
 */
package app.databinding;

import android.view.View;

public class CheckableItemBinding extends SingleSelectionOptionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The values are array slots, not view ids; slot 0 is kept for the root, so numbering
        // starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.check_items, 1);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_sub_title, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public CheckableItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 is the slot count: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheckableItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used while mapping; setRootTag then attaches this binding to the root
        // view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it ensures the next pass runs even though nothing
                // reads it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag: with no variables and no observed fields there is nothing to
            // write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id, though nothing is stored.
        return true;
    }
}
