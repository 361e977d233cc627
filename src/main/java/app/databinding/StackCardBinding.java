/*
 * Binds a coordinator-layout screen built around a card stack, a progress bar, shimmer
 * placeholders and an empty state. It owns two included child bindings: a FrameStackBinding at
 * slot 3 and a ShimmerCardsBinding at slot 2. Child change notifications arrive through
 * onFieldChange as local fields 0 and 1 and set dirty bits 1 and 2. invalidateAll sets bit 4 and
 * also invalidates both children. Every binding pass clears the flags and runs both children's
 * pending bindings, whatever bits were set. hasPendingBindings reports true while this binding or
 * either child still has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gujaratishaadi.android.R;
import com.yuyakaido.android.cardstackview.CardStackView;

public class StackCardBinding extends StackInboxBinding {
    /**
     * Sized to the 24 slots passed to mapBindings; only slots 0 and 1 declare includes.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(24);
    private static final SparseIntArray VIEW_IDS;
    @NonNull
    private final CoordinatorLayout rootLayout;
    private long dirtyFlags;

    static {
        // Slot 0, the root, includes the bottom-sheet container layout bound into slot 3, and slot
        // 1 includes the shimmer item layout bound into slot 2. Slots 4 to 23 come from the id
        // table below.
        INCLUDES.setIncludes(0, new String[]{"layout_stack_connected_list_bottomsheet_container"}, new int[]{3}, new int[]{R.layout.layout_stack_connected_list_bottomsheet_container});
        INCLUDES.setIncludes(1, new String[]{"item_stackcard_shimmer"}, new int[]{2}, new int[]{R.layout.item_stackcard_shimmer});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.stack_parent_view, 4);
        VIEW_IDS.put(R.id.stack_container_parent, 5);
        VIEW_IDS.put(R.id.view_header, 6);
        VIEW_IDS.put(R.id.frameLayoutTopNudge, 7);
        VIEW_IDS.put(R.id.tv_received_time, 8);
        VIEW_IDS.put(R.id.stack_progressbar, 9);
        VIEW_IDS.put(R.id.card_stack, 10);
        VIEW_IDS.put(R.id.shimmer_view_container, 11);
        VIEW_IDS.put(R.id.shimmer_text_area1, 12);
        VIEW_IDS.put(R.id.shimmer_text_area_selected_filter, 13);
        VIEW_IDS.put(R.id.shimmer_text_area_filter, 14);
        VIEW_IDS.put(R.id.shimmer_text_area_switcher, 15);
        VIEW_IDS.put(R.id.shimmer_view_card, 16);
        VIEW_IDS.put(R.id.shimmer_text_area3, 17);
        VIEW_IDS.put(R.id.shimmer_group, 18);
        VIEW_IDS.put(R.id.shimmer_group2, 19);
        VIEW_IDS.put(R.id.shimmer_group3_filter, 20);
        VIEW_IDS.put(R.id.emptyState, 21);
        VIEW_IDS.put(R.id.main_screen_overlay, 22);
        VIEW_IDS.put(R.id.stack_alternate_container, 23);
    }

    public StackCardBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 24, INCLUDES, VIEW_IDS));
    }

    private boolean onChangeIncludeStack(FrameStackBinding frameStackBinding, int fieldId) {
        // Only field id 0 from the stack child marks bit 1; any other field id is ignored and
        // returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeShimmerContainer(ShimmerCardsBinding shimmerCardsBinding, int fieldId) {
        // The shimmer child follows the same rule and marks bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Read after leaving the lock, so each child's state is checked without holding this
        // binding's monitor.
        if (this.shimmerContainer.hasPendingBindings() || this.includeStack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Children are invalidated too, so the next pass refreshes them fully rather than only
        // this binding.
        this.shimmerContainer.invalidateAll();
        this.includeStack.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the stack child and 1 the shimmer child; any other id returns false
        // without marking anything.
        if (localFieldId == 0) {
            return onChangeIncludeStack((FrameStackBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeShimmerContainer((ShimmerCardsBinding) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Bits 1 and 2 are never read: clearing and then running both children makes every
            // pass refresh them. A change arriving during the pass sets new bits for a later pass.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.shimmerContainer);
        ViewDataBinding.executeBindingsOn(this.includeStack);
    }

    private StackCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // A local field count of 2 matches the two child bindings, and slots go to the parent in
        // its own order, mixing included bindings with plain views.
        super(dataBindingComponent, view, 2, (CardStackView) bindings[10], (FrameStackBinding) bindings[3], (FrameLayout) bindings[21], (FrameLayout) bindings[7], (View) bindings[22], (Group) bindings[18], (Group) bindings[19], (Group) bindings[20], (View) bindings[12], (View) bindings[17], (View) bindings[14], (View) bindings[13], (View) bindings[15], (View) bindings[16], (ShimmerFrameLayout) bindings[11], (FrameLayout) bindings[23], (ShimmerCardsBinding) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5], (FrameLayout) bindings[4], (ProgressBar) bindings[9], (TextView) bindings[8], (FrameLayout) bindings[6]);
        this.dirtyFlags = -1;
        // Marks each included binding as contained by this one, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.includeStack);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.shimmerContainer);
        this.shimmerParent.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
