/*
 * Binds a layout holding a circular progress indicator and a fragment container, and declares no
 * variables. mapBindings fills three slots: the root at 0, the loader at 1 and the container at 2.
 * The constructor passes the container before the loader to match the superclass parameters.
 * invalidateAll sets the one flag bit, and executeBindings clears it without touching any view.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.gujaratishaadi.android.R;

public class LoaderContainerBinding extends FragmentCircularProgressBinding {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.loader, 1);
        VIEW_IDS.put(R.id.container, 2);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout root;

    public LoaderContainerBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count of 3 matches the root slot plus the two slots listed in VIEW_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private LoaderContainerBinding(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        // The order is swapped relative to the slots: slot 2, the fragment container, comes first,
        // then slot 1, the progress indicator.
        super(dataBindingComponent, view, 0
                , (FragmentContainerView) object[2]
                , (CircularProgressIndicator) object[1]
        );
        this.root = (ConstraintLayout) object[0];
        this.root.setTag(null);
        setRootTag(view);
        // Calling invalidateAll last means the flags are set only after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0 || false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, and it stands for a full rebind because there are no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so this only clears the flag that hasPendingBindings
            // reads.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the arguments and returns true for every variable id.
        return true;
    }
}
