/*
 * Concrete binding for a card layout whose views are held by the CardBinding superclass. It maps
 * the inflated views into an array, passes them up, and redraws only what changed. Each setter
 * stores its value in a superclass field, sets one dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, then applies the verified
 * styling, the avatar load, or both, depending on which bits were set. Bit 0x2 marks the verified
 * flag, 0x4 the name and 0x8 a full invalidate, so the masks 0xa and 0xc each include a full
 * invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.ImageBindingAdapters;

import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WhiteStrokeImageView;
import com.zalvara.android.feature.custom.ActionButtonView;
import com.zalvara.android.feature.relationship.views.CustomCTAView;

/**
 * Binds the verified flag and the name onto a CardBinding card. The verified flag picks the
 * colors, the dividers and the container background. The name is passed to loadImage on
 * ivAlneLixAvatar.
 */
public class AlneLixCardBinding extends CardBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    /**
     * Maps view ids to slots 12 to 42 of the bindings array. Slots 0 to 11 are not in this map;
     * the constructor reads them as views that mapBindings finds by their binding tags. The array
     * size 43 passed to mapBindings must stay above the highest slot used here.
     */
    @Nullable
    private static final SparseIntArray mViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Slot 0, the FrameLayout root, is kept here because the superclass constructor takes no
     * parameter for it.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    static {
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.super_connect_tag, 12);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.viewMessageState, 13);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.imgMessageLock, 14);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_message, 15);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.btnUpgradeToViewMsg, 16);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_profile_pic, 17);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline25, 18);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_profile_pic_placeholder, 19);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_super_connect_placeholder, 20);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.super_connect_avatar_group, 21);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.dark_gradient, 22);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_premium_badge, 23);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.labelBarrier, 24);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.viewGroupName, 25);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_verification, 26);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_blue_tick_verification, 27);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline12, 28);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline13, 29);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.view3, 30);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.button_decline, 31);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.guidline_startmargin, 32);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline_endmargin, 33);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.txtAcceptButtonText, 34);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.button_accept, 35);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_hand, 36);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_info, 37);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.left_overlay, 38);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.left_overlayImg, 39);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.right_overlay, 40);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.card_overlay, 41);
        mViewsWithIds.put(com.gujaratishaadi.android.R.id.cta_container, 42);
    }

    /**
     * Public entry point: mapBindings walks the view tree under root into a 43-slot array, which
     * the private constructor then unpacks.
     */
    public AlneLixCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43,
                mIncludes, mViewsWithIds));
    }

    /**
     * Casts each slot to the type the CardBinding constructor expects at that position. A slot
     * whose view type does not match the layout fails here with ClassCastException. The bound
     * views then have their tags cleared.
     */
    private AlneLixCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[16], (ActionButtonView) bindings[35],
                (ActionButtonView) bindings[31], (View) bindings[41], (ConstraintLayout) bindings[2],
                (CustomCTAView) bindings[42], (View) bindings[22], (Guideline) bindings[28], (Guideline) bindings[29],
                (Guideline) bindings[18], (Guideline) bindings[33], (Guideline) bindings[32], (ImageView) bindings[14],
                (ImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[27],
                (AppCompatImageView) bindings[36], (AppCompatImageView) bindings[37], (ImageView) bindings[23],
                (ImageView) bindings[17], (AppCompatImageView) bindings[19], (WhiteStrokeImageView) bindings[4],
                (AppCompatImageView) bindings[20], (ImageView) bindings[26], (Barrier) bindings[24],
                (FrameLayout) bindings[38], (AppCompatImageView) bindings[39], (FrameLayout) bindings[40],
                (ConstraintLayout) bindings[1], (Group) bindings[21], (View) bindings[12], (TextView) bindings[6],
                (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[15], (TextView) bindings[9],
                (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[34], (View) bindings[30],
                (LinearLayout) bindings[25], (ConstraintLayout) bindings[13]);
        contentLayout.setTag(null);
        imgDivider1.setTag(null);
        imgDivider2.setTag(null);
        ivAlneLixAvatar.setTag(null);
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        superContainer.setTag(null);
        tvAge.setTag(null);
        tvCaste.setTag(null);
        tvCity.setTag(null);
        tvName.setTag(null);
        tvProfession.setTag(null);
        tvSubTitle.setTag(null);
        // Tags the root with this binding before invalidateAll requests the first bind.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * True while any dirty bit remains. It reads under the same lock that the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags rather than ORing into them. Bit 0x8 falls inside both masks in
     * executeBindings, so a single full invalidate re-applies the styling and also reloads the
     * avatar.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so a field change never marks
     * anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the name in mTitle, marks bit 0x4 and notifies property id 7. On the next pass only
     * the avatar load runs, unless other bits are set as well.
     */
    @Override
    public void setName(@Nullable String Name) {
        this.mTitle = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * A null Verified is stored unchanged. executeBindings unboxes it with safeUnbox, which turns
     * null into false, so null gets the light styling.
     */
    @Override
    public void setVerified(@Nullable Boolean Verified) {
        this.mVerified = Verified;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    /**
     * Copies and zeroes the dirty bits inside the lock, so a setter called while this pass runs
     * leaves its bit for the next pass instead of losing it. Example: after a finished pass,
     * setVerified(true) leaves 0x2. Since 0x2 & 0xa is nonzero, the colors, dividers and
     * background are applied; since 0x2 & 0xc is zero, loadImage is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields once into locals, so the whole pass works on one consistent pair of
        // values.
        java.lang.Boolean verified_ = mVerified;
        java.lang.String name = mTitle;
        android.graphics.drawable.Drawable secondDividerDrawable = null;
        int ageTextColor = 0;
        android.graphics.drawable.Drawable containerBackground = null;
        int subTitleTextColor = 0;
        int cityTextColor = 0;
        int casteTextColor = 0;
        int professionTextColor = 0;
        int nameTextColor = 0;
        android.graphics.drawable.Drawable firstDividerDrawable = null;

        if ((dirtyFlags & 0xaL) != 0) {
            boolean verified = ViewDataBinding.safeUnbox(verified_);
            if((dirtyFlags & 0xaL) != 0) {
                if(verified) {
                        dirtyFlags |= 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L;
                }
            }
            // the flag switches the card between its dark and light styling
            secondDividerDrawable = ((verified) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgDivider2.getContext(), com.gujaratishaadi.android.R.drawable.ic_text_divider_round_dark_theme)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgDivider2.getContext(), com.gujaratishaadi.android.R.drawable.wrapped_ic_text_divider_round_light_theme)));
            ageTextColor = ((verified) ? (getColorFromResource(tvAge, com.gujaratishaadi.android.R.color.grey_18)) : (getColorFromResource(tvAge, com.gujaratishaadi.android.R.color.grey_3)));
            containerBackground = ((verified) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(superContainer.getContext(), com.gujaratishaadi.android.R.drawable.super_connect_stack_card_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(superContainer.getContext(), com.gujaratishaadi.android.R.drawable.rectangle_background_white)));
            subTitleTextColor = ((verified) ? (getColorFromResource(tvSubTitle, com.gujaratishaadi.android.R.color.grey_18)) : (getColorFromResource(tvSubTitle, com.gujaratishaadi.android.R.color.grey_13)));
            cityTextColor = ((verified) ? (getColorFromResource(tvCity, com.gujaratishaadi.android.R.color.grey_18)) : (getColorFromResource(tvCity, com.gujaratishaadi.android.R.color.grey_3)));
            casteTextColor = ((verified) ? (getColorFromResource(tvCaste, com.gujaratishaadi.android.R.color.grey_18)) : (getColorFromResource(tvCaste, com.gujaratishaadi.android.R.color.grey_3)));
            // The other texts take grey_18 when verified. The profession text instead takes black
            // when verified and grey_18 otherwise.
            professionTextColor = ((verified) ? (getColorFromResource(tvProfession, com.gujaratishaadi.android.R.color.black)) : (getColorFromResource(tvProfession, com.gujaratishaadi.android.R.color.grey_18)));
            nameTextColor = ((verified) ? (getColorFromResource(tvName, com.gujaratishaadi.android.R.color.grey_18)) : (getColorFromResource(tvName, com.gujaratishaadi.android.R.color.grey_3)));
            // Picks the resource id first and loads it once. This yields the same pair of
            // drawables used for the second divider.
            firstDividerDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgDivider1.getContext(), ((verified) ? (com.gujaratishaadi.android.R.drawable.ic_text_divider_round_dark_theme) : (com.gujaratishaadi.android.R.drawable.wrapped_ic_text_divider_round_light_theme)));
        }
        // Applies the computed values under the same condition they were computed under, so no
        // view receives the zero or null defaults.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageBindingAdapters.setDrawable(this.imgDivider1, firstDividerDrawable);
            ImageBindingAdapters.setDrawable(this.imgDivider2, secondDividerDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.superContainer, containerBackground);
            this.tvAge.setTextColor(ageTextColor);
            this.tvCaste.setTextColor(casteTextColor);
            this.tvCity.setTextColor(cityTextColor);
            this.tvName.setTextColor(nameTextColor);
            this.tvProfession.setTextColor(professionTextColor);
            this.tvSubTitle.setTextColor(subTitleTextColor);
        }
        // Runs on a name change or a full invalidate. A null name is passed to loadImage
        // unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageBindingAdapters.loadImage(this.ivAlneLixAvatar, name);
        }
    }
}
