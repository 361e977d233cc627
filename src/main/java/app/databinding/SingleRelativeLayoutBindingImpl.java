/*
 * Binds a layout that has only its root RelativeLayout and no variables. mapBindings fills a
 * single slot, and the constructor passes that slot to the superclass. The dirty flag marks a
 * pending rebind until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleRelativeLayoutBindingImpl extends SingleRelativeLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no view beyond the root is mapped by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1;

    public SingleRelativeLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, since only the root at index 0 is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SingleRelativeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout at slot 0 goes to the superclass, which exposes it as
        // layoutRoot, used on the next lines.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            );
        // Clears the tag the root carried while views were being mapped.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the one pending rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, since there is nothing to evaluate.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
