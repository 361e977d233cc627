/*
 * Binds the near-me location priming screen. It is the only shown class whose executeBindings
 * writes view content. The pass reads four superclass fields (a verified flag, a photo URL, and
 * first and last names) and updates only the views whose dirty bit is set. The verified flag
 * picks, between two alternatives each, the avatar placeholder and the drawables of three circle
 * images. The photo URL is loaded into the circular avatar, and the two name strings go into two
 * text views. 0x10 marks everything invalid and is part of every mask, so the rebind scheduled by
 * the constructor's invalidateAll writes every bound view once.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.membership.ui.ImageBindingKt;
import androidx.appcompat.content.res.AppCompatResources;

public class NearMeLocationBindingImpl extends ProfileCardBinding19  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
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
    private final android.widget.ScrollView rootScrollView;
    private long mDirtyFlags = -1L;

    public NearMeLocationBindingImpl(DataBindingComponent bindingComponent, @NonNull  View root) {
        // 18 slots: slot 0 is the root ScrollView, slots 1 to 6 are tagged views whose content is
        // bound here, and slots 7 to 17 are the ids in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private NearMeLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in its own parameter order, so slot numbers jump
        // around. For example, slot 14 (bgImage) comes first and slot 5 comes last.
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
        // Tags are cleared on the six views bound in executeBindings and on the root. The
        // remaining views were located by id.
        this.avatarImage.setTag(null);
        this.imageItem1.setTag(null);
        this.imageItem2.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.imageItem3.setTag(null);
        this.textViewPrimingLayerSwip.setTag(null);
        this.textviewTextQuickerMatches.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate bit sits above the data bits 0x1, 0x2, 0x4 and 0x8. Each
                // mask below ORs it in, so a full invalidate always passes every test.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean isVerified = mIsVerified;
        java.lang.String lastName = mLastName;
        java.lang.String firstName = mFirstName;
        java.lang.String photoUrl = mPhotoUrl;
        Drawable avatarPlaceholder = null;
        Drawable imageItem1Drawable = null;
        Drawable imageItem2Drawable = null;
        Drawable imageItem3Drawable = null;

        // 0x19 is the avatar mask. For example, after invalidateAll dirtyFlags is 0x10, and 0x10 &
        // 0x19, 0x10 & 0x11, 0x10 & 0x14 and 0x10 & 0x12 are all nonzero, so every view is set. If
        // only 0x4 were dirty, only the 0x14 branch would run.
        if ((dirtyFlags & 0x19L) != 0) {
                if((dirtyFlags & 0x11L) != 0) {
                    if(isVerified) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                if((dirtyFlags & 0x19L) != 0) {
                    if(isVerified) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // The three circle drawables depend only on bit 0x1 or a full invalidate. Each
                // picks one of two drawables by isVerified, resolved against that image's own
                // context.
                if ((dirtyFlags & 0x11L) != 0) {
                    imageItem1Drawable = AppCompatResources.getDrawable(this.imageItem1.getContext(), (isVerified) ? (com.gujaratishaadi.android.R.drawable.ic_near_me_female_2) : (com.gujaratishaadi.android.R.drawable.ic_near_me_male_2));
                    imageItem2Drawable = AppCompatResources.getDrawable(this.imageItem2.getContext(), (isVerified) ? (com.gujaratishaadi.android.R.drawable.ic_near_me_female_3) : (com.gujaratishaadi.android.R.drawable.ic_near_me_male_3));
                    imageItem3Drawable = AppCompatResources.getDrawable(this.imageItem3.getContext(), (isVerified) ? (com.gujaratishaadi.android.R.drawable.ic_near_me_female_1) : (com.gujaratishaadi.android.R.drawable.ic_near_me_male_1));
                }

                // placeholder and error drawable of the avatar, picked by the same flag
                Context avatarContext;
                int avatarPlaceholderId;
                if (isVerified) {
                    avatarContext = this.avatarImage.getContext();
                    avatarPlaceholderId = 2131233216;
                }
                else {
                    avatarContext = this.avatarImage.getContext();
                    avatarPlaceholderId = 2131233215;
                }
                // Resolved only inside the 0x19 branch. The avatar call below uses the same mask,
                // so it never sees the null initial value.
                avatarPlaceholder = AppCompatResources.getDrawable(avatarContext, avatarPlaceholderId);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The fixed arguments are null for the Boolean, "top" and null for the final String,
            // and the same drawable is passed in both drawable positions.
            ImageBindingKt.loadCircleImage(this.avatarImage, photoUrl, (java.lang.Boolean)null, avatarPlaceholder, avatarPlaceholder, "top", (java.lang.String)null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Uses the drawables picked above under the same 0x11 mask, so they are non-null here
            // whenever the resource lookup succeeded.
            ImageBindingKt.setNullableDrawable(this.imageItem1, imageItem1Drawable);
            ImageBindingKt.setNullableDrawable(this.imageItem2, imageItem2Drawable);
            ImageBindingKt.setNullableDrawable(this.imageItem3, imageItem3Drawable);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // First name goes to textViewPrimingLayerSwip when 0x4 or the full-invalidate bit is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPrimingLayerSwip, firstName);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Last name goes to textviewTextQuickerMatches under mask 0x12.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTextQuickerMatches, lastName);
        }
    }

}
