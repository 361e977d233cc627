/*
 * Binds the inbox loading placeholder. Three copies of one shimmer item layout are included inside
 * the view at slot 1. Their child bindings are registered with this binding, so pending checks,
 * invalidation and execution all cascade from parent to children. The parent binds no data itself;
 * its single invalidate bit only triggers a rebind pass, during which it runs each child's
 * bindings in first, second, third order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gujaratishaadi.android.R;

public class InboxShimmerBinding2 extends ListingToolbarBinding {

    /**
     * Sized to the 15 view slots. The include entry at slot 1 places its children in slots 2, 3
     * and 4, each inflated from layout_inbox_shimmer_item_new.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(15);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(1,
                new String[]{"layout_inbox_shimmer_item_new", "layout_inbox_shimmer_item_new", "layout_inbox_shimmer_item_new"},
                new int[]{2, 3, 4},
                new int[]{R.layout.layout_inbox_shimmer_item_new, R.layout.layout_inbox_shimmer_item_new, R.layout.layout_inbox_shimmer_item_new});
        sViewsWithIds.put(R.id.shimmer_toolbar, 5);
        sViewsWithIds.put(R.id.shimmer_4, 6);
        sViewsWithIds.put(R.id.shimmer_text_area_selected_filter, 7);
        sViewsWithIds.put(R.id.shimmer_text_area_selected_filter_2, 8);
        sViewsWithIds.put(R.id.shimmer_text_area_filter, 9);
        sViewsWithIds.put(R.id.shimmer_text_area_switcher, 10);
        sViewsWithIds.put(R.id.shimmer_group1, 11);
        sViewsWithIds.put(R.id.shimmer_group2_filter, 12);
        sViewsWithIds.put(R.id.shimmer_group3_filter, 13);
        sViewsWithIds.put(R.id.space_vertical, 14);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final layout_inbox_shimmer_item_new shimmerItemFirst;
    private final layout_inbox_shimmer_item_new shimmerItemSecond;
    private final layout_inbox_shimmer_item_new shimmerItemThird;
    private long dirtyFlags = -1L;

    public InboxShimmerBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private InboxShimmerBinding2(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (android.view.View) bindings[6], (androidx.constraintlayout.widget.Group) bindings[11], (androidx.constraintlayout.widget.Group) bindings[12], (androidx.constraintlayout.widget.Group) bindings[13], (android.view.View) bindings[9], (android.view.View) bindings[7], (android.view.View) bindings[8], (android.view.View) bindings[10], (ShimmerFrameLayout) bindings[5], (android.widget.Space) bindings[14]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shimmerItemFirst = (layout_inbox_shimmer_item_new) bindings[2];
        // Registering the child makes it contained in this binding, so the child's own rebind
        // requests are forwarded here instead of being scheduled separately.
        setContainedBinding(this.shimmerItemFirst);
        this.shimmerItemSecond = (layout_inbox_shimmer_item_new) bindings[3];
        setContainedBinding(this.shimmerItemSecond);
        this.shimmerItemThird = (layout_inbox_shimmer_item_new) bindings[4];
        setContainedBinding(this.shimmerItemThird);
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding or any of the three children has unapplied
            // changes. The checks stop at the first one found.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerItemFirst.hasPendingBindings()) {
            return true;
        }
        if (shimmerItemSecond.hasPendingBindings()) {
            return true;
        }
        if (shimmerItemThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Children are invalidated first, so the single rebind requested next finds all of them
        // dirty.
        shimmerItemFirst.invalidateAll();
        shimmerItemSecond.invalidateAll();
        shimmerItemThird.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The parent's own flag is cleared before the children run, since the parent has no
            // views of its own to update.
            this.dirtyFlags = 0;
        }
        // Each child's pending bindings are run through the child itself, in the same order the
        // children were declared.
        executeBindingsOn(shimmerItemFirst);
        executeBindingsOn(shimmerItemSecond);
        executeBindingsOn(shimmerItemThird);
    }
}
