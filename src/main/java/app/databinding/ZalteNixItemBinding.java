/*
 * Binding with no variables whose root view is a DRSelectStackItemView. A one-slot array holds
 * that root, which the parent class receives as stackItemView. dirtyFlags only marks a pass as
 * pending, and executeBindings clears it without updating the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.dr_stack.presentation.delegates.DRSelectStackItemView;

public class ZalteNixItemBinding extends DrSelectAddOnDelegateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, becomes 0x1 after the constructor's invalidateAll, and returns to 0 when
     * executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public ZalteNixItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    private ZalteNixItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DRSelectStackItemView) bindings[0]
        );
        // stackItemView is the root itself, so clearing its tag here and then calling setRootTag
        // act on the same view. invalidateAll comes last to schedule the first pass.
        this.stackItemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
