/*
 * Binds a three-button call-to-action layout with no data expressions. The constructor maps nine
 * views, passes eight of them to CtaRevampProfileContactedFreeAccessBinding and keeps the root
 * ConstraintLayout here, then registers the binding on the root and invalidates it. The one
 * resulting pass just resets dirtyFlags, after which hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class CtaThreeButtonBinding extends CtaRevampProfileContactedFreeAccessBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Eight id-only views occupy slots 1 to 8, and mapBindings reserves slot 0 for the root, which
     * gives the array length of 9 used below.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.view_shadow_top_cta, 1);
        viewIdMap.put(R.id.cardView_cta_layout, 2);
        viewIdMap.put(R.id.button_first_cta, 3);
        viewIdMap.put(R.id.button_second_cta, 4);
        viewIdMap.put(R.id.button_third_cta, 5);
        viewIdMap.put(R.id.btnWrite, 6);
        viewIdMap.put(R.id.txtDecline, 7);
        viewIdMap.put(R.id.btnConnect, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CtaThreeButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private CtaThreeButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ordered by the superclass's parameters: slots 8 (btnConnect) and 6 (btnWrite) come
        // first, then the three CircleImageViews at 3, 4 and 5, the card at 2, txtDecline at 7 and
        // the shadow view at 1.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (com.zalvara.android.utils.CircleImageView) bindings[3]
                , (com.zalvara.android.utils.CircleImageView) bindings[4]
                , (com.zalvara.android.utils.CircleImageView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[1]
        );
        // The root is not a superclass parameter, so this class holds it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Overwrites rather than ORs, so any earlier bits, including the all-ones default,
            // collapse into the single bit this layout uses.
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
