/*
 * Binds a call-to-action layout rooted at a ConstraintLayout that holds a plain View, a CardView,
 * two CircleImageViews and two TextViews, and passes them to VipNotContactedCtaBinding in the
 * order its constructor takes them. mapBindings fills seven slots: the root at 0 and the six
 * id-mapped views at 1 to 6. Nothing is bound from data, so invalidateAll, hasPendingBindings and
 * executeBindings only track whether a rebind has run since the last invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

public class CtaLayoutBinding extends VipNotContactedCtaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers here must match the indices cast in the private constructor. For
        // example, R.id.btnConnect at slot 6 becomes the first TextView argument.
        sViewsWithIds.put(R.id.view_shadow_top_cta, 1);
        sViewsWithIds.put(R.id.cardView_cta_layout, 2);
        sViewsWithIds.put(R.id.button_first_cta, 3);
        sViewsWithIds.put(R.id.button_third_cta, 4);
        sViewsWithIds.put(R.id.txtDecline, 5);
        sViewsWithIds.put(R.id.btnConnect, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    private long pendingFlags = -1;

    public CtaLayoutBinding(DataBindingComponent b, @NonNull View v) {
        // The size 7 is the root slot plus the six ids in the static map.
        this(b, v, ViewDataBinding.mapBindings(b, v, 7, sIncludes, sViewsWithIds));
    }
    private CtaLayoutBinding(DataBindingComponent b, View v, Object[] o) {
        // Arguments follow the superclass parameter order, not slot order, so the indices run 6,
        // 3, 4, 2, 5, 1. A layout view of the wrong type fails with ClassCastException here.
        super(b, v, 0
            , (TextView) o[6]
            , (CircleImageView) o[3]
            , (CircleImageView) o[4]
            , (CardView) o[2]
            , (TextView) o[5]
            , (View) o[1]
            );
        this.rootLayout = (ConstraintLayout) o[0];
        // Clears the root's layout tag so that setRootTag can record this binding on v.
        this.rootLayout.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only resets the flag, and hasPendingBindings
            // then returns false.
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
