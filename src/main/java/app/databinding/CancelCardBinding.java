/*
 * Binds a card layout that has no bound variables. The constructor finds the views, hands the card
 * and the iv_cancel image to the parent, and marks the binding dirty once. executeBindings then
 * only clears the flags, so hasPendingBindings is false after that pass until invalidateAll runs
 * again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

public class CancelCardBinding extends CardImageBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> slot in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is found by view id; slots 0 (the card) and 1 (the frame) have no entry here, so
        // mapBindings finds them by their binding tags.
        sViewsWithIds.put(R.id.iv_cancel, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public CancelCardBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 must exceed the highest slot index read below, which is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CancelCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing the tag removes the binding marker that mapBindings read, so the view's tag is
        // free again.
        this.mCardView.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root0);
        // Field initializers have already run when the body reaches this call, so the all-ones
        // start value of mDirtyFlags is replaced by 0x1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
