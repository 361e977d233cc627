/*
 * Binds a live event card layout to its views, with no bound variables or expressions. mapBindings
 * fills 17 slots: slot 0 is the CardView root, which the superclass receives directly and the
 * constructor then reaches as cardView, and slots 1 to 16 come from the id table. A single
 * dirty-flag field, guarded by the object's lock, is raised by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.view.FenteRioEventDateView;
import com.zalvara.android.utils.CircleImageView;
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout;
import com.gujaratishaadi.android.R;

public class LiveEventCardBinding2 extends LiveEventCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slot numbers here are the indexes the private constructor reads. For instance, the barrier
     * in slot 15 is cast to Barrier, so moving an entry requires changing both places.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.free_ticket_banner, 1);
        sViewsWithIds.put(R.id.card_date_view, 2);
        sViewsWithIds.put(R.id.tv_event_month, 3);
        sViewsWithIds.put(R.id.tv_event_date, 4);
        sViewsWithIds.put(R.id.event_details, 5);
        sViewsWithIds.put(R.id.tv_event_name, 6);
        sViewsWithIds.put(R.id.expandable_description, 7);
        sViewsWithIds.put(R.id.tv_event_description, 8);
        sViewsWithIds.put(R.id.tv_event_time, 9);
        sViewsWithIds.put(R.id.add_to_calender, 10);
        sViewsWithIds.put(R.id.pass_status_container, 11);
        sViewsWithIds.put(R.id.tv_pass_status, 12);
        sViewsWithIds.put(R.id.iv_menu, 13);
        sViewsWithIds.put(R.id.anchor, 14);
        // The barrier id comes from the UXCam library's resources
        sViewsWithIds.put(com.uxcam.lib.uxcam.R.id.barrier, 15);
        sViewsWithIds.put(R.id.zalvara_live_cta_manager, 16);
    }

    /**
     * All bits are set at creation, so a first pass is pending.
     */
    private long mDirtyFlags = -1L;

    public LiveEventCardBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 covers root slot 0 plus slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone stands for a full rebind, since no observable fields exist.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all the pass does.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private LiveEventCardBinding2(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // No separate root field is kept: bindings[0] goes to the superclass as its CardView
        // argument. Every other cast must match the superclass parameter at the same position.
        super(bindingComponent, root, 0, (LinearLayout) bindings[10], (View) bindings[14],
                (Barrier) bindings[15], (FenteRioEventDateView) bindings[2], (LinearLayout) bindings[5],
                (ExpandableLayout) bindings[7], (AppCompatImageView) bindings[1], (CircleImageView) bindings[13],
                (FrameLayout) bindings[11], (CardView) bindings[0], (FrameLayout) bindings[16],
                (TextView) bindings[4], (TextView) bindings[8], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[12]);
        // Clears the root's layout tag before setRootTag stores this binding on it. invalidateAll
        // must stay last so the pass sees a finished object.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
