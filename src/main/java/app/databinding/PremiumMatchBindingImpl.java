/*
 * Binds five variables to a match card: a title, a gender, a subtitle, a cta callback and a
 * highlighted flag. The card has a name line, a circular avatar with a gender placeholder icon,
 * and views shown or hidden by the highlighted flag. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings takes and clears all bits in one locked step,
 * then updates only the views whose inputs changed. Each update is guarded by a mask of its input
 * bits plus the invalidate-all bit 0x20.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.GenderEnum;
import com.zalvara.android.feature.relationship.views.CustomCTAView;
import com.zalvara.android.utils.CircleImageView;

import app.membership.ui.ImageBindingKt;
import app.membership.ui.ImageLoadCallback;
import io.github.florent37.shapeofview.shapes.RoundRectView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PremiumMatchBindingImpl extends CaldeVelCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 12 of the bindings array go to views found by id. Slots 0 to 6 hold the views
     * whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit values: 0x1 gender, 0x2 title, 0x4 highlighted, 0x8 subtitle, 0x10 cta, 0x20 invalidate
     * all. The starting value of -1 keeps hasPendingBindings true before the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.img_crown_membership, 7);
        sViewsWithIds.put(R.id.tv_profile_membership, 8);
        sViewsWithIds.put(R.id.frame_premium_carousel, 9);
        sViewsWithIds.put(R.id.progress_loader, 10);
        sViewsWithIds.put(R.id.tv_premium_match_details, 11);
        sViewsWithIds.put(R.id.fl_cta, 12);
    }

    public PremiumMatchBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering indices 0 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,
                sIncludes, sViewsWithIds));
    }

    private PremiumMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[6], (RelativeLayout) bindings[2],
                (ConstraintLayout) bindings[0], (CustomCTAView) bindings[5],
                (FrameLayout) bindings[12], (FrameLayout) bindings[9],
                (ImageView) bindings[7], (CircleImageView) bindings[3],
                (RoundRectView) bindings[1], (ProgressBar) bindings[10],
                (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[8]);
        // Clears the tags of the seven views mapped into slots 0 to 6, once each is held in a
        // field.
        this.primaryButton.setTag(null);
        this.badgeLayout.setTag(null);
        this.cardRoot.setTag(null);
        this.ctaView.setTag(null);
        this.profileAvatar.setTag(null);
        this.shapeView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is routed to its typed setter. A value of the wrong type throws
        // ClassCastException at the cast.
        if (39 == variableId) {
            setTitle((String) variable);
        }
        else if (59 == variableId) {
            setGender((GenderEnum) variable);
        }
        else if (75 == variableId) {
            setSubtitle((String) variable);
        }
        else if (127 == variableId) {
            setCta((ImageLoadCallback) variable);
        }
        else if (132 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int id, Object obj, int bindingFlag) {
        return false;
    }

    @Override
    public void setTitle(String profileName) {
        // Written into nameText when bit 0x2 or 0x20 is set.
        this.profileName = profileName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setGender(GenderEnum gender) {
        this.gender = gender;
        synchronized (this) {
            // Gender feeds three outputs: the placeholder icon, the avatar visibility and the
            // avatar image load.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String matchDetails) {
        this.matchDetails = matchDetails;
        synchronized (this) {
            // The subtitle is passed to loadCircleImage, so changing it reloads the avatar rather
            // than updating any text view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setCta(ImageLoadCallback ctaData) {
        this.ctaData = ctaData;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(Boolean premiumFlag) {
        this.premiumFlag = premiumFlag;
        synchronized (this) {
            // Drives the visibility of the primary button, the badge layout, the cta view and the
            // shape view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copied and cleared under the lock, so bits that a setter sets during this pass are kept
        // for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final GenderEnum gender = this.gender;
        final String profileName = this.profileName;
        final Boolean premiumFlag = this.premiumFlag;
        final String matchDetails = this.matchDetails;
        final ImageLoadCallback ctaData = this.ctaData;

        // These defaults reach a view only when the matching mask is set. A leftover 0, which is
        // View.VISIBLE, therefore never touches a view whose inputs did not change.
        boolean isMale = false;
        int avatarVisibility = 0;
        int badgeVisibility = 0;
        int ctaVisibility = 0;
        int primaryButtonVisibility = 0;
        Drawable genderIcon = null;

        if ((dirtyFlags & 0x39L) != 0) {
            // A null gender is not MALE, so it gets the female icon.
            isMale = gender == GenderEnum.MALE;

            if ((dirtyFlags & 0x39L) != 0) {
                dirtyFlags |= isMale ? 0x8000L : 0x4000L;
            }

            // The drawable is resolved even when only the subtitle or the cta changed, because
            // loadCircleImage receives it on every call.
            genderIcon = AppCompatResources.getDrawable(
                    profileAvatar.getContext(),
                    isMale ? R.drawable.dashboard_male_icon : R.drawable.dashboard_female_icon
            );

            if ((dirtyFlags & 0x21L) != 0) {
                boolean genderNull = gender == null;
                if ((dirtyFlags & 0x21L) != 0) {
                    dirtyFlags |= genderNull ? 0x200L : 0x100L;
                }
                // Example: setGender(null) sets 0x1, and 0x1 & 0x21 is non-zero. genderNull is
                // true, so the avatar becomes INVISIBLE and still keeps its space in the layout.
                avatarVisibility = genderNull ? View.INVISIBLE : View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // A null highlighted flag unboxes to false.
            boolean isPremium = safeUnbox(premiumFlag);
            if ((dirtyFlags & 0x24L) != 0) {
                if (isPremium) {
                    dirtyFlags |= 0x80L | 0x800L | 0x2000L;
                } else {
                    dirtyFlags |= 0x40L | 0x400L | 0x1000L;
                }
            }
            // Example: setHighlighted(true) gives flags 0x4. The cta view becomes GONE, the badge
            // layout INVISIBLE, and the primary button and shape view VISIBLE. With false, the cta
            // view and badge layout are VISIBLE and the primary button and shape view are GONE.
            ctaVisibility = isPremium ? View.GONE : View.VISIBLE;
            badgeVisibility = isPremium ? View.INVISIBLE : View.VISIBLE;
            primaryButtonVisibility = isPremium ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x24L) != 0) {
            this.primaryButton.setVisibility(primaryButtonVisibility);
            this.badgeLayout.setVisibility(badgeVisibility);
            this.ctaView.setVisibility(ctaVisibility);
            // The shape view always takes the primary button's visibility.
            this.shapeView.setVisibility(primaryButtonVisibility);
        }

        if ((dirtyFlags & 0x21L) != 0) {
            this.profileAvatar.setVisibility(avatarVisibility);
        }

        // Runs on a change to gender, subtitle or cta, or on full invalidation, which are the
        // inputs this call uses.
        if ((dirtyFlags & 0x39L) != 0) {
            ImageBindingKt.loadCircleImage(
                    this.profileAvatar,
                    matchDetails,
                    ctaData,
                    null,
                    genderIcon,
                    null,
                    null
            );
        }

        // A title change alone gives flags 0x2. That bit sits outside every other mask, so only
        // this step runs.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, profileName);
        }
    }
}
