/*
 * Binds a dialog layout with a CardView root and picks an avatar drawable from the gender value.
 * setGender stores the value, marks bit 0x1 dirty, notifies property observers and requests a
 * rebind, while invalidateAll marks bit 0x2. executeBindings takes and clears the mask under the
 * lock. If either bit was set, it loads one of two drawables depending on whether gender is MALE
 * and applies it to the avatar through ImageBindingKt.setNullableDrawable.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.membership.ui.ImageBindingKt;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.GenderEnum;
import androidx.appcompat.content.res.AppCompatResources;

public class GenderIconDialogBinding extends ActivateVideoCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close_dialog, 2);
        sViewsWithIds.put(com.appsflyer.R.id.title, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.tv_to_receive, 5);
        sViewsWithIds.put(R.id.tv_activate, 6);
    }

    public GenderIconDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the CardView root at 0, the avatar at 1, and slots 2 to 6 from
        // the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GenderIconDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (ImageView) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (CardView) bindings[0]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
        );
        // Tags are cleared only on the two views the binding logic touches, the avatar and the
        // root card.
        this.ivAvatar.setTag(null);
        this.cardVideoCall.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setGender(@Nullable GenderEnum gender) {
        this.gender = gender;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified with the library-assigned property id before the
        // rebind is scheduled.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset inside the lock, so a setGender call that races with this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GenderEnum gender = this.gender;
        Drawable avatarDrawable = null;
        boolean genderEqualsMale = false;

        // Mask 0x3 covers both a gender change (0x1) and a full invalidation (0x2). For example,
        // right after construction the mask is 0x2 and gender is null, so the comparison with MALE
        // is false and the second drawable is used. After setGender(MALE) the mask is 0x1 and the
        // first drawable is chosen.
        if ((dirtyFlags & 0x3L) != 0) {

            genderEqualsMale = (gender) == (com.zalvara.android.feature.profile.detail.data.GenderEnum.MALE);
            if ((dirtyFlags & 0x3L) != 0) {
                if (genderEqualsMale) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // male or female avatar drawable
            avatarDrawable = genderEqualsMale ? AppCompatResources.getDrawable(this.ivAvatar.getContext(), 2131234150) : AppCompatResources.getDrawable(this.ivAvatar.getContext(), 2131234149);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingKt.setNullableDrawable(this.ivAvatar, avatarDrawable);
        }
    }
}
