/*
 * Resolves a refine-screen row's title, selection text and divider from the id table, taking the
 * root as a ConstraintLayout, then schedules one rebind. The dirty state is a single long guarded
 * by the object's lock. invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Binds list_item_refine_screen_delegate (in no file: written as the generated class would be for the views its base
 * names). It has no variables, so a binding pass only clears the dirty state.
 */
public class RefineScreenDelegateBindingImpl extends RefineScreenDelegateBinding {

    /**
     * Null means the layout includes no other layouts, so mapBindings resolves only the ids listed
     * below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 3 are the title, selection and divider. Slot 0 is the root, which is why
     * mapBindings is asked for 4 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refine_group_title, 1);
        sViewsWithIds.put(R.id.refine_group_selection, 2);
        sViewsWithIds.put(R.id.refine_group_divider, 3);
    }

    /**
     * -1 marks the binding dirty from construction; invalidateAll narrows it to a single bit, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public RefineScreenDelegateBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RefineScreenDelegateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (View) bindings[3]
        );
        // Clears the root's tag so setRootTag can store this binding on it for later lookup from
        // the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
