/*
 * Concrete binding for a layout whose root is a frame layout holding one card view,
 * clEmptyCaseDisabled. It binds no variables. After the constructor's invalidateAll, the scheduled
 * executeBindings only clears the dirty flag, and hasPendingBindings then turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyCaseDisabledBindingImpl extends EmptyCaseDisabledBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll lowers it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The card takes slot 1; slot 0 is the root frame layout.
        sViewsWithIds.put(R.id.clEmptyCaseDisabled, 1);
        sIncludes = null;
    }

    public EmptyCaseDisabledBindingImpl(DataBindingComponent component, @NonNull View view) {
        // Two slots: the root and the card.
        this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private EmptyCaseDisabledBindingImpl(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0, (MaterialCardView) objs[1]);
        this.mboundView0 = (FrameLayout) objs[0];
        // Clears the root's binding tag once the view has been located.
        this.mboundView0.setTag(null);
        // Lets the runtime find this binding again from the root view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id as set without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work, because there are no bound values.
            this.mDirtyFlags = 0L;
        }
    }

}
