/*
 * Binds a profile card layout from three variables: showBadge (bit 0x1), borderType (0x2) and
 * title (0x4), with 0x8 as the full-bind bit set by invalidateAll. executeBindings masks the flags
 * per view, so each update runs only when one of its inputs changed. The badge image depends on
 * all three variables, the badge visibility on showBadge and the profile card margins on title.
 * The work itself is done by ProfileCardBindingAdapter's static methods.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gujaratishaadi.android.R;

public class ProfileCardBinding3 extends ProfileCardBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
        null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slots 1–3 are the profile card, image view and badge image, none
        // with an id entry. Slot 4, the card view, sets the array size of 5.
        sViewsWithIds.put(R.id.cv_root, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public ProfileCardBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private ProfileCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView) bindings[1]
            );
        this.badgeImage.setTag(null);
        this.imageView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.profileCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBorderType(@Nullable com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType BorderType) {
        this.borderType = BorderType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setShowBadge(boolean ShowBadge) {
        this.showBadge = ShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showBadge = this.showBadge;
        com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType borderType = this.borderType;
        java.lang.String title = this.title;
        // Stays 0, the value of View.VISIBLE, unless computed below. It is used only under the
        // same 0x9 mask that computes it, so the default is never applied.
        int showBadgeViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 covers a showBadge change or a full bind. The inner bits 0x20 and 0x10 record
            // which branch of the ternary was taken.
            if ((dirtyFlags & 0x9L) != 0) {
                if((dirtyFlags & 0x9L) != 0) {
                    if(showBadge) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // showBadge ? View.VISIBLE : View.GONE
                showBadgeViewVISIBLEViewGONE = ((showBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: setTitle alone leaves flags 0x4, which passes 0xf and 0xc but not 0x9. The
        // badge image and margins are updated, while the badge visibility is left as it was.
        if ((dirtyFlags & 0xfL) != 0) {

            app.profile.ui.ProfileCardBindingAdapter.applyBadgeImage(this.imageView, borderType, title, showBadge);
        }
        // setShowBadge(false) gives flags 0x1, so visibility becomes GONE and the badge image is
        // redrawn. The margins, masked by 0xc, are skipped.
        if ((dirtyFlags & 0x9L) != 0) {

            this.badgeImage.setVisibility(showBadgeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                app.profile.ui.ProfileCardBindingAdapter.applyMembershipMargins(this.profileCard, title);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
