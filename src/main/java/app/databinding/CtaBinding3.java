/*
 * Binds a call-to-action layout that has no data expressions. The constructor finds seven views,
 * gives six of them to CtaRevampPremiumNotContactedBinding in the order its constructor takes them
 * and keeps the root ConstraintLayout, then tags the root and schedules one pass. That pass only
 * clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class CtaBinding3 extends CtaRevampPremiumNotContactedBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers for the id-only views. For instance, R.id.btnConnect goes to slot 6, which is
     * handed to the superclass first.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.view_shadow_top_cta, 1);
        viewIdMap.put(R.id.cardView_cta_layout, 2);
        viewIdMap.put(R.id.button_first_cta, 3);
        viewIdMap.put(R.id.button_third_cta, 4);
        viewIdMap.put(R.id.txtDecline, 5);
        viewIdMap.put(R.id.btnConnect, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CtaBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private CtaBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order, so each cast must
        // match the type of the view at its slot.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (com.zalvara.android.utils.CircleImageView) bindings[3]
                , (com.zalvara.android.utils.CircleImageView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
