/*
 * Wraps a ConstraintLayout root and seven views found by id, with no bound variables, so no values
 * flow into the views from here. The constructor maps the root into an eight-slot array and passes
 * slots 1 to 7 to the base class in that class's parameter order. It keeps slot 0 as rootLayout
 * and requests the first bind. mDirtyFlags only records whether a bind pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class CallStatusBinding2 extends BaseCallStatusBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers here must match the indexes cast in the private constructor; a mismatch
        // would make a cast throw ClassCastException or hand the wrong view to the base class.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cvContainer, 1);
        viewsWithIds.put(R.id.clStatusContainer, 2);
        viewsWithIds.put(R.id.tvCallStatus, 3);
        viewsWithIds.put(R.id.tvTime, 4);
        viewsWithIds.put(R.id.divider, 5);
        viewsWithIds.put(R.id.btnStartMeet, 6);
        viewsWithIds.put(R.id.btn_block, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public CallStatusBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private CallStatusBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 7 comes first and
        // slot 1 fourth.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is only a pending marker; hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
