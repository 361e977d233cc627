/*
 * Binds a layout whose single view, the root, is a DrIdVerificationStackItemView and which has no
 * binding expressions, so the dirty flags only track whether a pass is pending and
 * executeBindings() just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.dr_stack.presentation.delegates.DrIdVerificationStackItemView;

public class DrIdVerificationStackItemBinding extends IdVerificationBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Null because no view needs lookup by id; the one root view fills slot 0 of the array built
     * by mapBindings.
     */
    private static final SparseIntArray viewIds = null;

    private long dirtyFlags;

    public DrIdVerificationStackItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includedLayouts, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    /**
     * Bit 1 is the only bit used; setting it makes hasPendingBindings() report true until the next
     * executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
            this.dirtyFlags = 0;
        }
    }

    private DrIdVerificationStackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 of the one-slot array is the root, passed to the base class as its item view.
        super(bindingComponent, root, 0, (DrIdVerificationStackItemView) bindings[0]);
        // All bits are set until invalidateAll() replaces them with the single full-rebind bit, 1.
        this.dirtyFlags = -1;
        this.itemView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
