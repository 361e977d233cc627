/*
 * Concrete binding for a drafts screen whose only bound view is a recycler view. The layout has no
 * variables, so the binding only finds the views and tracks one pending bit. mapBindings fills a
 * two-slot array: slot 0 is the root constraint layout and slot 1 is the list, which goes to the
 * superclass constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class DraftsBinding extends DraftListBinding {

    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot 1 must match the bindings[1] cast in the private constructor. The root takes slot
        // 0, hence the count of 2.
        viewIdMap.put(R.id.rv_drafts, 1);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public DraftsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includeLayouts, viewIdMap));
    }
    private DraftsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The initial -1 makes hasPendingBindings true from construction until the first
     * executeBindings.
     */
    private long pendingFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the bit; with no expressions in the layout, a rebind changes no view.
            pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing it, so setVariable never reports an unknown variable
        // here.
        return true;
    }
}
