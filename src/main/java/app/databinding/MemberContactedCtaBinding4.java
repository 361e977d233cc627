/*
 * Binds a contacted-member call-to-action layout rooted at a ConstraintLayout that holds five
 * TextViews, two Buttons, a FrameLayout, a Guideline, an AppCompatImageView and an anchor View,
 * all handed to MemberAcceptedCtaBinding. mapBindings fills twelve slots: the root at 0 and the
 * eleven id-mapped views at 1 to 11. The private constructor casts each slot to its view type in
 * the order the superclass constructor takes them. The layout has no data expressions, so its
 * rebind cycle only sets and clears pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class MemberContactedCtaBinding4 extends MemberAcceptedCtaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_anchor, 1);
        sViewsWithIds.put(R.id.btnUpgrade, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.layoutMemberContacted_txtCaption, 4);
        sViewsWithIds.put(R.id.tv_call_consultant, 5);
        sViewsWithIds.put(R.id.tvMessage, 6);
        sViewsWithIds.put(R.id.tv_whatsapp, 7);
        sViewsWithIds.put(R.id.ctaWriteMessage, 8);
        sViewsWithIds.put(R.id.ctaWhatsapp, 9);
        sViewsWithIds.put(R.id.ctaCallConsultant, 10);
        sViewsWithIds.put(R.id.cta_guideline, 11);
    }

    /**
     * -1 sets every bit, so a new binding reports pending work until its first executeBindings.
     */
    private long pendingFlags = -1;

    public MemberContactedCtaBinding4(DataBindingComponent b, @NonNull View v) {
        this(b, v, ViewDataBinding.mapBindings(b, v, 12, sIncludes, sViewsWithIds));
    }
    private MemberContactedCtaBinding4(DataBindingComponent b, View v, Object[] o) {
        // A layout id that points at a view of a different type fails here with
        // ClassCastException. For example, ctaWhatsapp at slot 9 must be a FrameLayout, and
        // btnUpgrade at slot 2 must be a TextView.
        super(b, v, 0
            , (TextView) o[2]
            , (Button) o[10]
            , (Guideline) o[11]
            , (FrameLayout) o[9]
            , (Button) o[8]
            , (AppCompatImageView) o[3]
            , (TextView) o[4]
            , (ConstraintLayout) o[0]
            , (TextView) o[5]
            , (TextView) o[6]
            , (TextView) o[7]
            , (View) o[1]
            );
        // Clears the tag on the superclass's constraintLayout field before setRootTag records this
        // binding on v.
        this.constraintLayout.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks the binding dirty. requestRebind then schedules executeBindings.
                pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flag, and hasPendingBindings then
            // returns false until the next invalidateAll.
            this.pendingFlags = 0;
        }
    }
}
