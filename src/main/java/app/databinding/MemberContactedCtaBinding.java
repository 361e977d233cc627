/*
 * Concrete binding that finds the views of the member-contacted CTA layout and passes them to the
 * WhatsappCtaVipPremiumBinding parent. The public constructor calls mapBindings to walk the root
 * view and fill a ten-slot array, then the private constructor casts each slot and hands it up.
 * The binding has no variables or observed fields, so each rebind only clears the dirty flag.
 * mDirtyFlags, guarded by synchronizing on this, is the only state shared between invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.gujaratishaadi.android.R;

public class MemberContactedCtaBinding extends WhatsappCtaVipPremiumBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The table maps view ids to slots in the bindings array. Slot 0 is left for the root,
        // which mapBindings finds by its binding tag. For example, R.id.ctaWhatsapp goes to slot
        // 7, and that slot is later cast to FrameLayout.
        sViewsWithIds.put(R.id.view_anchor, 1);
        sViewsWithIds.put(R.id.layoutMemberContacted_txtCaption, 2);
        sViewsWithIds.put(R.id.tv_call_consultant, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.tv_whatsapp, 5);
        sViewsWithIds.put(R.id.ctaWriteMessage, 6);
        sViewsWithIds.put(R.id.ctaWhatsapp, 7);
        sViewsWithIds.put(R.id.ctaCallConsultant, 8);
        sViewsWithIds.put(R.id.cta_guideline, 9);
    }

    public MemberContactedCtaBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must be one more than the highest slot in sViewsWithIds, which is 9. A
        // smaller count would leave no room for the higher slots when mapBindings fills the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MemberContactedCtaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the parent constructor's parameters, not in slot order.
        // For example, slot 8 (ctaCallConsultant) comes first as a Button, and slot 0, the
        // ConstraintLayout root, comes sixth. A wrong cast would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (Guideline) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Clearing the tag removes the layout marker the library used to find the root. setRootTag
        // then stores this binding on the root view, so DataBindingUtil.getBinding can look it up
        // later.
        this.clRoot.setTag(null);
        setRootTag(root);
        // This marks the binding dirty and schedules the first rebind, so hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read inside the same lock that invalidateAll and executeBindings use to
            // write it, so a check can't interleave with an update. Any nonzero value, including
            // the initial all-ones value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the binding tracks no variables. Setting it
                // replaces the all-ones starting value with 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are checked and nothing is stored: every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no observed field change needs a rebind, which
        // fits the zero local field count passed to the parent.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the flags to 0. After that,
            // hasPendingBindings returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
