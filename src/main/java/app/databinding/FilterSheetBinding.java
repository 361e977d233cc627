/*
 * Binds a sheet layout that holds a toolbar, a list, a bottom bar, a checkbox and two buttons. The
 * public constructor has mapBindings collect those views into a nine-slot array. The private
 * constructor then casts each slot to the type the CheckboxToolbarBinding constructor expects.
 * After construction, invalidateAll marks the binding dirty and asks for a rebind, but
 * executeBindings only clears the flag, since the class stores no variables and observes no
 * fields. mDirtyFlags is the only state its methods share, and each read or write of it holds the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.gujaratishaadi.android.R;

public class FilterSheetBinding extends CheckboxToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each view id maps to a slot in the bindings array. Slot 0 is left for the root, so these
        // eight entries fill slots 1 to 8.
        viewIdMap.put(R.id.cl_toolbar, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.shadow_view, 3);
        viewIdMap.put(R.id.rv_selections, 4);
        viewIdMap.put(R.id.ll_bottom, 5);
        viewIdMap.put(R.id.checkbox_include_non_manglik, 6);
        viewIdMap.put(R.id.tv_cancel, 7);
        viewIdMap.put(R.id.tv_apply, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FilterSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root slot plus the eight mapped ids. The size must stay one above the
        // highest slot in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private FilterSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the checkbox from slot
        // 6 comes first and the buttons from slots 8 and 7 come last. A view whose type differs
        // from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (MaterialCheckBox) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (View) bindings[3]
            , (MaterialToolbar) bindings[2]
            , (AppCompatButton) bindings[8]
            , (AppCompatButton) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag records this binding on the root
        // view, so DataBindingUtil.getBinding can find it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This call runs last, so the flag is set only after the superclass views and the root
        // field are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because there are no variables to track separately.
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
        // Only the flag is cleared here; with no expressions to evaluate, no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing the value, so setting a variable
        // has no effect on the views.
        return true;
    }
}
