/*
 * Concrete binding for a layout whose only bound view is a root LinearLayout, with no variables,
 * includes or id-mapped views. mapBindings fills a single slot, and the private constructor hands
 * it to the parent and clears its tag. The dirty flag only marks the initial pass, which
 * executeBindings then clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearContainerBinding extends LinearContainerBaseBinding {

    private static final IncludedLayouts includes = null;

    /**
     * Null because no inner view needs an id lookup. The array size of 1 below holds only the
     * root.
     */
    private static final SparseIntArray viewIdMap = null;

    /**
     * -1 keeps the binding pending until the first executeBindings. invalidateAll later sets only
     * bit 1.
     */
    private long dirtyFlags = -1L;

    public LinearContainerBinding(DataBindingComponent l, @NonNull View root) {
        this(l, root, ViewDataBinding.mapBindings(l, root, 1, includes, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    private LinearContainerBinding(DataBindingComponent l, View root, Object[] bindings) {
        super(l, root, 0
        , (LinearLayout) bindings[0]
        );

        // containerLayout is the parent's field set from slot 0. Its tag is cleared before
        // setRootTag records this binding on root.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

}
