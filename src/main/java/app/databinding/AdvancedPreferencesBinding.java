/*
 * Binds a layout whose root is a FrameLayout to the three views that IconRowBinding holds. The
 * constructor maps four views from the inflated tree, hands slots 3, 1 and 2 to the superclass,
 * and keeps slot 0 as its own root. The binding has no variables, so the dirty flag only records
 * whether a rebind was requested: invalidateAll() sets it and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class AdvancedPreferencesBinding extends IconRowBinding {

    /**
     * No included layouts, so mapBindings() resolves only views inside this tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. It is filled in the static block below, and
     * slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final FrameLayout rootLayout;
    public AdvancedPreferencesBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: slot 0 for the root plus the three id-mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit, and executeBindings() just clears it.
            mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0;
        }
    }

    private AdvancedPreferencesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings() read, so the root child no longer carries it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs last, so the rebind request only happens once every field has been assigned.
        invalidateAll();
    }
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout_advanced_preferences, 1);
        sViewsWithIds.put(R.id.tv_header_basic, 2);
        sViewsWithIds.put(R.id.image_view_static_arrow, 3);
    }
}
