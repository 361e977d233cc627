/*
 * Binds an "all set" screen and swaps the icon's background drawable by gender. setGender stores
 * the value, raises dirty bit 0x1 and requests a rebind, while invalidateAll raises 0x2 instead.
 * executeBindings takes and clears the flags under the lock, then, if either bit is set, compares
 * the stored gender with MALE and passes one of two drawables to
 * ImageBindingKt.setNullableDrawable. A null gender counts as not male.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.membership.ui.ImageBindingKt;
import com.gujaratishaadi.android.R;
import androidx.appcompat.content.res.AppCompatResources;

public class AllSetGenderBinding extends AllSetBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is missing here: the icon view is found through its binding tag rather than an
        // id, so the id-mapped slots run 2 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_all_set, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.view11, 4);
        sViewsWithIds.put(R.id.view_curve, 5);
        sViewsWithIds.put(R.id.curve_space, 6);
        sViewsWithIds.put(R.id.btn_got_it, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AllSetGenderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the tagged icon at 1 and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AllSetGenderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Space) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.Space) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Clears the icon's binding tag once it has been located, as is done for the root below.
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Only the full-rebind bit is set, which still passes the 0x3 check in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 60 is the same id setGender reports through notifyPropertyChanged; any other id returns
        // false, telling the caller the variable was not taken.
        if (60 == variableId) {
            setGender((com.zalvara.android.feature.profile.detail.data.GenderEnum) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setGender(@Nullable com.zalvara.android.feature.profile.detail.data.GenderEnum Gender) {
        // The field write is outside the lock; only the flag update is synchronized.
        this.mGender = Gender;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setGender call that lands during
        // this pass raises a fresh flag and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvara.android.feature.profile.detail.data.GenderEnum gender = mGender;
        android.graphics.drawable.Drawable iconViewAndroidDrawableDrawableBgQualifiedAllSetMaleDrawable0 = null;
        boolean genderEqualsMale = false;

        // 0x3 covers both a gender change and a full rebind. Example: after setGender(MALE) the
        // flags are 0x1, the check passes, genderEqualsMale becomes true and the first drawable is
        // chosen.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null gender the comparison is skipped and genderEqualsMale stays false,
                // so the second drawable is used.
                if (gender != null) {
                    genderEqualsMale = (gender) == (com.zalvara.android.feature.profile.detail.data.GenderEnum.MALE);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(genderEqualsMale) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // pick the icon background by gender
                iconViewAndroidDrawableDrawableBgQualifiedAllSetMaleDrawable0 = genderEqualsMale
                    ? (AppCompatResources.getDrawable(iconView.getContext(), 2131231776))
                    : (AppCompatResources.getDrawable(iconView.getContext(), 2131231774));
        }
        // Uses the same mask, so the drawable is applied only on passes that recomputed it.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingKt.setNullableDrawable(this.iconView, iconViewAndroidDrawableDrawableBgQualifiedAllSetMaleDrawable0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gender
        flag 1 (0x2L): null
        flag 2 (0x4L): genderEqualsMale false
        flag 3 (0x8L): genderEqualsMale true
    flag mapping end*/
}
