/*
 * Binds a loading placeholder layout rooted in a ShimmerFrameLayout, with a toolbar, a border, two
 * placeholder views and a RecyclerView found by id. It has no variables or expressions, so the
 * refresh cycle is only bookkeeping. The constructor and invalidateAll set bit 0x1, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gujaratishaadi.android.R;

public class ShimmerLoadingBinding extends ShimmerListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the root at slot 0 is a tagged view; slots 1 to 5 come from this id map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_toolbar, 1);
        sViewsWithIds.put(R.id.shimmer_toolbar_border, 2);
        sViewsWithIds.put(R.id.shimmer_1, 3);
        sViewsWithIds.put(R.id.shimmer_2, 4);
        sViewsWithIds.put(R.id.rv_loading_shimmer, 5);
    }

    public ShimmerLoadingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShimmerLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView in slot 5 is passed second, before the four plain views, to follow the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (ShimmerFrameLayout) bindings[0]
            , (RecyclerView) bindings[5]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[1]
            , (View) bindings[2]
            );
        // The root is the only view whose binding tag needs clearing.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With no observed fields, no change is ever handled here and false is returned.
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
    // pending rebind flags; all set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
