/*
 * Binds a profile detail screen's views to a set of profile data objects and flags, using two long
 * bitmasks to record which inputs changed since the last bind. Each setter stores its value, sets
 * one bit and requests a rebind. executeBindings then snapshots and clears the masks, derives
 * texts, drawables and visibilities only for the dirty inputs, and pushes them to the views. A
 * shortlisted profile hides the name, badge, blue tick and most detail rows whatever the other
 * inputs say. Six position-numbered click listeners route taps to the current detailState, and
 * three included layouts are invalidated, checked and executed together with this binding.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.core2.ActionListener;
import app.listeners.PositionClickListener;
import app.membership.ui.ImageBindingKt;
import app.membership.ui.ImageLoadCallback;
import app.membership.ui.MembershipTagBinder;
import app.profile.state.ProfileActionView;

import com.zalvara.android.feature.profile.detail.data.Basic;
import com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData;
import com.zalvara.android.feature.profile.detail.data.BriefInfo;
import com.zalvara.android.feature.profile.detail.data.ChatDetails;
import com.zalvara.android.feature.profile.detail.data.Photo;
import com.zalvara.android.feature.profile.detail.data.PhotoDetails;
import com.zalvara.android.feature.profile.detail.data.Verification;

import java.util.List;

/**
 * Holds the view references the base class does not take, plus the per-input dirty bits. Bit
 * 0x40000 is the invalidate-all bit and is part of each input mask tested in executeBindings
 * (0x42000, 0x46000 and the rest), so setting it rebinds every view.
 */
