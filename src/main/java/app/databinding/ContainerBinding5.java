/*
 * Concrete binding for a layout whose only mapped view is its root fragment container. It tracks
 * one dirty bit, which invalidateAll sets and executeBindings clears, and pushes nothing to the
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class ContainerBinding5 extends LiveGalneRioBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags;


    public ContainerBinding5(DataBindingComponent component, @NonNull View root) {
        // Maps a single view: with no include table and no id table, index 0 is the root, which
        // the private constructor hands to the superclass as the fragment container.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    private ContainerBinding5(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (FragmentContainerView) bindings[0]

        );
        // The all-ones value is replaced by invalidateAll below, which leaves only bit 1 set until
        // the first executeBindings.
        this.mDirtyFlags = -1L;
        this.fragmentContainer.setTag((Object)null);
        setRootTag(root);
        invalidateAll();

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }


    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
