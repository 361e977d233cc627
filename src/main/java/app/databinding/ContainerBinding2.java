/*
 * Binds a layout made of a constraint root and a frame container, with no variables and no
 * expressions, so a rebind does nothing beyond clearing the dirty flag. The public constructor
 * maps two slots. It passes the frame container to the parent and keeps the root in a private
 * field.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ContainerBinding2 extends FrameContainerBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_container, 1);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The value -1 marks everything pending until the constructor's invalidateAll sets it to 1.
     * executeBindings clears it to 0, which is the value hasPendingBindings treats as idle.
     */
    private long mDirtyFlags = -1L;

    public ContainerBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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

            mDirtyFlags = 0L;
        }
    }

    /**
     * Slot 0 is the constraint root and slot 1 is the frame container registered under
     * fl_container, matching the two slots requested from mapBindings.
     */
    private ContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
