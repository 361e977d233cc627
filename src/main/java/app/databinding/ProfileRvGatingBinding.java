/*
 * Concrete binding for the gating banner layout that passes its twelve views to the
 * GatingProfileDetailFragmentBinding parent. These views are a background, a crown image, a fade
 * line, a picture container with four images, three text views and a button. The public
 * constructor has mapBindings fill a thirteen-slot array. The private constructor casts slots 1 to
 * 12 into the parent's parameter order and keeps slot 0, the root ConstraintLayout, for itself.
 * The binding has no variables or observed fields, so rebinding only clears mDirtyFlags, which is
 * guarded by synchronizing on this.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gujaratishaadi.android.R;

public class ProfileRvGatingBinding extends GatingProfileDetailFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // This table maps each view id to a slot, and slot 0 is kept for the root. For example,
        // R.id.btn_go_premium goes to slot 12, which is cast to Button and passed as the second
        // view argument.
        sViewsWithIds.put(R.id.banner_background, 1);
        sViewsWithIds.put(R.id.iv_crown, 2);
        sViewsWithIds.put(R.id.iv_fade_out_line, 3);
        sViewsWithIds.put(R.id.pics_container, 4);
        sViewsWithIds.put(R.id.iv_pic_1, 5);
        sViewsWithIds.put(R.id.iv_pic_2, 6);
        sViewsWithIds.put(R.id.iv_pic_3, 7);
        sViewsWithIds.put(R.id.iv_pic_4, 8);
        sViewsWithIds.put(R.id.tv_rv_gating_total_visitors, 9);
        sViewsWithIds.put(R.id.tv_rv_gating_interested_visitors, 10);
        sViewsWithIds.put(R.id.tv_rv_gating_to_premium, 11);
        sViewsWithIds.put(R.id.btn_go_premium, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileRvGatingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is one more than the highest slot, 12. A new view with slot 13 would also
        // require raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProfileRvGatingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in numeric order. The three text
        // views, for example, come last as slots 10, 11 and then 9. Each cast must match the view
        // type in the layout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // The parent constructor has no parameter for the root, so this class keeps it here.
        // Clearing its tag and then calling setRootTag leaves this binding as the tag
        // DataBindingUtil.getBinding reads.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending. This covers the all-ones value the field
            // starts with and the 1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this, the constructor's call leaves the flag at 1 and schedules a rebind
                // through requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is checked or stored, and the method returns true for every call.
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
            // No expressions are bound, so a rebind only resets the flag to 0, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
