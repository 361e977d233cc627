/*
 * Concrete binding for a two-by-two grid of text views split by two divider images, passed up to
 * the BaseInfoGridBinding parent. The public constructor has mapBindings fill a seven-slot array
 * from the root. The private constructor casts slots 1 to 6 for the parent and keeps the root
 * ConstraintLayout itself. The binding has no variables or observed fields, so mDirtyFlags, read
 * and written under a lock on this, is the only state that links invalidateAll, hasPendingBindings
 * and executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gujaratishaadi.android.R;

public class ProfileInfoGridBinding extends BaseInfoGridBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // This table assigns each id-bearing view a slot in the bindings array, and slot 0 is
        // reserved for the root. For example, R.id.txt_upper_left goes to slot 1, which becomes
        // the fifth view argument to the parent.
        sViewsWithIds.put(R.id.txt_upper_left, 1);
        sViewsWithIds.put(R.id.img_divider_upper, 2);
        sViewsWithIds.put(R.id.txt_upper_right, 3);
        sViewsWithIds.put(R.id.txt_lower_left, 4);
        sViewsWithIds.put(R.id.img_divider_lower, 5);
        sViewsWithIds.put(R.id.txt_lower_right, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileInfoGridBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slot 0 plus the six slots in sViewsWithIds, and must grow if a slot
        // above 6 is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileInfoGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor's parameters: first the lower and upper divider
        // images (slots 5 and 2), then the four text views. A mismatched cast fails at
        // construction with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root is held here because the parent constructor takes no argument for it. Its tag
        // is cleared before setRootTag records this binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                // One bit stands for the whole binding, so the all-ones starting value becomes 1
                // and a rebind is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
            // With nothing to evaluate, a rebind only clears the flag. hasPendingBindings then
            // stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
