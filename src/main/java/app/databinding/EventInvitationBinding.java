/*
 * Binds an event-invitation layout. Fifteen views found by id are handed to the superclass as
 * typed references, and the root ConstraintLayout is kept privately. With no variables or
 * observable fields, the update cycle is only dirty-flag bookkeeping. The constructor marks the
 * binding dirty and requests a pass, and executeBindings just clears the flag under this object's
 * lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EventInvitationBinding extends LiveUpcomingViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is reserved for the
        // root, so fifteen ids use slots 1 to 15 and the size passed below is 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.group_0, 1);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.images, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.imageBorder1, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.image1, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.imageBorder2, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.image2, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.imageBorder3, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_attending_counnt, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.textView18, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btnCountMeIn, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_days_left, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.countdown_timer_container, 12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_hours_left, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_minutes_left, 14);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_seconds_left, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit set of pending rebinds, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public EventInvitationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views indexed by this table. No
        // included layouts are declared, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EventInvitationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's, not slot order. For example, btnCountMeIn at slot 10
        // goes first and the group at slot 1 goes third. Each cast must match the view type in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (com.zalvara.android.utils.CircleImageView) bindings[4]
            , (com.zalvara.android.utils.CircleImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker the library placed there. setRootTag
        // then stores this binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock as the writers. Any nonzero value means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // The local field count is 0, so no observable is registered and this always
                // reports no change.
                return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the pass only acknowledges the pending flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set, though none is stored.
        return true;
    }
}
