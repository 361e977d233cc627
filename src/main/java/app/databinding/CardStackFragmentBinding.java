/*
 * Binds a card-stack screen layout that includes a shimmer placeholder sub-layout. The static
 * tables tell mapBindings which of 24 slots each view fills, and the private constructor casts
 * those slots into the parent's fields. The included shimmer binding is observed as local field 0,
 * and a change in it marks a dirty bit. executeBindings clears the bits and runs the included
 * binding's pending work; this layout binds no variables of its own.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gujaratishaadi.android.R;
import com.yuyakaido.android.cardstackview.CardStackView;

public class CardStackFragmentBinding extends StackInboxBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks a change reported by the included shimmer binding, and bit 2 is set by
     * invalidateAll. The initial -1 is replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CardStackFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 24-slot array, guided by the include and
        // id tables built in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private boolean onChangeShimmerBinding(ShimmerBinding ShimmerBinding, int fieldId) {
        // Only fieldId 0 from the shimmer binding counts as a change. Any other id returns false,
        // so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included shimmer binding also counts, since executeBindings is what
        // runs it.
        if (shimmerCards.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The included binding is invalidated as well, so its own views are rebound on the next
        // pass.
        shimmerCards.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerBinding((ShimmerBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are not inspected. Every pass simply clears them and lets the included
        // shimmer binding execute its own pending bindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // shimmerCards
        executeBindingsOn(shimmerCards);
    }

    private CardStackFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for the included shimmer binding,
        // which onFieldChange dispatches by that id.
        super(bindingComponent, root, 1
            , (View) bindings[3]
            , (View) bindings[2]
            , (CardStackView) bindings[10]
            , (FrameLayout) bindings[21]
            , (FrameLayout) bindings[7]
            , (View) bindings[22]
            , (Group) bindings[18]
            , (Group) bindings[19]
            , (Group) bindings[20]
            , (View) bindings[12]
            , (View) bindings[17]
            , (View) bindings[14]
            , (View) bindings[13]
            , (View) bindings[15]
            , (View) bindings[16]
            , (ShimmerFrameLayout) bindings[11]
            , (FrameLayout) bindings[23]
            , (ShimmerBinding) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (FrameLayout) bindings[0]
            , (ProgressBar) bindings[9]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[6]
            );
        // Links the included shimmer binding to this one as its containing binding.
        this.setContainedBinding(shimmerCards);
        // The two views found by layout tag have their binding tags cleared once they are mapped.
        this.contentLayout.setTag(null);
        this.toolbarContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from there later.
        setRootTag(root);
        invalidateAll();
    }
    static {
        // Slot 1 holds an include of item_stackcard_shimmer. Its binding lands in slot 4, which
        // the constructor casts to ShimmerBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, new String[] {"item_stackcard_shimmer"},
            new int[] {4},
            new int[] {
            R.layout.item_stackcard_shimmer});
        // Each put maps a view id to its slot in the bindings array, and the numbers must match
        // the casts in the private constructor. For example, card_stack goes to slot 10, which is
        // cast to CardStackView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnViewAcceptedMatch, 2);
        sViewsWithIds.put(R.id.btnRedesignedViewAcceptedMatch, 3);
        sViewsWithIds.put(R.id.stack_container_parent, 5);
        sViewsWithIds.put(R.id.view_header, 6);
        sViewsWithIds.put(R.id.frameLayoutTopNudge, 7);
        sViewsWithIds.put(R.id.tv_received_time, 8);
        sViewsWithIds.put(R.id.stack_progressbar, 9);
        sViewsWithIds.put(R.id.card_stack, 10);
        sViewsWithIds.put(R.id.shimmer_view_container, 11);
        sViewsWithIds.put(R.id.shimmer_text_area1, 12);
        sViewsWithIds.put(R.id.shimmer_text_area_selected_filter, 13);
        sViewsWithIds.put(R.id.shimmer_text_area_filter, 14);
        sViewsWithIds.put(R.id.shimmer_text_area_switcher, 15);
        sViewsWithIds.put(R.id.shimmer_view_card, 16);
        sViewsWithIds.put(R.id.shimmer_text_area3, 17);
        sViewsWithIds.put(R.id.shimmer_group, 18);
        sViewsWithIds.put(R.id.shimmer_group2, 19);
        sViewsWithIds.put(R.id.shimmer_group3_filter, 20);
        sViewsWithIds.put(R.id.emptyState, 21);
        sViewsWithIds.put(R.id.main_screen_overlay, 22);
        sViewsWithIds.put(R.id.stack_alternate_container, 23);
    }
}
