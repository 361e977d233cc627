/*
 * Binds a layout whose root is a LinearLayout wrapping a CardView and an ImageView, with no
 * variables or observed fields to bind. mapBindings fills a three-slot array: the root at slot 0
 * and the two ids from the static table at slots 1 and 2. The constructor forwards slots 1 and 2
 * to the superclass and keeps the root itself. It then calls invalidateAll, which sets the single
 * dirty bit that executeBindings later clears.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class DradeVexBindingImpl extends CardImageBinding4  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_dr_select_vip_root, 1);
        sViewsWithIds.put(R.id.iv_vip_banner, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DradeVexBindingImpl(DataBindingComponent bindingComponent, @NonNull  View root) {
        // Three slots: the root plus the two ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DradeVexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the CardView (slot 1) before the ImageView (slot 2). Swapping them
        // would fail the casts.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true. The constructor relies on this
                // to start out needing one pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass binds nothing. It only resets the flag so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

}
