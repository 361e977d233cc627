/*
 * Concrete binding for a privacy assurance screen. It locates views by id into numbered slots,
 * hands them to the ButtonsPanelBinding fields, and then binds no data. The public constructor
 * calls mapBindings over 7 slots using viewIdMap; the private one casts each slot into the
 * superclass constructor and keeps slot 0 as the root layout. Dirty state is a single flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PrivacyAssuranceBinding extends ButtonsPanelBinding  {

    private static final ViewDataBinding.IncludedLayouts unusedIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and is not listed,
     * so the mapped slots run from 1 to 6.
     */
    private static final SparseIntArray viewIdMap;

    static {
        unusedIncludes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_privacy_assurance_enhanced, 1);
        viewIdMap.put(R.id.iv_image, 2);
        viewIdMap.put(R.id.tv_header, 3);
        viewIdMap.put(R.id.tv_sub_header, 4);
        viewIdMap.put(R.id.btn_verify, 5);
        viewIdMap.put(R.id.layout_loading, 6);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;

    public PrivacyAssuranceBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total: the root at 0 plus the six mapped ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, unusedIncludes, viewIdMap));
    }
    private PrivacyAssuranceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches the empty
        // switch in onFieldChange. Slots are cast by position; for example, slot 5 (btn_verify)
        // becomes the AppCompatButton argument and slot 6 (layout_loading) the LinearLayout.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout once it has been found. setRootTag then associates the
        // root view with this binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value, so this is true until
            // executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
        // Returns true for any variable id without storing the value.
        return true;
    }
}
