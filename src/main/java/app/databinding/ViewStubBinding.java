/*
 * Binds a FrameLayout holding one ViewStub, which is wrapped in a ViewStubProxy and passed to
 * DataHolderBinding as dataHolder. There are no variables. executeBindings clears the pending
 * flag, then runs the pending bindings of any binding the proxy holds once the stub has been
 * inflated.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gujaratishaadi.android.R;

public class ViewStubBinding extends DataHolderBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.view_stub,1);
    }

    private long dirtyFlags = -1;

    @NonNull
    private final FrameLayout stubContainer;

    public ViewStubBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: slot 0 for the FrameLayout and slot 1 for the ViewStub.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private ViewStubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , new ViewStubProxy((ViewStub) bindings[1]));

        stubContainer = (FrameLayout) bindings[0];
        stubContainer.setTag(null);
        // Registers this binding with the proxy, so a binding inflated from the stub is tied to
        // it. This relies on dataHolder, which the superclass constructor has already stored.
        dataHolder.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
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
            // The only value used is 1, and any nonzero value means a pass is pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
        // Run the pending bindings of the inflated stub layout, if any
        if (dataHolder.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(dataHolder.getBinding());
        }
    }
}
