/*
 * Connects a twelve-slot multi-selection layout, which includes one nested binding held as
 * toolbarInclude, to its base class, and keeps its pending state in step with that nested binding.
 * The constructor maps the slots, links the nested binding with setContainedBinding and
 * invalidates both. hasPendingBindings, invalidateAll and executeBindings each forward to
 * toolbarInclude, so a pass on this binding also runs the nested one. No variables are bound here;
 * apart from invalidateAll, the only source of dirty bits is a full change of local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class MultiSelectBinding extends BaseMultiSelectBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // The include table is sized to the twelve slots. Slot 0, the root, contains one included
        // layout, placed in slot 1 and inflated from
        // list_item_delegate_multi_selection_selected_preferences.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0, new String[] {"list_item_delegate_multi_selection_selected_preferences"},
            new int[] {1}, new int[]{ R.layout.list_item_delegate_multi_selection_selected_preferences});
        // Slots 2 to 11 come from these ids; slot 0 is the root and slot 1 the included binding.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cl_toolbar, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.shadow_view, 4);
        viewsWithIds.put(R.id.rl_search, 5);
        viewsWithIds.put(R.id.et_search, 6);
        viewsWithIds.put(R.id.rv_selections, 7);
        viewsWithIds.put(R.id.ll_bottom, 8);
        viewsWithIds.put(R.id.tv_cancel, 9);
        viewsWithIds.put(R.id.tv_apply, 10);
        viewsWithIds.put(R.id.progress_bar, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public MultiSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private MultiSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 allows one observable to be tracked as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (SelectedPreferencesItemBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            );
        this.setContainedBinding(this.toolbarInclude);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Even with this binding's flags clear, pending work in the nested binding still counts.
        return toolbarInclude.hasPendingBindings();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-invalidate marker; bit 1 belongs to changes of local field 0.
                mDirtyFlags = 2;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false, reporting no change of
        // interest.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((SelectedPreferencesItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(SelectedPreferencesItemBinding ViewModel, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // A change to one specific property, meaning a non-zero fieldId, falls through and
            // returns false without setting a bit.
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings right after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
}
