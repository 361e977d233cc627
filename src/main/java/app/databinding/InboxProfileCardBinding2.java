/*
 * Binds a layout whose only referenced view is its root, a custom card view. With no id table,
 * mapBindings returns a one-element array holding the tagged root, and the private constructor
 * passes it to the superclass as profileCard. The dirty-flag methods keep the rebind cycle
 * running, but a binding pass only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InboxProfileCardBinding2 extends InboxProfileCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null table means no view is looked up by id; only the tagged root is collected.
        sViewsWithIds = null;
    }

    public InboxProfileCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 covers just slot 0, the root; adding any id-referenced view requires a table
        // entry and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, sViewsWithIds));
    }
    private InboxProfileCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A root of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.zalvara.android.feature.inbox_listing.presentation.views.InboxProfileCardView) bindings[0]
            );
        // Clears the root's tag and then links root to this binding, in that order.
        this.profileCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * No expressions exist, so a pass only resets the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }
}
