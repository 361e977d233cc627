/*
 * Binds a FrameLayout whose only indexed child is a ViewStub, wrapped in a ViewStubProxy and
 * passed to BaseViewBinding. It has no variables of its own. Its binding pass only forwards to the
 * binding of whatever layout the stub inflates, once that exists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.gujaratishaadi.android.R;

public class ViewStubContainerBinding extends BaseViewBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the stub is found by id, at slot 1; slot 0 holds the root frame.
        sViewsWithIds.put(R.id.view_stub, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mContainer;

    public ViewStubContainerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewStubContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((android.view.ViewStub) bindings[1])
            );
        this.mContainer = (android.widget.FrameLayout) bindings[0];
        this.mContainer.setTag(null);
        // Registering this binding as the container lets the proxy use this binding's component
        // when binding the layout it inflates.
        this.rootLayout.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, meaning a full rebind is pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Before the stub inflates, getBinding() is null and nothing runs; afterwards the inner
        // binding's pending bindings execute at once inside this pass.
        if (this.rootLayout.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.rootLayout.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
