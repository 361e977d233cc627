/*
 * Binds a full-screen image layout that embeds a second layout, item_photolite_profile_status, as
 * a nested binding. mapBindings fills eight slots, which include the root RelativeLayout, the
 * LinearLayout that hosts the include, and the nested PhotoliteProfileStatusBinding in slot 2. The
 * nested binding is observed as local field 0: a change in it sets bit 0x1 through onFieldChange,
 * and a full invalidation sets 0x2 and also invalidates the nested binding. executeBindings clears
 * this binding's flags and then runs the nested binding's pending work, so pending state is
 * checked at both levels.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class FullScreenImageBinding extends EventGlimpseCarouselBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include goes inside slot 1 (the LinearLayout), and its binding is stored in slot 2
        // and inflated from R.layout.item_photolite_profile_status.
        sIncludes.setIncludes(1, new String[] {"item_photolite_profile_status"}, new int[] {2}, new int[] {R.layout.item_photolite_profile_status});
        sViewsWithIds = new SparseIntArray();
        // Ids start at 3 because slots 0–2 are already taken by the root, the host LinearLayout
        // and the included binding.
        sViewsWithIds.put(R.id.viewer, 3);
        sViewsWithIds.put(R.id.FullScreenImageActivity_ll_cancel, 4);
        sViewsWithIds.put(R.id.ib_shaadilite_back_button, 5);
        sViewsWithIds.put(R.id.ib_delete_photo, 6);
        sViewsWithIds.put(R.id.FullScreenImageActivity_cordl, 7);
    }

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    private final LinearLayout contentLayout2;
    private long mDirtyFlags = 0xffffffffffffffffL;
    public FullScreenImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FullScreenImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the local field count, reserving field 0 for observing the included
        // binding.
        super(bindingComponent, root, 1, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (PhotoliteProfileStatusBinding) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Links the included binding to this one as its container, so its rebinding goes through
        // this binding.
        this.setContainedBinding(this.includedLayout);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.contentLayout2 = (android.widget.LinearLayout) bindings[1];
        this.contentLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the nested binding is dirty, even if this binding's own
        // flags are 0.
        if (includedLayout.hasPendingBindings()) return true;
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full rebind, and 0x1 is reserved for changes in the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child before the parent's rebind request, so the next executeBindings
        // pass finds the child dirty as well.
        includedLayout.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included binding; any other local field id is ignored and returns
                // false.
                return onChangeIncludedBinding((PhotoliteProfileStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedBinding(PhotoliteProfileStatusBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
            case 0: {
                synchronized(this) {
                        // ORs the bit in, so a full-rebind bit 0x2 that is already pending is
                        // kept.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after this binding's flags are reset, so a change the child reports during its own
        // pass marks this binding dirty again rather than being lost.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
}
