/*
 * Binds a LinearLayout root that holds a toolbar, a FrameLayout container and an included loader
 * layout, passing them to ToolbarContainerBinding. The included layout gets its own
 * LottieStatusBinding2, registered as local field 0, so its invalidation, pending state and
 * rebinding are folded into this binding's. dirtyFlags uses bit 0x1 for a loader change and 0x2
 * for invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class IxbeNorBinding extends ToolbarContainerBinding {
    private long dirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts includes;
    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // Declares that the root at index 0 contains one include of the loader layout, whose
        // binding lands at index 1 of the mapped array.
        includes.setIncludes(0, new String[] {"layout_bulk_interest_loader_animation_in_reg"}, new int[] {1}, new int[] {R.layout.layout_bulk_interest_loader_animation_in_reg});
    }
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.fl_zensalio_container, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public IxbeNorBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private IxbeNorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the included loader, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (LottieStatusBinding2) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Makes the loader a contained binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.loader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loader also counts, even when this binding's own flags are
        // clear.
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the loader as well makes its views rebind on the next pass.
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoaderChanged((LottieStatusBinding2) object, fieldId);
        }
        return false;
    }
    // Only a change of the whole included loader binding (field id 0) marks this binding dirty
    private boolean onLoaderChanged(LottieStatusBinding2 Loader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Flushes the loader's pending bindings after this binding's own, because the contained
        // loader is executed by its parent.
        executeBindingsOn(loader);
    }
}
