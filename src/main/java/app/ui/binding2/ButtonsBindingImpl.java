/*
 * Binds a layout of three buttons and a text view that has no variables or expressions. The public
 * constructor has mapBindings collect the root and the four views listed in viewIds into a
 * five-slot array. The private constructor hands those views up to ButtonsBinding. A dirty-flag
 * field records whether a rebind is owed, and executeBindings only clears that flag, so rebinding
 * never changes a view.
 */
package app.ui.binding2;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import media.ViewIds;

public class ButtonsBindingImpl extends ButtonsBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array, filling slots 1 to 4; slot 0 is kept
     * for the root.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(ViewIds.gallery, 1);
        viewIds.put(ViewIds.fb, 2);
        viewIds.put(ViewIds.camera, 3);
        viewIds.put(ViewIds.text, 4);
    }

    public ButtonsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root in slot 0 plus the four slots named in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private ButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the ids put above: 3 is camera, 2 is fb, 1 is gallery and 4 is text.
        // The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the root, cast to LinearLayout, and its tag is cleared once the view has
        // been found.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 sets every bit, which marks everything dirty; the constructor's invalidateAll narrows it
     * to 0x1 before the constructor returns.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        // Written under the instance lock because executeBindings reads and clears the same field
        // under that lock.
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is owed, so this returns true from invalidateAll
            // until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so executing only resets the flag, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // Members
    @NonNull
    private final android.widget.LinearLayout rootLayout;
}
