/*
 * Binds a layout whose only view is a CircularProgressButton, which is also the root and is passed
 * to the superclass as its button. The setters only store the loading flag and contact info in
 * superclass fields. They set no dirty bit and request no rebind, and executeBindings updates no
 * view, so the stored values have no effect inside this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.Reportable;

import com.zalvara.android.ui.morphButton.CircularProgressButton;

public class ConnectButtonBinding5 extends CaldeVelContactedBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = null;

    private long dirtyFlags = -1;

    public ConnectButtonBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
        // VIEW_IDS is null because the array has a single slot, which holds the root view itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }

    private ConnectButtonBinding5(DataBindingComponent bindingComponent, View root,
             Object[] bindings) {
        super(bindingComponent, root, 0
             ,(CircularProgressButton) bindings[0]
            );
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only flag ever set, so hasPendingBindings is true only between
                // invalidateAll and the next pass.
                dirtyFlags = 0x4L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
    }

    @Override
    public void setContactInfo(@Nullable Reportable contactInfo) {
        this.contactInfo = contactInfo;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
