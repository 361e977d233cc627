/*
 * Binds a layout whose root is a ConstraintLayout, finding seven child views by id and passing
 * them to the superclass constructor. The public constructor has mapBindings fill an 8-slot array,
 * with slot 0 holding the root and slots 1 to 7 holding the ids listed in viewIdMap. The private
 * constructor then casts each slot to its view type. There are no variables and no observed
 * fields, so binding consists only of the dirty flag: invalidateAll() sets it and requests a
 * rebind, and executeBindings() clears it without touching any view.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

public class AddonItemBindingImpl extends PremiumNavOrderSummaryItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includes = null;
        // Each view id maps to its slot in the bindings array. Every slot number must stay below
        // the count of 8 passed to mapBindings.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.cb_add_to_cart, 1);
        viewIdMap.put(R.id.ll_info, 2);
        viewIdMap.put(R.id.addonsInfoTextView, 3);
        viewIdMap.put(R.id.addonsInfo2TextView, 4);
        viewIdMap.put(R.id.iv_tooltip, 5);
        viewIdMap.put(R.id.tv_actual_amount, 6);
        viewIdMap.put(R.id.tv_amount, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout8;

    public AddonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 covers slot 0 for the root plus slots 1 to 7 from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    private AddonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields. The view arguments follow the superclass
        // parameter order, not slot order, so slot 4 comes first and slot 7 comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag left on the root view before setRootTag(root) records this binding on it.
        this.rootLayout8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or any invalidateAll() call until executeBindings() clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so any earlier flags are replaced by the single flag
                // 0x1.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, because no view here has a bound expression to update.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
