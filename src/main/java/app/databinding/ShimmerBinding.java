/*
 * Binds an already inflated layout whose only mapped view is its ShimmerFrameLayout root. With no
 * id table, mapBindings fills a single slot at index 0, and MatchesHeaderLoadingBinding receives
 * no views. No variables are declared, so setVariable returns true without storing anything and
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public  class ShimmerBinding extends MatchesHeaderLoadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ShimmerFrameLayout shimmerLayout;

    public ShimmerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 holds only the root, since both tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.shimmerLayout = (ShimmerFrameLayout) bindings[0];
        // Clears the root's binding tag, then records this binding on the root view.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single pending bit is enough here, because nothing else is ever bound.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
