/*
 * Binds the inbox loading-placeholder layout, whose container at slot 1 includes the same shimmer
 * item layout three times. mapBindings fills a 15-slot array. The three included layouts arrive in
 * it as child bindings, which are stored in fields and registered with setContainedBinding. The
 * parent then drives them. hasPendingBindings is true if this binding or any child is dirty.
 * invalidateAll invalidates each child before scheduling its own rebind, and executeBindings
 * clears its own flag and then runs each child's pass. No variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class InboxShimmerBinding extends ShimmerLoaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table is sized to the 15 binding slots. setIncludes(1, ...) says the view in slot 1
        // holds three includes, whose bindings go to slots 2, 3 and 4, all inflated from the same
        // item layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"layout_inbox_shimmer_item", "layout_inbox_shimmer_item", "layout_inbox_shimmer_item"}, new int[]{2, 3, 4},
                new int[]{com.gujaratishaadi.android.R.layout.layout_inbox_shimmer_item, com.gujaratishaadi.android.R.layout.layout_inbox_shimmer_item,
                com.gujaratishaadi.android.R.layout.layout_inbox_shimmer_item});
        // Ids map to slots 5 through 14; slots 0 to 4 are the root, the row container and the
        // three included items.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(com.gujaratishaadi.android.R.id.shimmer_toolbar, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.shimmer_4, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.shimmer_text_area_selected_filter, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.shimmer_text_area_selected_filter_2, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.shimmer_text_area_filter, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.shimmer_text_area_switcher, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.shimmer_group1, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.shimmer_group2_filter, 12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.shimmer_group3_filter, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.space_vertical, 14);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Child bindings for the included items; One, Two and Three correspond to slots 2, 3 and 4.
     */
    @NonNull
    private final ShimmerLoaderBinding2 shimmerItemOne;
    @NonNull
    private final ShimmerLoaderBinding2 shimmerItemTwo;
    @NonNull
    private final ShimmerLoaderBinding2 shimmerItemThree;

    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in order and the first dirty one returns early, so later children
        // are not queried once the answer is known.
        if (shimmerItemOne.hasPendingBindings()) {
            return true;
        }
        if (shimmerItemTwo.hasPendingBindings()) {
            return true;
        }
        if (shimmerItemThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Children are invalidated before requestRebind so that the scheduled pass finds them
        // dirty as well.
        shimmerItemOne.invalidateAll();
        shimmerItemTwo.invalidateAll();
        shimmerItemThree.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending work inside this same pass instead of
        // leaving it to the child's own scheduling.
        executeBindingsOn(shimmerItemOne);
        executeBindingsOn(shimmerItemTwo);
        executeBindingsOn(shimmerItemThree);
    }


    public InboxShimmerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private InboxShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (android.widget.Space) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shimmerItemOne = (ShimmerLoaderBinding2) bindings[2];
        // Links the child to this binding as its container, so a rebind the child requests is
        // routed through this parent.
        setContainedBinding(this.shimmerItemOne);
        this.shimmerItemTwo = (ShimmerLoaderBinding2) bindings[3];
        setContainedBinding(this.shimmerItemTwo);
        this.shimmerItemThree = (ShimmerLoaderBinding2) bindings[4];
        setContainedBinding(this.shimmerItemThree);
        // Clears the binding tag on the slot-1 container, which mapBindings located by that tag.
        this.rowContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing, so a caller checking the result
        // sees success for any id.
        return true;
    }
}
