/*
 * Binds a layout whose root is a ConstraintLayout, finding eighteen child views by id and passing
 * them to the superclass constructor. The public constructor has mapBindings fill a 19-slot array,
 * with slot 0 for the root and slots 1 to 18 from viewIdMap; the private constructor casts each
 * slot to its type. There are no variables or observed fields. Binding only tracks one dirty flag:
 * invalidateAll() sets it and requests a rebind, and executeBindings() clears it without updating
 * any view.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

public class VerifyProfileBindingImpl extends ProfileHeaderBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includes = null;
        // Each view id maps to a distinct slot from 1 to 18. Every slot must stay below the count
        // of 19 given to mapBindings.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.skip_button_container, 1);
        viewIdMap.put(R.id.arrowRight, 2);
        viewIdMap.put(R.id.imv_top, 3);
        viewIdMap.put(R.id.tv_verify_profile_title, 4);
        viewIdMap.put(R.id.tv_verify_profile_description, 5);
        viewIdMap.put(R.id.imageView_benefit_icon, 6);
        viewIdMap.put(R.id.tv_benefit, 7);
        viewIdMap.put(R.id.imageView_benefit_icon1, 8);
        viewIdMap.put(R.id.tv_benefit_1, 9);
        viewIdMap.put(R.id.imageView_benefit_icon2, 10);
        viewIdMap.put(R.id.tv_benefit_2, 11);
        viewIdMap.put(R.id.tv_govt_id_text, 12);
        viewIdMap.put(R.id.ic_tooltip, 13);
        viewIdMap.put(R.id.btn_continue, 14);
        viewIdMap.put(R.id.paytm_container, 15);
        viewIdMap.put(R.id.tv_amount_without_offer, 16);
        viewIdMap.put(R.id.tv_actual_amount, 17);
        viewIdMap.put(R.id.amount, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VerifyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 19 is slot 0 for the root plus slots 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewIdMap));
    }
    private VerifyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields. The casts follow the superclass parameter order,
        // not slot order: slot 18 comes first and slot 4 last. Each cast must match the view type
        // in the layout, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag left on the root before setRootTag(root) records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // True from construction or any invalidateAll() call until executeBindings() clears the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any earlier flags with the single flag 0x1.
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
        // With no observed fields, this always returns false and never dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because none of the eighteen views has a bound expression.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
