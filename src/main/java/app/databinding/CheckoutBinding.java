/*
 * Binds a layout with no variables or expressions. The constructor finds its nine views and hands
 * them to ProgressCardBinding2, records this binding on the root and marks it dirty. Because
 * nothing needs evaluating, executeBindings only clears the dirty bit, and hasPendingBindings
 * reports whether that has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class CheckoutBinding extends ProgressCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives each id-only view its slot in the array that mapBindings returns, with slot 0 left for
     * the root; for example, R.id.guideline18 lands at index 8 and is passed to the superclass as
     * the Guideline.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.imgTick, 1);
        viewIdMap.put(R.id.txtAllHaveBeenViewed, 2);
        viewIdMap.put(R.id.frameLayout2, 3);
        viewIdMap.put(R.id.lnrMoving, 4);
        viewIdMap.put(R.id.progressBar4, 5);
        viewIdMap.put(R.id.txtCheckoutNext, 6);
        viewIdMap.put(R.id.drViewedNow_btnGotoMatches, 7);
        viewIdMap.put(R.id.guideline18, 8);
    }

    public CheckoutBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array length: the root plus the eight ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private CheckoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the tag that mapBindings read to find this view, now that the lookup is done.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field default with bit 0x1 and schedules a first pass, so
        // hasPendingBindings is true until that pass runs.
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
