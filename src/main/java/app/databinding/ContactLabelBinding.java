/*
 * Binds a layout whose root is a LinearLayout and adds a statusText property. setStatusText stores
 * the value, but executeBindings only resets the dirty flags, so the text never reaches a view in
 * this class. invalidateAll marks the binding dirty with the value 2 and requests a rebind. The
 * constructor calls it once, after the root's tag is cleared and the root is tagged with this
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public class ContactLabelBinding extends PhotoStatusMiniBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public ContactLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void setStatusText(String value) {
        // Only assigns the field. It sets no dirty bit and calls no requestRebind, so nothing is
        // refreshed by this call.
        this.statusText = value;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L rather than 1L. Any nonzero value keeps hasPendingBindings true until
            // executeBindings sets it back to 0.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // setStatusText notifies no variable id, so none is dispatched here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int fieldObjectId, Object fieldObject, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole binding step; statusText is not read here.
            mDirtyFlags = 0;
        }
    }


    private ContactLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                            , (android.widget.LinearLayout) bindings[0]
        );
        // Slot 0 is the root LinearLayout; its layout tag is cleared before the binding is
        // attached to it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
