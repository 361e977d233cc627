/*
 * Binds a profile card item from three values: a selected flag, a border type and an image URL.
 * Each setter stores its value, sets its own dirty bit and schedules a rebind. executeBindings
 * then redraws the card image border from all three values, shows or hides the badge from the
 * selected flag, and adjusts the profile card's margins from the URL. Bit masks decide which of
 * these three steps run, so a change touches only the views that depend on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.membership.ui.MembershipTagBinder;
import app.membership.ui.ProfileCardBindingKt;

import com.gujaratishaadi.android.R;

public class ProfileCardBinding14 extends BaseProfileCardBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The CardView found by id takes slot 4 of five; slots 0 to 3 hold the root and the three
        // bound views.
        sViewsWithIds.put(R.id.cv_root, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public ProfileCardBinding14(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileCardBinding14(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.zalvara.android.feature.profile.card.v2.ProfileCardView2) bindings[1]
            );
        this.cardImage.setTag(null);
        this.badgeImage.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.profileCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Every mask in executeBindings includes it, so the
                // first pass runs all three steps.
                mDirtyFlags = 0x8L;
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
    public void setBorderType(com.zalvara.android.feature.profile.detail.data.BorderType BorderType) {
        this.borderType = BorderType;
        synchronized(this) {
            // Bit 0x2 for the border type; only the border step reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // Bit 0x1; both the border and the badge visibility depend on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(java.lang.String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x4; it drives the border and the margins.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = false;
        com.zalvara.android.feature.profile.detail.data.BorderType borderType = null;
        java.lang.String imageUrl = null;
        int ViewsProfileCardCvImagesImageViewBadgeSelectedViewVISIBLEVIEWGONE = 0;

        // All three fields are read on every pass, so a step triggered by one value still sees the
        // latest of the others.
        selected = this.selected;
        borderType = this.borderType;
        imageUrl = this.imageUrl;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= selected ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0) {

                    // read Selected ? View.VISIBLE : View.GONE
                    ViewsProfileCardCvImagesImageViewBadgeSelectedViewVISIBLEVIEWGONE = ((selected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs on any bit in 0xf, meaning any of the three values or a full rebind. Example:
        // setBorderType alone gives 0x2, so only this step runs.
        if ((dirtyFlags & 0xfL) != 0) {
            ProfileCardBindingKt.applyBorderDrawable(this.cardImage, borderType, imageUrl, selected);
        }
        // Mask 0x9 covers selected or a full rebind. Example: setSelected(true) makes the badge
        // VISIBLE, false makes it GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            this.badgeImage.setVisibility(ViewsProfileCardCvImagesImageViewBadgeSelectedViewVISIBLEVIEWGONE);
        }
        // Mask 0xc covers the image URL or a full rebind. Example: setImageUrl alone gives 0x4,
        // which runs this step and the border step but leaves the badge alone.
        if ((dirtyFlags & 0xcL) != 0) {
            MembershipTagBinder.applyCardOptionsMargins(this.profileCard, imageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): borderType
        flag 2 (0x4L): imageUrl
        flag 3 (0x8L): null
    flag mapping end*/
}
