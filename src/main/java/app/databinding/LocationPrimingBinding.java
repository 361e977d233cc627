/*
 * Binds the location priming layout to four variables: title, subtitle, buttonLabel and a visible
 * flag. Each setter stores its value, sets its own dirty bit under the instance lock, announces
 * the change and requests a rebind. executeBindings then takes and clears the bits and updates
 * only the views whose inputs changed. The visible flag chooses between the female and male
 * drawable sets for the avatars. The primary avatar is reloaded through loadCircleImage whenever
 * the flag or buttonLabel changes, while title and subtitle go straight to their text views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.membership.ui.ImageBindingKt;
import androidx.appcompat.content.res.AppCompatResources;

public class LocationPrimingBinding extends NearMePermissionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views needed only by id fill slots 7 to 17 of the bindings array. Slots 1 to 6 hold the
        // avatar and text views found by their binding tags, and slot 0 holds the root frame,
        // which gives an array size of 18.
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.constraint_layout_parent, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.frameLayout_location_top_bar, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.imageView_parent_layout, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.outer_circle, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.circle, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.inner_circle, 12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.circle_1, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.bgImage, 14);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.imageView_priming_layer_cross, 15);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.button_allow_location_access, 16);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.progress_bar, 17);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout2;

    public LocationPrimingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LocationPrimingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (io.github.florent37.shapeofview.shapes.CircleView) bindings[11]
            , (io.github.florent37.shapeofview.shapes.CircleView) bindings[13]
            , (com.zalvara.android.feature.widgets.MaterialConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.zalvara.android.utils.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.zalvara.android.utils.CircleImageView) bindings[2]
            , (com.zalvara.android.utils.CircleImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.zalvara.android.utils.CircleImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Setting these tags to null after the array is built clears the binding markers on the
        // bound views. The root frame is cleared the same way below.
        this.avatarPrimary.setTag(null);
        this.avatarLeft.setTag(null);
        this.avatarRight.setTag(null);
        this.rootLayout2 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.avatarExtra.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // This call comes after every view field is assigned, because the pass it schedules reads
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is inside every mask that executeBindings tests (0x19, 0x11, 0x14 and
                // 0x12), so one full pass updates every bound view.
                mDirtyFlags = 0x10L;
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
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x12, so a title change on its own rewrites titleText and
            // leaves the images alone.
            mDirtyFlags |= 0x2L;
        }
        // This property id is the same one that setVariable matches for this setter; the ids for
        // subtitle, buttonLabel and visible are paired in the same way.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setButtonLabel(@Nullable String ButtonLabel) {
        this.buttonLabel = ButtonLabel;
        synchronized(this) {
            // Bit 0x8 falls in mask 0x19, so a new buttonLabel reloads the primary avatar. The
            // value is passed as the second argument of loadCircleImage.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            // Bit 0x1 falls in both 0x19 and 0x11, so changing visible reloads the primary avatar
            // and swaps all three side avatars.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the variable id, and each branch casts the value. A value of the wrong
        // type throws ClassCastException. For id 59, a null value throws NullPointerException when
        // it is unboxed for setVisible. Unknown ids return false, so the caller knows this binding
        // does not use them.
        if (39 == variableId) {
            setTitle((String) variable);
        } else if (40 == variableId) {
            setSubtitle((String) variable);
        } else if (41 == variableId) {
            setButtonLabel((String) variable);
        } else if (59 == variableId) {
            setVisible((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during the pass
        // therefore sets fresh bits and requests another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean isFemale = false;
        java.lang.String title = null;
        java.lang.String subtitle = null;
        java.lang.String buttonLabel = null;
        android.graphics.drawable.Drawable drawableLocationDefault = null;
        android.graphics.drawable.Drawable drawableIsFemaleIcNearMeFemale3IcNearMeMale3 = null;
        android.graphics.drawable.Drawable drawableIsFemaleIcNearMeFemale1IcNearMeMale1 = null;
        android.graphics.drawable.Drawable drawableIsFemaleIcNearMeFemale2IcNearMeMale2 = null;

        // isFemale takes the value of the visible field, and every gender-dependent drawable below
        // is chosen from it.
        isFemale = this.visible;
        title = this.title;
        subtitle = this.subtitle;
        buttonLabel = this.buttonLabel;

        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (isFemale) {
                        dirtyFlags |= 0x40L | 0x400L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L | 0x200L | 0x800L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (isFemale) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Example: after setVisible(true) the flags are 0x1, so this block runs and the left,
            // right and extra avatars get female drawables 2, 3 and 1. With false they get the
            // matching male drawables.
            if ((dirtyFlags & 0x11L) != 0) {
                // Each drawable is resolved with the context of the view that will show it.
                drawableIsFemaleIcNearMeFemale2IcNearMeMale2 = isFemale ? AppCompatResources.getDrawable(this.avatarLeft.getContext(), com.gujaratishaadi.android.R.drawable.ic_near_me_female_2) : AppCompatResources.getDrawable(this.avatarLeft.getContext(), com.gujaratishaadi.android.R.drawable.ic_near_me_male_2);
                drawableIsFemaleIcNearMeFemale3IcNearMeMale3 = isFemale ? AppCompatResources.getDrawable(this.avatarRight.getContext(), com.gujaratishaadi.android.R.drawable.ic_near_me_female_3) : AppCompatResources.getDrawable(this.avatarRight.getContext(), com.gujaratishaadi.android.R.drawable.ic_near_me_male_3);
                drawableIsFemaleIcNearMeFemale1IcNearMeMale1 = isFemale ? AppCompatResources.getDrawable(this.avatarExtra.getContext(), com.gujaratishaadi.android.R.drawable.ic_near_me_female_1) : AppCompatResources.getDrawable(this.avatarExtra.getContext(), com.gujaratishaadi.android.R.drawable.ic_near_me_male_1);
            }

            // gender-specific placeholder for the primary avatar
            if(isFemale) {
                    drawableLocationDefault = AppCompatResources.getDrawable(this.avatarPrimary.getContext(), 2131233216);
            }
            else {
                    drawableLocationDefault = AppCompatResources.getDrawable(this.avatarPrimary.getContext(), 2131233215);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // This runs only when visible, buttonLabel or the invalidate bit changed. The same
            // default drawable fills both drawable arguments.
            ImageBindingKt.loadCircleImage(this.avatarPrimary, buttonLabel, null, drawableLocationDefault, drawableLocationDefault, "top", null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // These three values are set only in the 0x11 branch above, and this block tests the
            // same mask, so they are never the initial nulls here.
            ImageBindingKt.setNullableDrawable(this.avatarLeft, drawableIsFemaleIcNearMeFemale2IcNearMeMale2);
            ImageBindingKt.setNullableDrawable(this.avatarRight, drawableIsFemaleIcNearMeFemale3IcNearMeMale3);
            ImageBindingKt.setNullableDrawable(this.avatarExtra, drawableIsFemaleIcNearMeFemale1IcNearMeMale1);
        }
        // Example: setSubtitle alone leaves the flags at 0x4, which matches only this mask, so
        // only subtitleText changes.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFemale
        flag 1 (0x2L): title
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): buttonLabel
        flag 4 (0x10L): invalidate all
        flags 5-12 (0x20L-0x1000L): gender-dependent drawable choices
    flag mapping end*/
}
