/*
 * Binds an upgrade prompt layout whose avatar image follows the gender variable. setGender, or
 * setVariable with id 60, stores the gender, sets bit 0x1 and requests a rebind. executeBindings
 * then picks the male or female drawable and sets it on avatarView. invalidateAll stores 0x2, the
 * full-rebind bit, so the first pass sets the avatar even before any gender is given.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.membership.ui.ImageBindingKt;
import androidx.appcompat.content.res.AppCompatResources;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.GenderEnum;

public class UpgradeNowBinding2 extends MeetSettingsFreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 1, avatarView, and slot 0, the root, are not listed. The array size of 5 still
        // covers slots 0 to 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_can_receive_call, 2);
        viewsWithIds.put(R.id.tv_dont_like_to_wait, 3);
        viewsWithIds.put(R.id.btn_upgrade_now, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a gender change and 0x2 a full rebind; the initial -1 is replaced by 0x2 in
     * the constructor.
     */
    private long dirtyFlags = -1;
    public UpgradeNowBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private UpgradeNowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match what sits in its slot; the avatar image comes from slot 1, the one
        // non-root slot outside the id map.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The avatar and the root are the two views that carry binding tags, so both are cleared.
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset under the lock, so a setGender call during binding marks the next
            // pass.
            this.dirtyFlags = 0;
        }
        GenderEnum gender = this.gender;
        Drawable conditionDrawable0 = null;
        // 0x3 covers both a gender change and a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            // gender == GenderEnum.MALE
            boolean genderJavaLangObjectMaleGenderEnum = GenderEnum.MALE == gender;
            if ((dirtyFlags & 0x3L) != 0) {
                // Any value other than MALE, including null, selects the female drawable.
                if (genderJavaLangObjectMaleGenderEnum) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: setGender(GenderEnum.MALE) sets 0x1, so 0x1 & 0x3 is nonzero and
            // onboarding_newusers_male is loaded through the avatar's context; a null gender loads
            // onboarding_newusers_female.
            conditionDrawable0 = AppCompatResources.getDrawable(avatarView.getContext(), genderJavaLangObjectMaleGenderEnum ?
                    R.drawable.onboarding_newusers_male
                    : R.drawable.onboarding_newusers_female);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same guard as the lookup, so the drawable written is always the one just
            // computed.
            ImageBindingKt.setNullableDrawable(this.avatarView, conditionDrawable0);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 60 matches the id setGender reports. A value of another type throws ClassCastException,
        // and any other id returns false with no change.
        if (60 == variableId) {
            setGender((GenderEnum) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setGender(@Nullable GenderEnum Gender) {
        this.gender = Gender;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Reports the change under id 60 before requesting the rebind.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

}