public class AlneLixSentProfileBinding extends ProfileDetailBindingBase
        implements PositionClickListener.PositionClickCallback {

    /**
     * The include table is sized 41, the same slot count that mapBindings fills; included layouts
     * and id-only views are given slots past the bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(41);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, hosts two included layouts whose bindings land in slots 25 and 26.
        sIncludes.setIncludes(0,
                new String[]{"layout_post_super_connect_sent_profile_details_tag",
                        "layout_post_super_connect_sent_overlay"},
                new int[]{25, 26},
                new int[]{com.gujaratishaadi.android.R.layout.layout_post_super_connect_sent_profile_details_tag,
                        com.gujaratishaadi.android.R.layout.layout_post_super_connect_sent_overlay});
        // The FrameLayout in slot 2 hosts the included other-messages layout, whose binding lands
        // in slot 24.
        sIncludes.setIncludes(2,
                new String[]{"layout_other_messages"},
                new int[]{24},
                new int[]{com.gujaratishaadi.android.R.layout.layout_other_messages});
        // Views that have an id but no binding expression are mapped to slots 27 through 40, so
        // the constructor can hand them to the base class by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline_top_section, 27);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.fl_imageView_single_photo, 28);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.progress_loader, 29);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.view_gradient, 30);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.fl_photo_request, 31);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.fl_other_messages_center, 32);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_astro_chip, 33);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.img_camera, 34);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.verification_badge_container, 35);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_onlinestatus, 36);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.img_you_n_her, 37);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.fl_container_mask, 38);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline18, 39);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline19, 40);
    }

    /**
     * Included child binding whose pending state, invalidation and execution follow this
     * binding's.
     */
    private final OtherMessagesBinding otherMessagesBinding;
    /**
     * Slots 21 and 22 are kept here because the base constructor does not receive them; both are
     * written only when the briefInfo mask 0x42000 is dirty.
     */
    @NonNull private final ImageView cameraImage;
    @NonNull private final TextView onlineStatusText;

    /**
     * Created once in the constructor and attached to views only on an invalidate-all pass.
     */
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener thirdClickListener;
    private final View.OnClickListener fourthClickListener;
    private final View.OnClickListener fifthClickListener;
    private final View.OnClickListener sixthClickListener;

    /**
     * Both masks start with every bit set until the constructor's invalidateAll replaces them.
     * dirtyFlags2 only ever receives branch bits during executeBindings.
     */
    private long dirtyFlags = -1L;
    private long dirtyFlags2 = -1L;

    /**
     * mapBindings walks the inflated tree and places each view or included binding into a 41-slot
     * array by the tables built in the static block.
     */
    public AlneLixSentProfileBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private AlneLixSentProfileBinding(androidx.databinding.DataBindingComponent sc,
                                           View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching localFieldId 0 and 1 in
        // onFieldChange. Each cast depends on the view type at that slot, so a layout change that
        // moves a view breaks the cast with a ClassCastException.
        super(sc, root, 2,
                (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[38],
                (FrameLayout) bindings[28],
                (FrameLayout) bindings[2],
                (FrameLayout) bindings[32],
                (FrameLayout) bindings[31],
                (Guideline) bindings[39],
                (Guideline) bindings[40],
                (Guideline) bindings[27],
                (ImageButton) bindings[7],
                (ImageView) bindings[4],
                (ImageView) bindings[1],
                (ImageView) bindings[34],
                (ImageView) bindings[37],
                (ImageView) bindings[10],
                (GuidelineImageBinding2) bindings[25],
                (ImageView) bindings[9],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[14],
                (ProgressBar) bindings[29],
                (LinearLayout) bindings[5],
                (AlneLixOverlayBinding) bindings[26],
                (TextView) bindings[23],
                (TextView) bindings[8],
                (TextView) bindings[16],
                (TextView) bindings[13],
                (TextView) bindings[18],
                (TextView) bindings[19],
                (TextView) bindings[11],
                (View) bindings[36],
                (TextView) bindings[6],
                (TextView) bindings[15],
                (TextView) bindings[33],
                (FrameLayout) bindings[35],
                (View) bindings[30]);

        // mapBindings located these views by their tags; the tags are cleared once the references
        // are held.
        this.rootLayout.setTag(null);
        this.photoFrame3.setTag(null);
        this.menuButton.setTag(null);
        this.profileImage.setTag(null);
        this.verifiedIcon.setTag(null);
        this.moreIcon.setTag(null);
        // Registers the included layout as a child binding of this one.
        this.setContainedBinding(this.profileHeader);
        this.badgeIcon.setTag(null);
        this.distanceRow.setTag(null);
        this.detailsRow2.setTag(null);
        this.detailsRow3.setTag(null);
        this.detailsRow4.setTag(null);
        this.detailsRow5.setTag(null);
        // Slot 24 is the included layout declared for slot 2 in the static block.
        this.otherMessagesBinding = (OtherMessagesBinding) bindings[24];
        this.setContainedBinding(this.otherMessagesBinding);
        this.cameraImage = (ImageView) bindings[21];
        this.cameraImage.setTag(null);
        this.onlineStatusText = (TextView) bindings[22];
        this.onlineStatusText.setTag(null);
        this.footerLayout.setTag(null);
        this.setContainedBinding(this.bottomBar);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        this.heightText.setTag(null);
        this.professionText.setTag(null);
        this.communityText.setTag(null);
        this.locationText.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        this.setRootTag(root);

        // The number given to each listener is the position that onItemClick receives; creation
        // order does not matter.
        this.firstClickListener =
                new PositionClickListener(this, 1);
        this.secondClickListener =
                new PositionClickListener(this, 2);
        this.fifthClickListener =
                new PositionClickListener(this, 5);
        this.sixthClickListener =
                new PositionClickListener(this, 6);
        this.thirdClickListener =
                new PositionClickListener(this, 3);
        this.fourthClickListener =
                new PositionClickListener(this, 4);
        // Sets the invalidate-all bit so the first executeBindings pass writes every view.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only this binding's masks; the child bindings are asked afterwards,
        // outside it.
        synchronized (this) {
            if (dirtyFlags != 0 || dirtyFlags2 != 0) return true;
        }
        if (otherMessagesBinding.hasPendingBindings()) return true;
        if (profileHeader.hasPendingBindings())       return true;
        return bottomBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidate-all bit is set; executeBindings derives every branch bit from
            // it, so dirtyFlags2 can start at zero.
            dirtyFlags  = 0x40000L;
            dirtyFlags2 = 0L;
        }
        // Children are invalidated too, and requestRebind schedules the pass that consumes the new
        // bits.
        otherMessagesBinding.invalidateAll();
        profileHeader.invalidateAll();
        bottomBar.invalidateAll();
        this.requestRebind();
    }

    // -------------------------------------------------------------------------
    // DataBinding dirty-flag change listeners
    // -------------------------------------------------------------------------

    private boolean onChangeOverlay(AlneLixOverlayBinding overlay, int fieldId) {
        // Only field id 0, a change of the whole observed object, marks the overlay dirty; other
        // field ids return false and mark nothing.
        if (fieldId != 0) return false;
        synchronized (this) { dirtyFlags |= 0x1L; }
        return true;
    }

    private boolean onChangeTagLayout(GuidelineImageBinding2 header, int fieldId) {
        // Same rule as the overlay handler, but for the binding in slot 25, recorded in bit 0x2.
        if (fieldId != 0) return false;
        synchronized (this) { dirtyFlags |= 0x2L; }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which the observed fields are registered: 0 is the
        // overlay, 1 the layout in slot 25. Any other id is ignored.
        if (localFieldId == 0) return this.onChangeOverlay((AlneLixOverlayBinding) object, fieldId);
        else if (localFieldId == 1) return this.onChangeTagLayout((GuidelineImageBinding2) object, fieldId);
        return false;
    }

    // -------------------------------------------------------------------------
    // Property setters
    // -------------------------------------------------------------------------

    @Override public void setBasic(Basic basic) {
        // Every setter follows this order: store the field, set its bit under the lock, notify
        // observers with its property id, then schedule a rebind. basic's bit 0x800 feeds masks
        // 0x40800 and 0x44800, so it updates both the texts and the name visibility.
        this.basic = basic;
        synchronized (this) { dirtyFlags |= 0x800L; }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override public void setBlueTickVerification(BlueTickVerificationData v) {
        this.blueTickVerification = v;
        synchronized (this) { dirtyFlags |= 0x20000L; }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override public void setChatDetails(ChatDetails d) {
        this.chatDetails = d;
        synchronized (this) { dirtyFlags |= 0x80L; }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Bit 0x10000 is part of the image mask 0x50044, so toggling it reloads the photo with or
     * without the placeholder drawable.
     */
    @Override public void setIsExpanded(boolean v) {
        this.isExpanded = v;
        synchronized (this) { dirtyFlags |= 0x10000L; }
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override public void setBriefInfo(BriefInfo b) {
        this.briefInfo = b;
        synchronized (this) { dirtyFlags |= 0x2000L; }
        this.notifyPropertyChanged(76);
        super.requestRebind();
    }

    /**
     * isOnline is nullable; null unboxes to false later, which can allow the badge to show and
     * always keeps the blue tick hidden.
     */
    @Override public void setIsOnline(Boolean v) {
        this.isOnline = v;
        synchronized (this) { dirtyFlags |= 0x400L; }
        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override public void setIsVerified(boolean v) {
        this.isVerified = v;
        synchronized (this) { dirtyFlags |= 0x8000L; }
        this.notifyPropertyChanged(91);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 appears in masks 0x44000, 0x44800, 0x46000, 0x44600 and 0x64400, so a change
     * reruns nearly all the visibility logic.
     */
    @Override public void setIsShortlisted(boolean v) {
        this.isShortlisted = v;
        synchronized (this) { dirtyFlags |= 0x4000L; }
        this.notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override public void setIsPremium(Boolean v) {
        this.isPremium = v;
        synchronized (this) { dirtyFlags |= 0x8L; }
        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is not part of any mask in executeBindings; onItemClick reads this field when a tap
     * happens, so a new value takes effect on the next click.
     */
    @Override public void setDetailState(ProfileActionView v) {
        this.detailState = v;
        synchronized (this) { dirtyFlags |= 0x10L; }
        this.notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override public void setSubtitle(String v) {
        this.subtitle = v;
        synchronized (this) { dirtyFlags |= 0x20L; }
        this.notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override public void setProfileCard(ImageLoadCallback v) {
        this.profileCard = v;
        synchronized (this) { dirtyFlags |= 0x4L; }
        this.notifyPropertyChanged(127);
        super.requestRebind();
    }

    /**
     * photoDetails drives both the image load (mask 0x50044) and the photo-count footer (mask
     * 0x40040).
     */
    @Override public void setPhotoDetails(PhotoDetails d) {
        this.photoDetails = d;
        synchronized (this) { dirtyFlags |= 0x40L; }
        this.notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override public void setIsFavourite(Boolean v) {
        this.isFavourite = v;
        synchronized (this) { dirtyFlags |= 0x100L; }
        this.notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override public void setVerification(Verification v) {
        this.verification = v;
        synchronized (this) { dirtyFlags |= 0x200L; }
        this.notifyPropertyChanged(159);
        super.requestRebind();
    }

    // -------------------------------------------------------------------------
    // Click dispatcher
    // -------------------------------------------------------------------------

    @Override
    public final void onItemClick(int position, View viewParam) {
        // Positions map to views as set in executeBindings: 1 footerLayout, 2 menuButton, 3
        // badgeIcon, 4 moreIcon, 5 detailsRow2, 6 detailsRow5. With detailState null, every tap
        // does nothing.
        switch (position) {
            case 1:
                if (detailState != null) detailState.onSecondaryAction();
                break;
            case 2:
                if (detailState != null) detailState.onPrimaryAction();
                break;
            case 3:
                if (detailState != null) detailState.onDismiss();
                break;
            case 4:
                if (detailState != null) detailState.onDismiss();
                break;
            case 5: {
                // detailState is used through its ActionListener type to send the string action.
                ActionListener actionListener = detailState;
                if (actionListener != null) actionListener.onActionOnly("openChat");
                break;
            }
            case 6:
                if (detailState != null) detailState.onRetry();
                break;
        }
    }

    // -------------------------------------------------------------------------
    // Bind
    // -------------------------------------------------------------------------

    @Override
    protected void executeBindings() {
        // Snapshot and zero dirty flags
        long dirtyFlags;
        long dirtyFlags2;
        synchronized (this) {
            // Reading and zeroing both masks in one locked step means a setter that runs during
            // this pass sets its bit again and requests another rebind, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            dirtyFlags2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0L;
        }
        // Fields are copied to locals once so the whole pass works from one set of values, even if
        // a setter replaces a field midway.
        ImageLoadCallback profileCard = this.profileCard;
        Boolean isPremium = this.isPremium;
        String subtitle = this.subtitle;
        PhotoDetails photoDetails = this.photoDetails;
        ChatDetails chatDetails = this.chatDetails;
        Boolean isFavourite = this.isFavourite;
        Verification verification = this.verification;
        Boolean isOnline = this.isOnline;
        Basic basic = this.basic;
        BriefInfo briefInfo = this.briefInfo;
        boolean isShortlisted = this.isShortlisted;
        boolean isVerified = this.isVerified;
        boolean isExpanded = this.isExpanded;
        BlueTickVerificationData blueTickVerification = this.blueTickVerification;

        // ── Computed fields ──────────────────────────────────────────────────

        long imageDirty = dirtyFlags & 0x50044L;
        int goneVisibility = 8;
        Drawable basicInfoDivider = null;
        String basicInfo = null;
        String semiLargeImage;
        String photoCountText;
        Drawable placeholder;
        int photoCountVisibility;
        if (imageDirty != 0L) {
            if (imageDirty != 0L) {
                // The large constants ORed into the masks here and below record which side of a
                // condition was taken. Later blocks test those bits to decide whether to read a
                // value that is needed only on that side.
                dirtyFlags |= isExpanded ? 1073741824L : 536870912L;
            }
            long photoDirty = dirtyFlags & 0x40040L;
            if (photoDirty != 0L) {
                boolean shouldShowPhotoCount;
                List<Photo> photos;
                if (photoDetails != null) {
                    shouldShowPhotoCount = photoDetails.getShouldShowPhotoCount();
                    photos = photoDetails.getPhotos();
                } else {
                    photos = null;
                    shouldShowPhotoCount = false;
                }
                if (photoDirty != 0L) {
                    dirtyFlags |= shouldShowPhotoCount ? 70368744177664L : 35184372088832L;
                }
                // Example: shouldShowPhotoCount true with five photos gives VISIBLE (0) and the
                // text "5". A null photoDetails gives GONE (8) and "0".
                photoCountVisibility = shouldShowPhotoCount ? 0 : 8;
                photoCountText = String.valueOf(photos != null ? photos.size() : 0);
            } else {
                photoCountText = null;
                photoCountVisibility = 0;
            }
            Photo displayPicture = null;
            if (photoDetails != null) {
                displayPicture = photoDetails.getDisplayPicture();
            }
            // The placeholder is loaded from the verifiedIcon context only when collapsed; an
            // expanded view loads the image with no placeholder.
            if (isExpanded) {
                placeholder = null;
            } else {
                placeholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                        verifiedIcon.getContext(), com.gujaratishaadi.android.R.drawable.zalvara_icon_placeholder);
            }
            if (displayPicture != null) {
                semiLargeImage = displayPicture.getSemiLargeImage();
            } else {
                semiLargeImage = null;
            }
        } else {
            semiLargeImage = null;
            placeholder = null;
            photoCountText = null;
            photoCountVisibility = 0;
        }

        String lastOnlineText = null;
        // With chatDetails null, lastOnlineText stays null and professionText is cleared when its
        // mask is dirty.
        if ((dirtyFlags & 0x40080L) != 0L && chatDetails != null) {
            lastOnlineText = chatDetails.getLastOnlineText();
        }

        long favouriteDirty = dirtyFlags & 0x40100L;
        int tagVisibility = 0;
        if (favouriteDirty != 0L) {
            // A null isFavourite unboxes to false, so the root of the slot-25 layout becomes GONE.
            boolean val = ViewDataBinding.safeUnbox(isFavourite);
            if (favouriteDirty != 0L) {
                dirtyFlags |= val ? 268435456L : 134217728L;
            }
            tagVisibility = val ? 0 : 8;
        }

        long verificationDirty = dirtyFlags & 0x40200L;
        Drawable badgeDrawable = null;
        if (verificationDirty != 0L) {
            // A null verification counts as not green and gets the second drawable.
            boolean val1 = false;
            if (verification != null) {
                val1 = verification.isGreen();
            }
            if (verificationDirty != 0L) {
                dirtyFlags |= val1 ? 4503599627370496L : 2251799813685248L;
            }
            // badge background drawables for the green and the regular verification
            Context ctx;
            int resId;
            if (val1) {
                ctx = badgeIcon.getContext();
                resId = 2131232837;
            } else {
                ctx = badgeIcon.getContext();
                resId = 2131232835;
            }
            badgeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ctx, resId);
        }

        long basicDirty = dirtyFlags & 0x40800L;
        boolean male = false;
        String cardName = null;
        String vipName = null;
        String youMeText = null;
        // With basic null, the names stay null and male stays false, so the Her string is used.
        if (basicDirty != 0L) {
            if (basic != null) {
                cardName = basic.getCardName();
                vipName = basic.getVipName();
                male = basic.isMale();
            }
            if (basicDirty != 0L) {
                dirtyFlags2 |= male ? 1024L : 512L;
            }
            int genderRes = male
                    ? com.gujaratishaadi.android.R.string.gender_Him
                    : com.gujaratishaadi.android.R.string.gender_Her;
            // The gender word is resolved first and passed as the single format argument of the
            // you-and-me string.
            Object[] formatArgs = {actionText.getResources().getString(genderRes)};
            youMeText = actionText.getResources().getString(
                    com.gujaratishaadi.android.R.string.profile_page_you_me, formatArgs);
        }

        long briefInfoDirty = dirtyFlags & 0x42000L;
        String regionalInfo = null;
        String locationInfo = null;
        String distanceInfo = null;
        String profession = null;
        int communityVisibility = 0;
        Drawable locationDivider = null;
        int distanceVisibility = 0;
        int locationVisibility = 0;
        if (briefInfoDirty != 0L) {
            // With briefInfo null every string stays null. TextUtils.isEmpty treats null as empty,
            // but the plain isEmpty checks below only run on non-null strings.
            if (briefInfo != null) {
                regionalInfo = briefInfo.getRegionalInfo();
                locationInfo = briefInfo.getLocationInfo();
                distanceInfo = briefInfo.getDistanceInfo();
                basicInfo = briefInfo.getBasicInfo();
                profession = briefInfo.getProfession();
            } else {
                basicInfo = null;
            }
            boolean regionalEmpty = false;
            // A null regionalInfo leaves regionalEmpty false, so communityText stays VISIBLE with
            // no text; only an empty string hides it. locationInfo follows the same rule below.
            if (regionalInfo != null) regionalEmpty = regionalInfo.isEmpty();
            if (briefInfoDirty != 0L) {
                dirtyFlags2 |= regionalEmpty ? 64L : 32L;
            }
            boolean empty  = TextUtils.isEmpty(regionalInfo);
            boolean empty2 = TextUtils.isEmpty(distanceInfo);
            boolean empty3 = TextUtils.isEmpty(basicInfo);
            if (briefInfoDirty != 0L)
                dirtyFlags |= empty ? 16777216L : 8388608L;
            // The mask is read again after the ORs above; those bits lie outside 0x42000, so the
            // result is unchanged.
            long briefInfoDirtyAfter = dirtyFlags & 0x42000L;
            if (briefInfoDirtyAfter != 0L)
                dirtyFlags2 |= empty2 ? 16L : 8L;
            if (briefInfoDirtyAfter != 0L) {
                // A non-empty basicInfo is recorded in the top bit of dirtyFlags; an empty one in
                // bit 0x1 of dirtyFlags2.
                if (empty3) {
                    dirtyFlags2 |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            boolean locationEmpty = false;
            if (locationInfo != null) locationEmpty = locationInfo.isEmpty();
            if ((dirtyFlags & 0x42000L) != 0L)
                dirtyFlags |= locationEmpty ? 67108864L : 33554432L;
            communityVisibility = regionalEmpty ? 8 : 0;
            // Example: regionalInfo "" gives a null divider, so locationText has no start
            // drawable; any text adds the round divider.
            locationDivider = empty ? null
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(locationText.getContext(),
                            com.gujaratishaadi.android.R.drawable.ic_text_divider_round);
            distanceVisibility = empty2 ? 8 : 0;
            if (!empty3) {
                basicInfoDivider = androidx.appcompat.content.res.AppCompatResources.getDrawable(heightText.getContext(),
                        com.gujaratishaadi.android.R.drawable.ic_text_divider_round);
            }
            locationVisibility = locationEmpty ? 8 : 0;
        }

        boolean notShortlisted = false;
        int statusVisibility = 0;
        int row3Visibility = 0;
        // Runs when any input that feeds the shortlisted-dependent visibilities changed. Each
        // inner block records branch bits for the reads that follow.
        if ((dirtyFlags & 0x66e00L) != 0L) {
            if ((dirtyFlags & 0x44800L) != 0L) {
                if (isShortlisted) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x46000L) != 0L) {
                long withFlag;
                long extraFlag;
                if (isShortlisted) {
                    withFlag = dirtyFlags | 0x100000000L;
                    extraFlag = 4611686018427387904L;
                } else {
                    withFlag = dirtyFlags | 0x80000000L;
                    extraFlag = 2305843009213693952L;
                }
                dirtyFlags = withFlag | extraFlag;
            }
            if ((dirtyFlags & 0x44000L) != 0L) {
                long extraFlag2;
                if (isShortlisted) {
                    dirtyFlags |= 0x1000000000L;
                    extraFlag2 = 4L;
                } else {
                    dirtyFlags |= 0x800000000L;
                    extraFlag2 = 2L;
                }
                dirtyFlags2 |= extraFlag2;
            }
            if ((dirtyFlags & 0x44000L) != 0L) {
                // Shortlisted hides the status row and text (GONE, 8) but makes detailsRow3
                // INVISIBLE (4), so it keeps its space in the layout.
                statusVisibility = isShortlisted ? 8 : 0;
                row3Visibility   = isShortlisted ? 4 : 0;
            }
            if ((dirtyFlags & 0x66600L) != 0L) {
                // notShortlisted stays false unless this block runs, and the later badge and
                // blue-tick steps treat false as shortlisted.
                notShortlisted = !isShortlisted;
                if ((dirtyFlags & 0x44600L) != 0L) {
                    if (notShortlisted) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x64400L) != 0L) {
                    if (notShortlisted) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                if ((dirtyFlags & 0x46000L) != 0L) {
                    if (notShortlisted) {
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags2 |= 0x100L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags2 |= 0x80L;
                    }
                }
            }
        }

        boolean shouldShowBadge = false;
        // Each read below is gated on the branch bit for the not-shortlisted side, so the value is
        // fetched only when it can affect a view.
        if ((dirtyFlags & 0x10000000000L) != 0L && verification != null) {
            shouldShowBadge = verification.getShouldShowBadge();
        }
        boolean showBlueTick = false;
        if ((dirtyFlags & 0x1000000000000L) != 0L) {
            showBlueTick = ViewDataBinding.safeUnbox(isOnline);
        }
        boolean vipNameEmpty = false;
        // vipName is read again only on the not-shortlisted branch, because a shortlisted profile
        // hides the name anyway.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (basic != null) vipName = basic.getVipName();
            vipNameEmpty = TextUtils.isEmpty(vipName);
        }

        boolean shouldShowChat = false;
        boolean basicInfoHidden = false;
        boolean shouldShowMatch = false;
        boolean professionHidden = false;
        // Enters only when at least one of the four not-shortlisted bits is set, that is, when
        // basicInfo, match, profession or chat text must be re-evaluated.
        if ((dirtyFlags & 0x2004000080000000L) != 0L || (dirtyFlags2 & 0x100L) != 0L) {
            if ((dirtyFlags & 0x80000000L) != 0L) {
                if (briefInfo != null) {
                    basicInfo = briefInfo.getBasicInfo();
                }
                // A null basicInfo leaves basicInfoHidden false; only an empty string hides
                // ageText on this path.
                if (basicInfo != null) {
                    basicInfoHidden = basicInfo.isEmpty();
                }
            }
            if ((dirtyFlags & 0x4000000000000L) != 0L && briefInfo != null) {
                shouldShowMatch = briefInfo.getShouldShowMatch();
            }
            if ((dirtyFlags & 0x2000000000000000L) != 0L) {
                if (briefInfo != null) {
                    profession = briefInfo.getProfession();
                }
                if (profession != null) {
                    professionHidden = profession.isEmpty();
                }
            }
            if ((dirtyFlags2 & 0x100L) != 0L && briefInfo != null) {
                shouldShowChat = briefInfo.getShouldShowChatText();
            }
        }

        long nameDirty = dirtyFlags & 0x44800L;
        int nameVisibility = 0;
        // Shortlisted forces the name hidden. Example: not shortlisted with a non-empty VIP name
        // gives VISIBLE; an empty or null one gives GONE.
        if (nameDirty != 0L) {
            if (isShortlisted) {
                vipNameEmpty = true;
            }
            if (nameDirty != 0L) {
                dirtyFlags |= vipNameEmpty ? 72057594037927936L : 36028797018963968L;
            }
            nameVisibility = vipNameEmpty ? 8 : 0;
        }

        long infoDirty = dirtyFlags & 0x46000L;
        int ageVisibility = 0;
        int row2Visibility = 0;
        int row5Visibility = 0;
        int heightVisibility = 0;
        // Shortlisted overrides all four values: ageText and heightText are hidden, and
        // detailsRow2 and detailsRow5 are GONE because match and chat are false.
        if (infoDirty != 0L) {
            if (isShortlisted) {
                basicInfoHidden = true;
            }
            if (!notShortlisted) {
                shouldShowMatch = false;
            }
            if (isShortlisted) {
                professionHidden = true;
            }
            if (!notShortlisted) {
                shouldShowChat = false;
            }
            if (infoDirty != 0L) {
                dirtyFlags |= basicInfoHidden ? 18014398509481984L : 9007199254740992L;
            }
            if ((dirtyFlags & 0x46000L) != 0L) {
                dirtyFlags |= shouldShowMatch ? 17592186044416L : 8796093022208L;
            }
            if ((dirtyFlags & 0x46000L) != 0L) {
                dirtyFlags |= professionHidden ? 1152921504606846976L : 576460752303423488L;
            }
            if ((dirtyFlags & 0x46000L) != 0L) {
                dirtyFlags |= shouldShowChat ? 1048576L : 524288L;
            }
            ageVisibility    = basicInfoHidden ? 8 : 0;
            // The chat and match rows are shown only when their flags are true, the opposite sense
            // from the age and height texts.
            row2Visibility   = shouldShowChat ? 0 : 8;
            row5Visibility   = shouldShowMatch ? 0 : 8;
            heightVisibility = professionHidden ? 8 : 0;
        }

        long badgeDirty = dirtyFlags & 0x44600L;
        // When this mask is clean, shouldShowBadge is reset so no stale value reaches the
        // visibility step.
        if (badgeDirty != 0L) {
            if (!notShortlisted) {
                shouldShowBadge = false;
            }
            if (badgeDirty != 0L) {
                dirtyFlags |= shouldShowBadge ? 274877906944L : 137438953472L;
            }
        } else {
            shouldShowBadge = false;
        }

        long blueTickDirty = dirtyFlags & 0x64400L;
        if (blueTickDirty != 0L) {
            if (!notShortlisted) {
                showBlueTick = false;
            }
            if (blueTickDirty != 0L) {
                dirtyFlags |= showBlueTick ? 4398046511104L : 2199023255552L;
            }
        } else {
            showBlueTick = false;
        }

        boolean notOnline = false;
        // Only read when shouldShowBadge was true, recorded by bit 0x4000000000 above; a null
        // isOnline counts as offline.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            notOnline = !ViewDataBinding.safeUnbox(isOnline);
        }
        boolean hasBlueTick = false;
        if ((dirtyFlags & 0x40000000000L) != 0L && blueTickVerification != null) {
            hasBlueTick = blueTickVerification.getHasBlueTick();
        }

        long badgeVisibilityDirty = dirtyFlags & 0x44600L;
        int badgeVisibility = 0;
        // The badge is VISIBLE only when not shortlisted, verification asks for it and the user is
        // not online. Example: shouldShowBadge true and isOnline null give VISIBLE; isOnline true
        // gives GONE.
        if (badgeVisibilityDirty != 0L) {
            if (!shouldShowBadge) {
                notOnline = false;
            }
            if (badgeVisibilityDirty != 0L) {
                dirtyFlags |= notOnline ? 288230376151711744L : 144115188075855872L;
            }
            badgeVisibility = notOnline ? 0 : 8;
        }

        long blueTickVisibilityDirty = dirtyFlags & 0x64400L;
        int blueTickVisibility = 0;
        // The blue tick needs all three: not shortlisted, isOnline true and hasBlueTick true. If
        // any is false or null, moreIcon is GONE.
        if (blueTickVisibilityDirty != 0L) {
            if (!showBlueTick) {
                hasBlueTick = false;
            }
            if (blueTickVisibilityDirty != 0L) {
                dirtyFlags |= hasBlueTick ? 17179869184L : 8589934592L;
            }
            blueTickVisibility = hasBlueTick ? 0 : goneVisibility;
        }

        // ── Visibility side-effects ───────────────────────────────────────────

        if ((dirtyFlags & 0x40000L) != 0L) {
            menuButton.setOnClickListener(secondClickListener);
            moreIcon.setOnClickListener(fourthClickListener);
            badgeIcon.setOnClickListener(thirdClickListener);
            detailsRow2.setOnClickListener(fifthClickListener);
            detailsRow5.setOnClickListener(sixthClickListener);
            footerLayout.setOnClickListener(firstClickListener);
        }
        // Reapplied whenever subtitle or isVerified changes.
        if ((dirtyFlags & 0x48020L) != 0L) {
            MembershipTagBinder.applyTopMarginIcon(
                    profileImage, subtitle, isVerified);
        }
        // The semi-large image of the display picture, the callback and the placeholder are passed
        // together, so a change to any of the three reloads the image.
        if ((dirtyFlags & 0x50044L) != 0L) {
            ImageBindingKt.loadImage(verifiedIcon, semiLargeImage, profileCard, null, placeholder, null, null);
        }
        if ((dirtyFlags & 0x64400L) != 0L) moreIcon.setVisibility(blueTickVisibility);
        // Both of these target the binding in slot 25: isPremium goes to its loader and
        // isFavourite sets its root visibility.
        if ((dirtyFlags & 0x40008L) != 0L) profileHeader.setLoading(isPremium);
        if ((dirtyFlags & 0x40100L) != 0L) profileHeader.getRoot().setVisibility(tagVisibility);
        if ((dirtyFlags & 0x40200L) != 0L)
            ImageBindingKt.setNullableDrawable(badgeIcon, badgeDrawable);
        if ((dirtyFlags & 0x44600L) != 0L) badgeIcon.setVisibility(badgeVisibility);
        // distanceInfo is passed both to the icon helper on cameraImage and as the text of
        // onlineStatusText.
        if ((dirtyFlags & 0x42000L) != 0L) {
            distanceRow.setVisibility(distanceVisibility);
            ImageBindingKt.setDistanceInfoIconText(cameraImage, distanceInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(onlineStatusText, distanceInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(ageText, basicInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(heightText, basicInfoDivider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(heightText, profession);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(communityText, regionalInfo);
            communityText.setVisibility(communityVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(locationText, locationDivider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(locationText, locationInfo);
            locationText.setVisibility(locationVisibility);
        }
        // Visibilities that depend on both briefInfo and isShortlisted are applied together here.
        if ((dirtyFlags & 0x46000L) != 0L) {
            detailsRow2.setVisibility(row2Visibility);
            detailsRow5.setVisibility(row5Visibility);
            ageText.setVisibility(ageVisibility);
            heightText.setVisibility(heightVisibility);
        }
        if ((dirtyFlags & 0x44000L) != 0L) {
            detailsRow3.setVisibility(row3Visibility);
            detailsRow4.setVisibility(statusVisibility);
            statusText.setVisibility(statusVisibility);
        }
        // The footer's visibility and the photo-count text come from the same photoDetails pass.
        if ((dirtyFlags & 0x40040L) != 0L) {
            footerLayout.setVisibility(photoCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, photoCountText);
        }
        // basic's values fill the name, status and action texts, and male goes to the bottom bar.
        if ((dirtyFlags & 0x40800L) != 0L) {
            bottomBar.setLoading(male);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, vipName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, cardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, youMeText);
        }
        if ((dirtyFlags & 0x44800L) != 0L) nameText.setVisibility(nameVisibility);
        // lastOnlineText is written into professionText.
        if ((dirtyFlags & 0x40080L) != 0L) androidx.databinding.adapters.TextViewBindingAdapter.setText(professionText, lastOnlineText);

        // Included bindings flush their own pending changes after this binding's views are
        // written.
        ViewDataBinding.executeBindingsOn(otherMessagesBinding);
        ViewDataBinding.executeBindingsOn(profileHeader);
        ViewDataBinding.executeBindingsOn(bottomBar);
    }
}
