/*
 * Binds a gallery content item whose FrameLayout root holds an ImageView and a CheckBox and which
 * has no variables. mapBindings fills a three-slot array using viewIds, and the constructor hands
 * the two views to GalleryItemBinding. A dirty flag records a pending rebind, and executeBindings
 * only clears that flag, so no view is changed by binding.
 */
package app.ui.binding2;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import media.ViewIds;

public class GalleryItemBindingImpl extends GalleryItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot, filling slots 1 and 2; slot 0 is kept for the root.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(ViewIds.iv_image, 1);
        viewIds.put(ViewIds.checkBox, 2);
    }

    public GalleryItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root plus the two slots named in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private GalleryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (checkBox) becomes checkBox and slot 1 (iv_image) becomes imageView; the field
        // count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Slot 0 is the root, cast to FrameLayout, and its tag is cleared after it has been found.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets 0x1; writes happen
     * under the instance lock.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is owed, from invalidateAll until executeBindings
            // runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on data, so only the flag is reset, and hasPendingBindings then returns
        // false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // Members
    @NonNull
    private final android.widget.FrameLayout rootLayout;
}
