/*
 * Binds a membership offer layout in which the action button's text depends on the membership
 * type. setMembershipType, called directly or through setVariable with id 111, stores the type,
 * sets dirty bit 0x1 and schedules a rebind. executeBindings then picks a string resource and sets
 * it on the button whenever bit 0x1 or the full-rebind bit 0x2 is present.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

public class MembershipRenewalBinding extends MembershipTypeBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 2 and 3. Slot 1 is the action button and slot 0 the root, giving a
        // size of 4.
        sViewsWithIds.put(R.id.tv_offer_subtext, 2);
        sViewsWithIds.put(R.id.tv_title_lapsed, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MembershipRenewalBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MembershipRenewalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.actionButton.setTag(null);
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
                // A full rebind sets only 0x2, which the 0x3 mask in executeBindings still
                // matches, so the button text is recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMembershipType(com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType membershipType) {

        this.mMembershipType = membershipType;
        synchronized(this) {
            // Uses OR, so a pending full rebind (0x2) is kept alongside the new bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id that setVariable maps to this setter.
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType membershipType = mMembershipType;
        boolean membershipTypeSilver84 = false;
        java.lang.String actionButtonAndroidStringDialogBtnViewAllPlansActionButtonAndroidStringDialogBtnViewNowWithZero = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Only Silver counts; any other type, including null before a type is set, takes
                // the renew branch. For example, Silver gives dialog_btn_view_all_plans, while the
                // first full rebind with no type set gives dialog_btn_renew_now.
                membershipTypeSilver84 = (membershipType) == (com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType.Silver);
            if((dirtyFlags & 0x3L) != 0) {
                if(membershipTypeSilver84) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Silver members are offered all plans, others a renewal
                actionButtonAndroidStringDialogBtnViewAllPlansActionButtonAndroidStringDialogBtnViewNowWithZero = ((membershipTypeSilver84) ? (actionButton.getResources().getString(R.string.dialog_btn_view_all_plans)) : (actionButton.getResources().getString(R.string.dialog_btn_renew_now)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the button already shows equal
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, actionButtonAndroidStringDialogBtnViewAllPlansActionButtonAndroidStringDialogBtnViewNowWithZero);
        }
    }
    // dirty flag: 0x1 = membershipType changed, 0x2 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 111 returns false. A value that is not a MembershipType throws a
        // ClassCastException at the cast.
        if (111 == variableId) {
            setMembershipType((com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
