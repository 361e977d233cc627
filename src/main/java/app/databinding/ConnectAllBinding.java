/*
 * Connects a three-view layout, a RecyclerView and a button under a ConstraintLayout root, to
 * MelbeLixFragmentBinding, which receives all three views. Slot 0 is the root and slots 1 and 2
 * come from the id table. There are no bound expressions, so a rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public class ConnectAllBinding extends MelbeLixFragmentBinding {

    private static final IncludedLayouts sIncludedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.btn_conect_all, 2);
    }

    private long dirtyFlags = -1L;
    public ConnectAllBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, found by its layout tag, and 1 and 2 for the ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private ConnectAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, so the button from slot 2 is passed first
        // and the root from slot 0 second.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // container is the superclass's field; its mapping tag is cleared once the views are
        // collected.
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and stores nothing, since executeBindings reads no
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
