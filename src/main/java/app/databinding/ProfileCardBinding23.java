/*
 * Binds a profile card layout from three inputs: highlighted, borderType and title. Each setter
 * stores its value, sets its own dirty bit under the object lock, notifies a property id and
 * requests a rebind. executeBindings() takes and clears the bits, then updates each view only when
 * a bit it depends on is set. The card border uses all three inputs, the badge visibility uses
 * highlighted, and the profile card view uses title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.membership.ui.MembershipTagBinder;
import app.membership.ui.ProfileCardBindingKt;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.card.v2.ProfileCardView2;
import com.zalvara.android.feature.profile.detail.data.BorderType;

public class ProfileCardBinding23 extends ProfileCardBindingBase2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps the card view's id to slot 4 of the five-slot binding array; the constructor reads
     * slots 0–4.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cv_root, 4);
    }

    // Bit 1: highlighted, bit 2: borderType, bit 4: title, bit 8: full rebind
    private long dirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ProfileCardBinding23(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts, viewIds));
    }

    @Override
    public void setBorderType(final BorderType borderType) {
        this.borderType = borderType;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Takes a primitive boolean, so unlike borderType and title this input is never null.
     */
    @Override
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    /**
     * Replaces pending bits with 8, which every mask in executeBindings() includes.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean highlighted;
        BorderType borderType;
        String title;
        int badgeImageAndroidVisibilityHighlighted = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        highlighted = this.highlighted;
        borderType = this.borderType;
        title = this.title;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 9 is bit 1 plus bit 8. Example: setHighlighted(false) alone gives flags 1, so
            // the badge visibility becomes 8 (View.GONE) and the border is redrawn, while
            // bindProfileCard is skipped because 1 & 0xc is 0.
            if ((dirtyFlags & 9L) != 0) {
                if (highlighted) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            // The badge is hidden unless the card is highlighted
            if ((dirtyFlags & 9L) != 0 && !highlighted) {
                badgeImageAndroidVisibilityHighlighted = 8;
            }
        }
        // Mask 0xf includes every input bit because applyBorderDrawable takes borderType, title
        // and highlighted together; a borderType change (bit 2) reaches only this call.
        if ((dirtyFlags & 0xfL) != 0) {
            MembershipTagBinder.applyBorderDrawable(this.cardView, borderType, title, highlighted);
        }
        if ((dirtyFlags & 9L) != 0) {
            this.badgeImage.setVisibility(badgeImageAndroidVisibilityHighlighted);
        }
        // Mask 0xc is title (4) plus full rebind (8), so setTitle redraws both the profile card
        // and, through 0xf, the border.
        if ((dirtyFlags & 0xcL) != 0) {
            ProfileCardBindingKt.bindProfileCard(this.profileCard, title);
        }
    }

    private ProfileCardBinding23(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root layout, 1 profile card view, 2 badge image, 3 an AppCompatImageView, 4
        // card view; only the root is kept as a field of this class.
        super(bindingComponent, root, 0, (CardView) bindings[4], (ImageView) bindings[2], (AppCompatImageView) bindings[3], (ProfileCardView2) bindings[1]);
        // All bits are set until invalidateAll() replaces them with bit 8.
        this.dirtyFlags = -1;
        this.cardView.setTag((Object) null);
        this.badgeImage.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.profileCard.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
