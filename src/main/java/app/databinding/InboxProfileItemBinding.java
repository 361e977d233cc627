/*
 * Binds an inbox profile card to an InboxProfileCardDataV2 item, a status text string and two
 * handlers. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings then uses those bits to choose which views to refresh: the listItem bit or
 * invalidate-all restyles and refills the card, and the statusText bit or invalidate-all reloads
 * two images from that string. The item's AlneLix flag picks between two sets of colours,
 * drawables and a margin, while photo status and empty-text checks set visibilities. The handlers
 * are never bound to views; onItemClick reads them when one of three clicks arrives.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core2.ActionListener;
import app.profile.state.ProfileActionView;
import app.inbox.card.InboxProfileCardDataV2;
import app.listeners.PositionClickListener;
import app.membership.ui.ImageBindingKt;
import app.membership.ui.MembershipTagBinder;
import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WhiteStrokeImageView;
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.BeltaVio;
import com.zalvara.android.feature.profile.detail.data.BorderType;
import com.zalvara.android.feature.profile.detail.data.PhotoStatus;
import com.zalvara.android.feature.relationship.views.CustomCTAView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class InboxProfileItemBinding extends ConnectedListCardBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 21 to 27 come from these ids. Slot 0 and slots 1 to 20 are the other views passed to
     * the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.super_connect_tag, 21);
        sViewsWithIds.put(R.id.inbox_card_parent, 22);
        sViewsWithIds.put(R.id.item_inbox_profile_cv_parent, 23);
        sViewsWithIds.put(R.id.iv_super_connect_placeholder, 24);
        sViewsWithIds.put(R.id.item_inbox_profile_ll_user_quick_info, 25);
        sViewsWithIds.put(R.id.img_message_background, 26);
        sViewsWithIds.put(R.id.labelBarrier, 27);
    }
    // listeners
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback8;

    public InboxProfileItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 sizes the bindings array for slots 0 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private InboxProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[15]
            , (CustomCTAView) bindings[18]
            , (ImageButton) bindings[17]
            , (ImageView) bindings[10]
            , (ImageView) bindings[26]
            , (FrameLayout) bindings[0]
            , (ConstraintLayout) bindings[22]
            , (MaterialCardView) bindings[23]
            , (BeltaVio) bindings[3]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (WhiteStrokeImageView) bindings[4]
            , (LinearLayout) bindings[25]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (View) bindings[2]
            , (AppCompatImageView) bindings[24]
            , (Barrier) bindings[27]
            , (Group) bindings[5]
            , (View) bindings[21]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            );
        // Clears the tags of the mapped views once they are held in fields.
        this.ctaView.setTag(null);
        this.primaryButton.setTag(null);
        this.closeButton.setTag(null);
        this.avatarImage.setTag(null);
        this.container.setTag(null);
        this.avatarWidget.setTag(null);
        this.badgeImage.setTag(null);
        this.verifiedIcon.setTag(null);
        this.photoImage.setTag(null);
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.ageText.setTag(null);
        this.distanceText.setTag(null);
        this.educationText.setTag(null);
        this.displayNameText.setTag(null);
        this.dividerView.setTag(null);
        this.detailsGroup.setTag(null);
        this.cityText.setTag(null);
        this.religionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new PositionClickListener(this, 2);
        mCallback10 = new PositionClickListener(this, 3);
        mCallback8 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 falls in both masks, 0x18 and 0x14, so the first pass runs both refresh
                // blocks and also attaches the click listeners.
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
    public void setActionHandler(@Nullable ActionListener ActionHandler) {
        // Bit 0x2 is in no mask that executeBindings tests, so this rebinds no view. The handler
        // is read only in onItemClick.
        this.actionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setStatusText(@Nullable String StatusText) {
        // Bit 0x4 is in mask 0x14 but not in 0x18. The next pass therefore reloads only
        // avatarWidget and photoImage and leaves the card text and styling as they were.
        this.statusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setListItem(@Nullable InboxProfileCardDataV2 ListItem) {
        // Bit 0x8 is in mask 0x18, so the next pass reads every field from the item and rewrites
        // text, colours, drawables and visibilities.
        this.listItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setCtaHandler(@Nullable ProfileActionView CtaHandler) {
        // Bit 0x1 is tested by no block, so, like the action handler, this value matters only
        // inside onItemClick.
        this.ctaHandler = CtaHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock keeps bits set by a setter during this pass
            // for the next one. The branch bits added below go only into the local copy and never
            // reach mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String statusText = this.statusText;
        InboxProfileCardDataV2 listItem = this.listItem;
        PhotoStatus photoRequestStatus = null;
        String listItemDisplayName = null;
        String listItemAgeHeight = null;
        String listItemTimestampText = null;
        String listItemCaste = null;
        String listItemProfession = null;
        BorderType listItemBorderType = null;
        String listItemLocation = null;
        String listItemMembershipTag = null;
        boolean listItemAlneLix = false;
        boolean listItemRecentlyJoined = false;
        boolean textUtilsIsEmptyAgeHeight = false;
        float primaryButtonMargin = 0;
        Drawable closeButtonDrawable = null;
        Drawable avatarImageDrawable = null;
        Drawable detailsGroupBackground = null;
        Drawable cityTextBackground = null;
        int nameTextColor = 0;
        int subtitleTextColor = 0;
        int footerTextColor = 0;
        int ageTextColor = 0;
        int distanceTextColor = 0;
        int educationTextColor = 0;
        int religionTextColor = 0;
        int alneLixVisibility = 0;
        int distanceTextVisibility = 0;
        int detailsGroupVisibility = 0;
        int cityTextVisibility = 0;

        if ((dirtyFlags & 0x18L) != 0) {
            // With a null item every field keeps its default. Empty texts and a null photo status
            // then hide distanceText, avatarImage, detailsGroup and cityText. A false AlneLix flag
            // applies the default styling and hides displayNameText and dividerView.
            if (listItem != null) {
                photoRequestStatus = listItem.getPhotoRequestStatus();
                listItemDisplayName = listItem.getDisplayName();
                listItemAgeHeight = listItem.getAgeHeight();
                listItemTimestampText = listItem.getTimestampText();
                listItemCaste = listItem.getCaste();
                listItemProfession = listItem.getProfession();
                listItemBorderType = listItem.getBorderType();
                listItemLocation = listItem.getLocation();
                listItemMembershipTag = listItem.getMembershipTag();
                listItemAlneLix = listItem.getAlneLix();
                listItemRecentlyJoined = listItem.getRecentlyJoined();
            }
            // Records in the local copy which branch each AlneLix-dependent value takes. None of
            // these bits is read again in this pass.
            if(listItemAlneLix) {
                    dirtyFlags |= 0x40L | 0x100L | 0x1000L | 0x40000L | 0x100000L | 0x400000L | 0x1000000L | 0x10000000L
                            | 0x100000000L | 0x400000000L | 0x1000000000L | 0x4000000000L | 0x10000000000L;
            }
            else {
                    dirtyFlags |= 0x20L | 0x80L | 0x800L | 0x20000L | 0x80000L | 0x200000L | 0x800000L | 0x8000000L
                            | 0x80000000L | 0x200000000L | 0x800000000L | 0x2000000000L | 0x8000000000L;
            }

            // Photo status sets two visibilities: photo_request shows detailsGroup and
            // photo_request_sent shows cityText. Any other status, including null, hides both.
            boolean photoRequestStatusPhotoRequest = PhotoStatus.photo_request == photoRequestStatus;
            boolean photoRequestStatusPhotoRequestSent = PhotoStatus.photo_request_sent == photoRequestStatus;
            textUtilsIsEmptyAgeHeight = TextUtils.isEmpty(listItemAgeHeight);
            boolean textUtilsIsEmptyCaste = TextUtils.isEmpty(listItemCaste);
            // The values 0 and 8 are View.VISIBLE and View.GONE, so displayNameText and
            // dividerView show only for AlneLix items.
            alneLixVisibility = ((listItemAlneLix) ? (0) : (8));
            // Each ternary below picks the AlneLix resource first and the default resource second.
            // Colours are resolved through the view they are applied to.
            ageTextColor = ((listItemAlneLix) ? (ViewDataBinding.getColorFromResource(ageText, R.color.black_5)) : (ViewDataBinding.getColorFromResource(ageText, R.color.grey_18)));
            closeButtonDrawable = ((listItemAlneLix) ? (AppCompatResources.getDrawable(closeButton.getContext(), R.drawable.ic_profile_card_super_connect_options_menu_dark_18dp)) : (AppCompatResources.getDrawable(closeButton.getContext(), R.drawable.ic_profile_card_options_menu_dark_18dp)));
            distanceTextColor = ((listItemAlneLix) ? (ViewDataBinding.getColorFromResource(distanceText, R.color.black_5)) : (ViewDataBinding.getColorFromResource(distanceText, R.color.grey_3)));
            detailsGroupBackground = ((listItemAlneLix) ? (AppCompatResources.getDrawable(detailsGroup.getContext(), R.drawable.ic_transparent_circle)) : (AppCompatResources.getDrawable(detailsGroup.getContext(), R.drawable.ic_transcluscent_60_alpha_white_circle)));
            // This line negates the test and swaps the operands, but it still gives grey_18 for
            // AlneLix items and colorTextTertiary otherwise.
            nameTextColor = ViewDataBinding.getColorFromResource(nameText, !listItemAlneLix ? R.color.colorTextTertiary : R.color.grey_18);
            subtitleTextColor = ((listItemAlneLix) ? (ViewDataBinding.getColorFromResource(subtitleText, R.color.black_5)) : (ViewDataBinding.getColorFromResource(subtitleText, R.color.grey_3)));
            footerTextColor = ((listItemAlneLix) ? (ViewDataBinding.getColorFromResource(footerText, R.color.black_5)) : (ViewDataBinding.getColorFromResource(footerText, R.color.grey_3)));
            educationTextColor = ((listItemAlneLix) ? (ViewDataBinding.getColorFromResource(educationText, R.color.black_5)) : (ViewDataBinding.getColorFromResource(educationText, R.color.grey_3)));
            avatarImageDrawable = AppCompatResources.getDrawable(avatarImage.getContext(), listItemAlneLix ? R.drawable.ic_text_divider_round_black_5_theme : R.drawable.wrapped_ic_text_divider_round_light_theme);
            cityTextBackground = ((listItemAlneLix) ? (AppCompatResources.getDrawable(cityText.getContext(), R.drawable.ic_transparent_circle)) : (AppCompatResources.getDrawable(cityText.getContext(), R.drawable.ic_transcluscent_60_alpha_white_circle)));
            religionTextColor = ((listItemAlneLix) ? (ViewDataBinding.getColorFromResource(religionText, R.color.black_5)) : (ViewDataBinding.getColorFromResource(religionText, R.color.grey_3)));
            // Resources.getDimension returns pixels as a float, and that float is passed on to
            // setMargin.
            primaryButtonMargin = ((listItemAlneLix) ? (primaryButton.getResources().getDimension(R.dimen.margin_10)) : (primaryButton.getResources().getDimension(R.dimen.margin_0)));
            // Sets branch bits for photo request, request sent, empty age/height and empty caste.
            // Of these, only 0x20000000, which is set when age/height is non-empty, is read again
            // below.
            if ((dirtyFlags & 0x18L) != 0) {
                if(photoRequestStatusPhotoRequest) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if(photoRequestStatusPhotoRequestSent) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(textUtilsIsEmptyAgeHeight) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(textUtilsIsEmptyCaste) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            cityTextVisibility = ((photoRequestStatusPhotoRequestSent) ? (0) : (8));
            // An empty or null caste hides distanceText, which is also the view that shows the
            // caste.
            distanceTextVisibility = ((textUtilsIsEmptyCaste) ? (8) : (0));
            detailsGroupVisibility = ((photoRequestStatusPhotoRequest) ? (0) : (8));
        }
        // the profession is only checked when the age/height text is not empty
        boolean ageHeightOrProfessionEmpty = ((dirtyFlags & 0x20000000L) != 0) ? TextUtils.isEmpty(listItemProfession) : false;
        int avatarImageVisibility = 0;
        // When only statusText changed, this block does not run and 0x20000000 is not set, so
        // avatarImage keeps its current visibility.
        if ((dirtyFlags & 0x18L) != 0) {
            // An empty age/height hides avatarImage whatever the profession is. For example,
            // age/height "25" with an empty profession also gives 8, and only both non-empty give
            // 0.
            if (textUtilsIsEmptyAgeHeight) {
                ageHeightOrProfessionEmpty = true;
            }
            if(ageHeightOrProfessionEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            avatarImageVisibility = ((ageHeightOrProfessionEmpty) ? (8) : (0));
        }
        // Listeners are attached only on an invalidate-all pass, which the constructor triggers
        // once. Later setter-driven passes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ctaView.setOnClickListener(mCallback9);
            this.closeButton.setOnClickListener(mCallback10);
            this.detailsGroup.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ImageBindingKt.setMargin(this.primaryButton, primaryButtonMargin);
            ImageBindingKt.setDrawable(this.closeButton, closeButtonDrawable);
            this.avatarImage.setVisibility(avatarImageVisibility);
            ImageBindingKt.setDrawable(this.avatarImage, avatarImageDrawable);
            // badgeImage and verifiedIcon receive the same border type, membership tag and
            // recently-joined flag through two different binder methods.
            MembershipTagBinder.applyBoldBorder(this.badgeImage, listItemBorderType, listItemMembershipTag, listItemRecentlyJoined);
            MembershipTagBinder.applyPlainBorder(this.verifiedIcon, listItemBorderType, listItemMembershipTag, listItemRecentlyJoined);
            // nameText receives the timestamp text and ageText the display name. religionText gets
            // a colour below but no text.
            TextViewBindingAdapter.setText(this.nameText, listItemTimestampText);
            this.nameText.setTextColor(nameTextColor);
            TextViewBindingAdapter.setText(this.subtitleText, listItemAgeHeight);
            this.subtitleText.setTextColor(subtitleTextColor);
            TextViewBindingAdapter.setText(this.footerText, listItemLocation);
            this.footerText.setTextColor(footerTextColor);
            TextViewBindingAdapter.setText(this.ageText, listItemDisplayName);
            this.ageText.setTextColor(ageTextColor);
            TextViewBindingAdapter.setText(this.distanceText, listItemCaste);
            this.distanceText.setVisibility(distanceTextVisibility);
            this.distanceText.setTextColor(distanceTextColor);
            TextViewBindingAdapter.setText(this.educationText, listItemProfession);
            this.educationText.setTextColor(educationTextColor);
            this.displayNameText.setVisibility(alneLixVisibility);
            this.dividerView.setVisibility(alneLixVisibility);
            ViewBindingAdapter.setBackground(this.detailsGroup, detailsGroupBackground);
            this.detailsGroup.setVisibility(detailsGroupVisibility);
            ViewBindingAdapter.setBackground(this.cityText, cityTextBackground);
            this.cityText.setVisibility(cityTextVisibility);
            this.religionText.setTextColor(religionTextColor);
        }
        // Mask 0x14 means statusText or invalidate-all, and the same string feeds both image
        // setters.
        if ((dirtyFlags & 0x14L) != 0) {
            ImageBindingKt.setAvatarUrl(this.avatarWidget, statusText);
            ImageBindingKt.setStrokeImageUrl(this.photoImage, statusText);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View clickedView) {
        // Each case reads its handler when the click arrives. A handler set after binding is still
        // used, and a null one makes the click do nothing.
        switch (position) {
            case 1: {
                ActionListener actionHandler = this.actionHandler;
                if (actionHandler != null) {
                        // Position 1 comes from detailsGroup, which is visible only when the photo
                        // status is photo_request.
                        actionHandler.onActionOnly("requestPhoto");
                }
                break;
            }
            case 2: {
                ActionListener actionHandler = this.actionHandler;
                InboxProfileCardDataV2 listItem = this.listItem;
                // Both the handler and the item must be set. The item's isTwoPartyPay result picks
                // between the "twowaypay" and "open_profile_detail" actions.
                if (actionHandler != null && listItem != null) {
                        if (listItem.isTwoPartyPay()) {
                                actionHandler.onActionOnly("twowaypay");
                        } else {
                                actionHandler.onActionOnly("open_profile_detail");
                        }
                }
                break;
            }
            case 3: {
                ProfileActionView ctaHandler = this.ctaHandler;
                if (ctaHandler != null) {
                        // Position 3 comes from closeButton.
                        ctaHandler.onOptionsMenuClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctaHandler
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): statusText
        flag 3 (0x8L): listItem
        flag 4 (0x10L): invalidate all
        higher bits record which branch of each condition was taken
    flag mapping end*/
}
