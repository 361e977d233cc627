/*
 * Binds a banner layout and hands its views to PremiumBaseBinding. The public constructor maps the
 * view tree into 12 slots. Slot 0 is the root ConstraintLayout, which this class keeps privately,
 * and slots 1 to 11 are the views listed in the id table. The private constructor passes slots 1
 * to 11 on, clears the root's layout tag, registers the binding and marks it dirty. The binding
 * has no variables, and executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PremiumBannerBinding3 extends PremiumBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    // binding index of each view that has an id
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_background, 1);
        sViewsWithIds.put(R.id.ivCrown, 2);
        sViewsWithIds.put(R.id.iv_fade_out_line, 3);
        sViewsWithIds.put(R.id.pics_container, 4);
        sViewsWithIds.put(R.id.iv_pic_1, 5);
        sViewsWithIds.put(R.id.iv_pic_2, 6);
        sViewsWithIds.put(R.id.iv_pic_3, 7);
        sViewsWithIds.put(R.id.iv_pic_4, 8);
        sViewsWithIds.put(R.id.tvTotalAccept, 9);
        sViewsWithIds.put(R.id.tvToContactThemDirectly, 10);
        sViewsWithIds.put(R.id.btnUpgradeNow, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1L sets every bit, so hasPendingBindings is true from construction until executeBindings
     * stores 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * Ignores the id and value and reports true for every call.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Narrows the flags to a single bit, which still counts as pending. requestRebind then
     * schedules executeBindings, and that call clears the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public PremiumBannerBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 12 slots: slot 0 for the root and slots 1 to 11 for the ids mapped in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PremiumBannerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in the superclass's parameter order, not in slot order. For example,
        // slot 11 (btnUpgradeNow) is second, cast to Button, and slot 10 (tvToContactThemDirectly)
        // comes before slot 9 (tvTotalAccept). A view of an unexpected type makes its cast throw.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root; it is kept here because the superclass does not receive it. Its
        // layout tag is cleared once mapping has read it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
