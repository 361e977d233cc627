/*
 * Binds a call-to-action layout of three buttons, each with a text label, plus one extra view, and
 * holds no data variables. The constructor finds seven views by id, hands them to
 * ConnectCtaBindingBase and sets the only dirty flag. executeBindings has nothing to apply and
 * just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ConnectCtaBinding3 extends ConnectCtaBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot given here decides which array entry each constructor cast reads; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view16, 1);
        sViewsWithIds.put(R.id.btn_connect, 2);
        sViewsWithIds.put(R.id.tv_connect, 3);
        sViewsWithIds.put(R.id.btn_not_now, 4);
        sViewsWithIds.put(R.id.tv_not_now, 5);
        sViewsWithIds.put(R.id.btn_super_connect, 6);
        sViewsWithIds.put(R.id.tv_super_connect, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConnectCtaBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConnectCtaBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the three buttons (slots 2, 4, 6), then their labels (3, 5, 7), then
        // the view at slot 1, so the slot numbers above and these casts must change together.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules the first pass; hasPendingBindings returns true until
        // it runs.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, the pass only resets the flags, which turns hasPendingBindings
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
