/*
 * Binds a layout with a list, a top shadow view, a discount nudge container holding an image and a
 * percent text, and an animation view. It declares no variables. mapBindings sorts the views into
 * seven slots: the root at slot 0 and the six ids from VIEW_IDS at slots 1 to 6. The constructor
 * then passes these views to the superclass in that class's parameter order, not in slot order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.gujaratishaadi.android.R;

public class DiscountNudgeBinding extends LottieListBinding {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rvMyZalvara, 1);
        VIEW_IDS.put(R.id.view_shadow_top_cta, 2);
        VIEW_IDS.put(R.id.discount_nudge, 3);
        VIEW_IDS.put(R.id.img_discount, 4);
        VIEW_IDS.put(R.id.txt_percent, 5);
        VIEW_IDS.put(R.id.animationView, 6);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout root;

    public DiscountNudgeBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count of 7 covers the root slot plus the six slots listed in VIEW_IDS.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, INCLUDES, VIEW_IDS));
    }

    private DiscountNudgeBinding(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        // The order follows the superclass parameters. For example, the animation view comes from
        // slot 6 but is passed first, and the list from slot 1 is passed fourth. A cast that does
        // not match the view in its slot throws ClassCastException during construction.
        super(dataBindingComponent, view, 0
                , (LottieAnimationView) object[6]
                , (ConstraintLayout) object[3]
                , (ImageView) object[4]
                , (androidx.recyclerview.widget.RecyclerView) object[1]
                , (TextView) object[5]
                , (View) object[2]
        );
        this.root = (ConstraintLayout) object[0];
        this.root.setTag(null);
        setRootTag(view);
        // Sets the flags to 0x1 and requests a rebind, so the first execution happens after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings resets the flags to 0.
            return mDirtyFlags != 0 || false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so this only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id and ignores the value.
        return true;
    }
}
