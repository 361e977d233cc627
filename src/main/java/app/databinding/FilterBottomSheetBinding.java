/*
 * Binds a filter sheet layout with a ConstraintLayout root, a toolbar, a RecyclerView, a bottom
 * bar, a checkbox and two buttons, none of which carry bound expressions. mapBindings fills seven
 * slots, with the root in slot 0 and the ids in slots 1–6. The private constructor passes them to
 * the superclass in the order 4, 3, 2, 1, 6, 5. The dirty flag is set by invalidateAll and cleared
 * by executeBindings, and setVariable accepts every id without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class FilterBottomSheetBinding extends ListToolbarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_sections, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.checkbox_include_non_manglik, 4);
        // tv_cancel and tv_apply are both cast to AppCompatButton, so swapping their slots would
        // not fail a cast; it would silently hand the superclass the wrong button for each
        // parameter.
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_apply, 6);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final ConstraintLayout rootLayout;
    public FilterBottomSheetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FilterBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The checkbox in slot 4 comes first, and the two buttons come last with slot 6 before
        // slot 5.
        super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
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
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for a full rebind.
                mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so callers cannot tell whether a variable was used.
        return true;
    }
}
