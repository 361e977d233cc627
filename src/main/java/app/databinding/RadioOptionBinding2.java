/*
 * Binds a radio option layout to three observable fields, a label text and two Boolean flags,
 * which drive the radio button's text and checked state and the image's visibility. onFieldChange
 * turns a change in any watched field into a dirty bit, and invalidateAll sets a full-rebind bit.
 * executeBindings snapshots and clears the bits under the instance lock, then updates only the
 * views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RadioOptionBinding2 extends RadioLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With a null table, no view is looked up by id alone; every slot is found through the
        // tags in the tree.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView checkImage;

    public RadioOptionBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root layout, 1 the radio button, 2 the check image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RadioOptionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observable slots 0 to 2, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 3
            , (android.widget.RadioButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.radioButton.setTag(null);
        this.layout.setTag(null);
        this.checkImage = (android.widget.ImageView) bindings[2];
        this.checkImage.setTag(null);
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
                // 0x10 is the full-rebind bit. Each mask tested in executeBindings includes it, so
                // all three views update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShowIcon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabelText(androidx.databinding.ObservableField<java.lang.String> LabelText, int fieldId) {
        // A fieldId of 0 means the whole observable changed, which is how ObservableField reports
        // set(); any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowIcon(androidx.databinding.ObservableField<java.lang.Boolean> ShowIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> IsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing under the lock means a change that arrives mid-update sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showIconJavaLangBooleanFalse = false;
        int showIconViewVISIBLEViewGONE = 0;
        boolean isEnabledJavaLangBooleanFalse = false;

        // each observed field is registered and read as null
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, so this runs on a full rebind or a label change. Example:
            // after only onChangeShowIcon, dirtyFlags is 0x2, so this block and the 0x1c block are
            // skipped and only the image visibility is recomputed.
            if ((dirtyFlags & 0x19L) != 0) {
                    updateRegistration(0, (androidx.databinding.Observable) null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    updateRegistration(1, (androidx.databinding.Observable) null);

                    // Unboxing a null Boolean gives false, so showIcon reads false.
                    showIconJavaLangBooleanFalse = ViewDataBinding.safeUnbox((java.lang.Boolean) null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(showIconJavaLangBooleanFalse) {
                            // Records the branch taken in the local copy: 0x40 for true, 0x20 for
                            // false.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // With false from above, this evaluates to View.GONE.
                    showIconViewVISIBLEViewGONE = showIconJavaLangBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    updateRegistration(2, (androidx.databinding.Observable) null);

                    // Also false, so the radio button ends up unchecked.
                    isEnabledJavaLangBooleanFalse = ViewDataBinding.safeUnbox((java.lang.Boolean) null);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, isEnabledJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.radioButton, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.checkImage.setVisibility(showIconViewVISIBLEViewGONE);
        }
    }
    // dirty flag: 0x1-0x4 mark the three observed fields, 0x10 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
