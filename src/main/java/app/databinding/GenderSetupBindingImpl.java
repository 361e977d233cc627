/*
 * A gender value reaches the icon in two steps. A call to setGender, or to setVariable with id 60,
 * stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the flags under the lock. When bit 0x1 or the reset bit 0x2 is present, it tests gender
 * against GenderEnum.MALE and passes the chosen drawable to ImageBindingKt.setNullableDrawable.
 * All other views are only looked up by id and handed to the superclass.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.membership.ui.ImageBindingKt;

import com.gujaratishaadi.android.R;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Shows one of two drawables on the right of iconRight. The choice depends on whether gender is
 * MALE.
 */
public class GenderSetupBindingImpl extends MeetStoppageSetupBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and slot 1 has no entry here, so mapBindings fills it from that view's
     * binding tag. The ids therefore start at 2, and the array holds 9 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.iv_intro, 3);
        sViewsWithIds.put(R.id.tv_sub_heading, 4);
        sViewsWithIds.put(R.id.view11, 5);
        sViewsWithIds.put(R.id.view_curve, 6);
        sViewsWithIds.put(R.id.curve_space, 7);
        sViewsWithIds.put(R.id.btn_setup, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GenderSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GenderSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.Space) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.iconRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask that executeBindings tests. The first pass
                // therefore sets the icon even when setGender was never called, and a null gender
                // then gives the non-MALE drawable.
                mDirtyFlags = 0x2L;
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
    public void setGender(com.zalvara.android.feature.profile.detail.data.GenderEnum Gender) {
        // The value is stored before the bit is set. A pass that sees bit 0x1 therefore always
        // reads the new gender.
        this.gender = Gender;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 60 is handled. The cast throws ClassCastException for any other type, while null
        // is passed through. Any other id returns false.
        if (60 == variableId) {
            setGender((com.zalvara.android.feature.profile.detail.data.GenderEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setGender call that arrives
            // during this pass sets a fresh bit for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvara.android.feature.profile.detail.data.GenderEnum gender = this.gender;
        java.lang.Boolean GenderEnumMALEGender = null;

        android.graphics.drawable.Drawable genderIconDrawable = null;
        boolean GenderEnumMALEGenderSafeUnboxGenderEnumMALEGender = false;

        // Example: gender MALE gives true, then bit 0x8 and the first drawable. Any other value,
        // or null, gives false, then bit 0x4 and the second drawable. Comparing an enum with ==
        // never throws on null, and safeUnbox always receives a non-null Boolean here.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read GenderEnum.MALE == gender
                    GenderEnumMALEGender = (com.zalvara.android.feature.profile.detail.data.GenderEnum.MALE) == (gender);
                // read androidx.databinding.ViewDataBinding.safeUnbox(GenderEnum.MALE == gender)
                GenderEnumMALEGenderSafeUnboxGenderEnumMALEGender = androidx.databinding.ViewDataBinding.safeUnbox(GenderEnumMALEGender);
            if((dirtyFlags & 0x3L) != 0) {
                if(GenderEnumMALEGenderSafeUnboxGenderEnumMALEGender) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // pick the male or the female icon
            genderIconDrawable = ((GenderEnumMALEGenderSafeUnboxGenderEnumMALEGender) ? (AppCompatResources.getDrawable(iconRight.getContext(), 2131231775)) : (AppCompatResources.getDrawable(iconRight.getContext(), 2131231773)));
        }
        // Uses the same mask as the computation above. If neither bit is set, the icon keeps its
        // current drawable.
        if ((dirtyFlags & 0x3L) != 0) {

                ImageBindingKt.setNullableDrawable(this.iconRight, genderIconDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gender
        flag 1 (0x2L): null
        flag 2 (0x4L): GenderEnum.MALE != gender
        flag 3 (0x8L): GenderEnum.MALE == gender
    flag mapping end*/
}
