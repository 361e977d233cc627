/*
 * Binds a member-data object onto a menu header: texts for member id, display name, expiry and
 * account type, plus visibility and drawables for a blue tick, a shield and a premium-only layout.
 * setMenuData stores the value and sets bit 0x1, and invalidateAll sets 0x2, so mask 0x3 means
 * "menu data changed or full rebind". executeBindings computes every value into locals from a
 * single read of menuData. It also records each branch it takes as extra bits in its local copy of
 * the flags, and applies all results to the views in one block at the end.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dashboard.model.MyZalvaraMemberData;
import app.membership.ui.ImageBindingKt;
import com.gujaratishaadi.android.R;
import com.zalvara.kmm.members.data.member.repository.ShieldType;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileAccountStatusBinding extends HamburgerMenuHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These five ids take slots 8–12; slots 1–7 are the views with binding tags, which the
        // constructor clears after mapping.
        sViewsWithIds.put(R.id.btnClose, 8);
        sViewsWithIds.put(R.id.ivMemberProfile, 9);
        sViewsWithIds.put(R.id.guidelineStart, 10);
        sViewsWithIds.put(R.id.guidelineEnd, 11);
        sViewsWithIds.put(R.id.name_end_guide_line, 12);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final ConstraintLayout rootLayout;
    public ProfileAccountStatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers the root, seven tagged views and five id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProfileAccountStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.avatarImage.setTag(null);
        this.arrowImage.setTag(null);
        this.itemsLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.locationText.setTag(null);
        this.actionText.setTag(null);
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
                // 0x2 is the full-rebind bit, and 0x1 is the menu-data bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void setMenuData(@Nullable MyZalvaraMemberData MenuData) {
        this.menuData = MenuData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable dispatches on.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are cleared; a setMenuData call during this pass sets 0x1
        // again and schedules another rebind.
        MyZalvaraMemberData menuData = this.menuData;
        int itemsLayoutVisibility = 0;
        java.lang.String accountTypeText = null;
        java.lang.String expiryText = null;
        Drawable blueTickDrawable = null;
        boolean hasShieldType = false;
        int nameTextVisibility = 0;
        MyZalvaraMemberData.BlueTickData blueTickData = null;
        java.lang.String memberId = null;
        Drawable shieldDrawable = null;
        java.lang.String displayName = null;
        boolean blueTickNotVerified = false;
        boolean blueTickAllowed = false;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean isPremium = false;
            java.lang.String membershipType = null;
            MyZalvaraMemberData.VerificationData verificationData = null;
            java.lang.String membershipExpiry = null;

            // With null menu data every value keeps its default: not premium, null member id, null
            // blue-tick and verification data.
            if (menuData != null) {
                isPremium = menuData.isPremium();
                membershipType = menuData.getMembershipType();
                displayName = menuData.getDisplayName();
                blueTickData = menuData.getBlueTickData();
                verificationData = menuData.getVerificationData();
                memberId = menuData.getMemberId();
                membershipExpiry = menuData.getMembershipExpiry();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isPremium) {
                        // Bits set from here down only mark which branch was taken in this pass's
                        // local flags. Of them, only 0x20000 (shield type present) is read again,
                        // by the shield check further below.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // For example, a non-premium member gets View.GONE, which hides the items layout.
            itemsLayoutVisibility = isPremium ? View.VISIBLE : View.GONE;
            // The membership type and expiry are passed as format arguments to the string
            // resources, even when they are null.
            accountTypeText = actionText.getResources().getString(R.string.myshaadi_myprofile_account_type_v2, membershipType);
            boolean memberIdEmpty = TextUtils.isEmpty(memberId);
            expiryText = locationText.getResources().getString(R.string.myshaadi_myprofile_expiry_v2, membershipExpiry);
            if((dirtyFlags & 0x3L) != 0) {
                if(memberIdEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if (blueTickData != null) {
                blueTickAllowed = blueTickData.isEnabled();
                blueTickNotVerified = blueTickData.isNotVerified();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(blueTickAllowed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(blueTickNotVerified) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            ShieldType shieldType = null;
            if (verificationData != null) {
                shieldType = verificationData.getShieldType();
            }

            // For example, member id "" or null gives GONE, and any other id gives VISIBLE.
            nameTextVisibility = memberIdEmpty ? View.GONE : View.VISIBLE;
            // The drawable is chosen from isNotVerified alone, before the visibility step below
            // changes that local, so an enabled and verified tick shows blue_tick.
            blueTickDrawable = AppCompatResources.getDrawable(avatarImage.getContext(), blueTickNotVerified ? R.drawable.ic_blue_tick_error_2 : R.drawable.blue_tick);
            boolean greenShield = shieldType == ShieldType.GREEN;
            hasShieldType = shieldType != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(greenShield) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasShieldType) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // Any shield type other than GREEN, including none, picks the yellow drawable; when
            // there is no type, the shield is hidden anyway.
            shieldDrawable = greenShield ? AppCompatResources.getDrawable(arrowImage.getContext(), R.drawable.ic_profile_card_verify_green_v2) : AppCompatResources.getDrawable(arrowImage.getContext(), R.drawable.ic_profile_card_verify_yellow_v2);
        }

        // the blue tick shows when it is allowed or not yet verified
        int blueTickVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (blueTickAllowed) {
                // Reuses blueTickNotVerified as the visibility result. For example, enabled=false
                // with notVerified=true gives VISIBLE with the error drawable, and both false
                // gives GONE.
                blueTickNotVerified = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(blueTickNotVerified) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            blueTickVisibility = blueTickNotVerified ? View.VISIBLE : View.GONE;
        }

        // the shield shows when a shield type is set and no resubmission is pending
        boolean showShield = false;
        // Runs only when this pass found a shield type. With null blue-tick data, showShield
        // becomes true.
        if ((dirtyFlags & 0x20000L) != 0) {
            showShield = !(blueTickData != null ? blueTickData.isNotVerifiedAndNeedResubmission() : false);
        }

        int shieldVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a shield type, the shield stays hidden whatever the blue-tick data says. For
            // example, type GREEN with no pending resubmission gives VISIBLE and a green drawable.
            if (!hasShieldType) {
                showShield = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showShield) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            shieldVisibility = showShield ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // A null drawable is passed through to setNullableDrawable, which receives it as is.
            ImageBindingKt.setNullableDrawable(this.avatarImage, blueTickDrawable);
            this.avatarImage.setVisibility(blueTickVisibility);
            this.arrowImage.setVisibility(shieldVisibility);
            ImageBindingKt.setNullableDrawable(this.arrowImage, shieldDrawable);
            this.itemsLayout.setVisibility(itemsLayoutVisibility);
            // nameText shows the member id, statusText the display name, locationText the expiry
            // string and actionText the account type string.
            TextViewBindingAdapter.setText(this.nameText, memberId);
            this.nameText.setVisibility(nameTextVisibility);
            TextViewBindingAdapter.setText(this.statusText, displayName);
            TextViewBindingAdapter.setText(this.locationText, expiryText);
            TextViewBindingAdapter.setText(this.actionText, accountTypeText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            setMenuData((MyZalvaraMemberData) variable);
        }
        else {
            // Only id 38 is accepted.
            variableSet = false;
        }
        return variableSet;
    }
}
