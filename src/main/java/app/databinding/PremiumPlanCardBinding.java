/*
 * Binds a membership plan card by mapping 18 view slots once and handing most of them to the
 * superclass. Six bindable values and one included layout drive the card. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and recomputes only the view properties whose mask matches. Bit 0x80
 * stands for a full invalidation and appears in every mask. The included binding is invalidated,
 * checked for pending work and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType;
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType;

public class PremiumPlanCardBinding extends MembershipStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares 18 binding slots; the include bound at slot 5 sits inside the view at index 1
        // and is inflated from the named layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1,
                new String[] {"layout_premium_bottom_nav_vip_requested_state"},
                new int[] {5},
                new int[] {R.layout.layout_premium_bottom_nav_vip_requested_state});
        // Slots 6 to 17 are views found by id; slots 0 to 5 are the root, the tagged views and the
        // include read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout4, 6);
        sViewsWithIds.put(R.id.tv_plan_name, 7);
        sViewsWithIds.put(R.id.membership_status_view, 8);
        sViewsWithIds.put(R.id.tv_started_on, 9);
        sViewsWithIds.put(R.id.tv_started_on_value, 10);
        sViewsWithIds.put(R.id.vertical_divider, 11);
        sViewsWithIds.put(R.id.tv_expired, 12);
        sViewsWithIds.put(R.id.offer_divider, 13);
        sViewsWithIds.put(R.id.tv_offer_value, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
        sViewsWithIds.put(R.id.tv_choose_another_plan, 16);
        sViewsWithIds.put(R.id.tick, 17);
    }
    // views
    @NonNull
    private final com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view.PremiumAccessCardView mboundView1;
    /**
     * Linear layout from slot 4, shown or hidden by the active value in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public PremiumPlanCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 18 entries, the included binding
        // among them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PremiumPlanCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, the included binding, at local id
        // 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (TitleCardBindingBase) bindings[5]
                , (com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view.MembershipStatusView) bindings[8]
                , (android.view.View) bindings[13]
                , (android.widget.ProgressBar) bindings[15]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[11]
                );
        this.upgradeButton.setTag(null);
        // Registers the include as a child binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.membershipInclude);
        this.mboundView1 = (com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view.PremiumAccessCardView) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.detailsLayout.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so that the first pass applies every value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can have pending work even when this binding has none, so both are checked.
        if (membershipInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any single bits with 0x80, which every mask
                // in executeBindings contains.
                mDirtyFlags = 0x80L;
        }
        // The child is invalidated too, so it also rebinds fully on the next pass.
        membershipInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onVipRequestedChanged((TitleCardBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onVipRequestedChanged(TitleCardBindingBase VipRequested, int fieldId) {
        // fieldId 0 is the all-properties id; only then is bit 0x1 set and true returned so that
        // the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes each numeric variable id to its typed setter. An unknown id returns false, and a
        // value of the wrong type fails its cast with ClassCastException.
        if (82 == variableId) {
            setPaid((java.lang.Boolean) variable);
        } else if (111 == variableId) {
            setMembershipType((MembershipType) variable);
        } else if (139 == variableId) {
            setActive((java.lang.Boolean) variable);
        } else if (142 == variableId) {
            setExpired((java.lang.Boolean) variable);
        } else if (146 == variableId) {
            setRenewable((java.lang.Boolean) variable);
        } else if (158 == variableId) {
            setUserType((UserType) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPaid(@Nullable java.lang.Boolean Paid) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // observers, then request a rebind. Setting the bit before requestRebind lets the
        // scheduled pass see it. Paid owns bit 0x10, tested by mask 0x90.
        this.mPaid = Paid;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setMembershipType(@Nullable MembershipType MembershipType) {
        this.mMembershipType = MembershipType;
        synchronized(this) {
            // Membership type owns bit 0x2, tested by mask 0x82 for the button text size.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setActive(@Nullable java.lang.Boolean Active) {
        this.mActive = Active;
        synchronized(this) {
            // Active owns bit 0x40, tested by mask 0xc0.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setExpired(@Nullable java.lang.Boolean Expired) {
        this.mExpired = Expired;
        synchronized(this) {
            // Expired owns bit 0x4, tested by mask 0x84.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setRenewable(@Nullable java.lang.Boolean Renewable) {
        this.mRenewable = Renewable;
        synchronized(this) {
            // Renewable owns bit 0x20, tested by mask 0xa0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setUserType(@Nullable UserType UserType) {
        this.mUserType = UserType;
        synchronized(this) {
            // User type owns bit 0x8, tested by mask 0x88.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so setters called during the pass
            // mark work for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MembershipType membershipType = mMembershipType;
        java.lang.Boolean expired = mExpired;
        UserType userType = mUserType;
        java.lang.Boolean paid = mPaid;
        java.lang.Boolean renewable = mRenewable;
        java.lang.Boolean active = mActive;
        // Stays VISIBLE unless the active branch below runs with a false value.
        int activeVisibility = View.VISIBLE;
        float textBtnTextviewGetDimension;
        // For example, after setMembershipType(VIP) only bit 0x2 is set. Then 0x2 & 0x82 is
        // nonzero, the VIP test is true and the button text size comes from sixteen_sp_text. Any
        // other type, null included, uses eighteen_sp_text.
        if ((dirtyFlags & 0x82L) != 0) {
            // membershipType == MembershipType.VIP
            boolean membershipTypeVIP = membershipType == MembershipType.VIP;
            if ((dirtyFlags & 0x82L) != 0) {
                dirtyFlags |= membershipTypeVIP ? 0x200L : 0x100L;
            }
            textBtnTextviewGetDimension = membershipTypeVIP ? upgradeButton.getResources().getDimension(R.dimen.sixteen_sp_text) : upgradeButton.getResources().getDimension(R.dimen.eighteen_sp_text);
        } else {
            textBtnTextviewGetDimension = 0;
        }
        // safeUnbox turns a null Boolean into false, so an unset expired value turns the dotted
        // line off.
        boolean expiredSafeUnbox = (dirtyFlags & 0x84L) != 0 ? ViewDataBinding.safeUnbox(expired) : false;
        float detailsLayoutDimension;
        if ((dirtyFlags & 0x88L) != 0) {
            // userType == UserType.LAPSED
            boolean userTypeLAPSED = userType == UserType.LAPSED;
            if ((dirtyFlags & 0x88L) != 0) {
                dirtyFlags |= userTypeLAPSED ? 0x2000L : 0x1000L;
            }
            // LAPSED users get a vector_icon_size_default top margin on the details layout; every
            // other type, null included, gets min_content_height.
            detailsLayoutDimension = detailsLayout.getResources().getDimension(userTypeLAPSED ? R.dimen.vector_icon_size_default : R.dimen.min_content_height);
        } else {
            detailsLayoutDimension = 0;
        }
        int activeColor;
        if ((dirtyFlags & 0x90L) != 0) {
            // A null paid value unboxes to false and gives colorTextPrimary; true gives red_14.
            boolean paidSafeUnbox = ViewDataBinding.safeUnbox(paid);
            if ((dirtyFlags & 0x90L) != 0) {
                dirtyFlags |= paidSafeUnbox ? 0x8000L : 0x4000L;
            }
            // paid ? R.color.red_14 : R.color.colorTextPrimary
            activeColor = ViewDataBinding.getColorFromResource(descriptionText, paidSafeUnbox ? R.color.red_14 : R.color.colorTextPrimary);
        } else {
            activeColor = 0;
        }
        int renewableVisibility;
        float descriptionTextDimension;
        if ((dirtyFlags & 0xa0L) != 0) {
            boolean renewableSafeUnbox = ViewDataBinding.safeUnbox(renewable);
            if ((dirtyFlags & 0xa0L) != 0) {
                if (renewableSafeUnbox) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }
            // For example, setRenewable(true) sets bit 0x20, so the button becomes VISIBLE and the
            // description gets a size_8 top margin. False or null gives GONE and a zero margin.
            renewableVisibility = renewableSafeUnbox ? View.VISIBLE : View.GONE;
            descriptionTextDimension = renewableSafeUnbox ? descriptionText.getResources().getDimension(R.dimen.size_8) : 0;
        } else {
            // Fallbacks for when this group is not dirty; the matching apply step also tests 0xa0,
            // so they are not written to any view.
            renewableVisibility = View.VISIBLE;
            descriptionTextDimension = 0;
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            boolean activeSafeUnbox = ViewDataBinding.safeUnbox(active);
            if ((dirtyFlags & 0xc0L) != 0) {
                dirtyFlags |= activeSafeUnbox ? 0x20000L : 0x10000L;
            }
            // Active true keeps the default VISIBLE; false or null switches it to GONE.
            if (!activeSafeUnbox) {
                activeVisibility = View.GONE;
            }
        }

        // The apply steps reuse the masks of the compute steps, so a view is touched only when one
        // of its inputs or the full-invalidation bit changed.
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(upgradeButton, textBtnTextviewGetDimension);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            upgradeButton.setVisibility(renewableVisibility);
            // getDimension returns pixels, so the margin passed here is already a pixel value.
            app.membership.ui.ImageBindingKt.setTopMargin(descriptionText, descriptionTextDimension);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // mboundView1 is the card's root view from slot 0.
            mboundView1.setShowDottedLine(expiredSafeUnbox);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            mboundView4.setVisibility(activeVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            app.membership.ui.ImageBindingKt.setTopMargin(detailsLayout, detailsLayoutDimension);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            descriptionText.setTextColor(activeColor);
        }
        // Runs the included binding's pending updates in the same pass, after this binding's own
        // views are set.
        ViewDataBinding.executeBindingsOn(membershipInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
