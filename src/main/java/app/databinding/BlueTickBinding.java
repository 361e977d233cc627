/*
 * Wires a layout whose root is a LinearLayout holding one fragment container, and hands that
 * container to FragmentHostBinding. The constructor finds the views, tags the root and calls
 * invalidateAll, which schedules a rebind through requestRebind. No variables or observable fields
 * are bound, so executeBindings only clears dirtyFlags, and hasPendingBindings turns false once a
 * rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class BlueTickBinding extends FragmentHostBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1, the
     * single invalidate-all bit this binding uses.
     */
    private long dirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @NonNull
    private final LinearLayout rootLayout;
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.blue_tick_frag_container, 1);
    }

    public BlueTickBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root at index 0 plus the container registered at index 1 in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private BlueTickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
            this.dirtyFlags = 0;
        }
    }
}
