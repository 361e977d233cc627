/*
 * Binds the upgrade banner layout: it finds the banner's views once, passes them to its base
 * class, and tracks only whether a rebind is pending. The layout reads no variables or observable
 * fields, so a rebind just clears the pending flag. The constructor maps the view tree, clears the
 * root card's tag, registers this binding on the root and marks it dirty, which schedules the
 * first rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class BannerUpgradeBinding extends BannerUpgradeBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root card, so
     * the seven ids fill slots 1 to 7 and mapBindings is asked for 8 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.gl_start10, 1);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.gl_end90, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.cardBannerUpgrade_txtSubject, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btn_viewPlans, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btn_renew_premium, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.labelBarrier, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.txtOffer, 7);
    }
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView bannerCard;

    public BannerUpgradeBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BannerUpgradeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, not slot order: slot 5
        // (btn_renew_premium) comes first and slot 7 last. Changing this list means changing the
        // base signature to match.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.bannerCard = (androidx.cardview.widget.CardView) bindings[0];
        this.bannerCard.setTag(null);
        // Records this binding on the root view, so later lookups of the root's binding find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the only dirty state is the whole layout.
                // requestRebind runs after the lock is released.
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
        // The constructor passes 0 observable fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values are bound. Clearing the flags is what lets hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled without storing it, since executeBindings reads no
        // variables.
        return true;
    }
}
