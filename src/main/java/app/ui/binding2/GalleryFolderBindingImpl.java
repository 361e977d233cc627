/*
 * Binds a gallery folder item whose FrameLayout root holds two ImageViews and a TextView and which
 * has no variables. mapBindings fills a four-slot array using viewIds, and the constructor hands
 * those views to GalleryFolderBinding. A dirty flag records whether a rebind is owed, and
 * executeBindings only clears that flag, so no view is changed by binding.
 */
package app.ui.binding2;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import media.ViewIds;

public class GalleryFolderBindingImpl extends GalleryFolderBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot, filling slots 1 to 3; slot 0 is kept for the root.
     */
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(ViewIds.iv_image, 1);
        viewIds.put(ViewIds.tv_text, 2);
        viewIds.put(ViewIds.img_ripple, 3);
    }

    public GalleryFolderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root plus the three slots named in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private GalleryFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (img_ripple) becomes rippleView, slot 1 (iv_image) becomes imageView and slot 2
        // (tv_text) becomes textView; the field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root, cast to FrameLayout, and its tag is cleared once the view has been
        // found.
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
