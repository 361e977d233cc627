/*
 * Concrete binding for a layout whose root FrameLayout holds three CardViews, a ConstraintLayout
 * container, a ShimmerFrameLayout, thirteen plain views and a guideline. Construction maps twenty
 * slots, passes the nineteen child views to the parent constructor in its own parameter order,
 * clears the root tag and schedules one bind. Nothing is bound to data, so executeBindings only
 * clears the dirty flag, and hasPendingBindings turns false after that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ShimmerStackBinding extends ShimmerCardsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 19. Slot 0 is the root FrameLayout, so mapBindings is asked for 20
     * slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView3, 1);
        sViewsWithIds.put(R.id.cardView2, 2);
        sViewsWithIds.put(R.id.cardView1, 3);
        sViewsWithIds.put(R.id.stack_item_container, 4);
        sViewsWithIds.put(R.id.shimmer_view_container, 5);
        sViewsWithIds.put(R.id.shimmer_view_card, 6);
        sViewsWithIds.put(R.id.shimmer_view_badge, 7);
        sViewsWithIds.put(R.id.shimmer_view_time, 8);
        sViewsWithIds.put(R.id.shimmer_view_pic, 9);
        sViewsWithIds.put(R.id.shimmer_view_sheild, 10);
        sViewsWithIds.put(R.id.shimmer_view_content1, 11);
        sViewsWithIds.put(R.id.shimmer_view_content2, 12);
        sViewsWithIds.put(R.id.shimmer_view_content3, 13);
        sViewsWithIds.put(R.id.shimmer_view_border, 14);
        sViewsWithIds.put(R.id.shimmer_view_decline, 15);
        sViewsWithIds.put(R.id.shimmer_view_decline_text, 16);
        sViewsWithIds.put(R.id.shimmer_view_accept_text, 17);
        sViewsWithIds.put(R.id.shimmer_view_accept, 18);
        sViewsWithIds.put(R.id.guideline14, 19);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ShimmerStackBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ShimmerStackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the parent's, not slot order. For example, cardView1 sits in slot
        // 3 but is passed first, and the guideline from slot 19 is passed fourth.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind marker. Any nonzero value makes hasPendingBindings
                // true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (a count of 0 is passed to super), so field changes
        // never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the lock keeps this reset ordered with invalidateAll writes from other threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
