/*
 * Binds a profile card layout. Each setter stores its value in a field inherited from
 * BaseProfileCardBinding, sets a dirty bit under the instance lock and requests a rebind.
 * executeBindings then takes and clears those bits under the same lock, derives texts, drawables
 * and visibilities, and writes only the views whose input bits are set. Two included layouts are
 * held as child bindings, and each pass ends by running their bindings. The selected field,
 * written by setExpanded, hides or blanks most detail views when true. Six views send clicks
 * through PositionClickListener ids into onItemClick, which forwards them to interactionState when
 * it is non-null.
 */
package app.databinding;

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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core2.ActionListener;
import app.listeners.PositionClickListener;
import app.membership.ui.ImageBindingKt;
import app.membership.ui.ImageLoadCallback;
import app.membership.ui.MembershipTagBinder;
import app.profile.state.ProfileActionView;
import androidx.appcompat.content.res.AppCompatResources;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.Basic;
import com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData;
import com.zalvara.android.feature.profile.detail.data.BriefInfo;
import com.zalvara.android.feature.profile.detail.data.ChatDetails;
import com.zalvara.android.feature.profile.detail.data.Photo;
import com.zalvara.android.feature.profile.detail.data.PhotoDetails;
import com.zalvara.android.feature.profile.detail.data.Verification;

import java.util.List;

public class ProfileCardBinding2 extends BaseProfileCardBinding implements PositionClickListener.PositionClickCallback {

    /**
     * The two layouts included at root index 0 (view slots 23 and 24). The first is bound as
     * alneLixOverlay and the second as ribbon.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to slots 25 to 42 of the 43-slot array
     * that mapBindings fills, so the constructor can cast array[25] and later slots straight to
     * their view types.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x20000 mark changed inputs, and 0x40000 marks a full refresh. Higher bits are
     * ORed only into executeBindings' local copy, to record which branch of a condition was taken
     * in that pass. The constructor's invalidateAll replaces the initial -1 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Overflow word for extra branch bits, set only on executeBindings' local copy. The field
     * itself is cleared by invalidateAll and at the start of every pass.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * View in slot 20 that has no field in the base class; it gets the distance-info icon in the
     * brief-info block.
     */
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Created once in the constructor and attached to their views only during a full-refresh pass
     * (bit 0x40000), because no other input changes them.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback2;

    static {
        // 43 is the total slot count, indices 0 to 42, and matches the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        ProfileCardBinding2.sIncludes.setIncludes(0, new String[]{"layout_post_super_connect_sent_overlay", "layout_post_super_connect_sent_profile_details_tag"
        }, new int[]{23, 24}, new int[]{R.layout.layout_post_super_connect_sent_overlay, R.layout.layout_post_super_connect_sent_profile_details_tag});
        (sViewsWithIds = new SparseIntArray()).put(R.id.guideline_top_section, 25);
        ProfileCardBinding2.sViewsWithIds.put(R.id.fl_imageView_single_photo, 26);
        ProfileCardBinding2.sViewsWithIds.put(R.id.progress_loader, 27);
        ProfileCardBinding2.sViewsWithIds.put(R.id.hiddenProfileImagePlaceholder, 28);
        ProfileCardBinding2.sViewsWithIds.put(R.id.view_gradient_top, 29);
        ProfileCardBinding2.sViewsWithIds.put(R.id.view_gradient_bottom, 30);
        ProfileCardBinding2.sViewsWithIds.put(R.id.fl_photo_request, 31);
        ProfileCardBinding2.sViewsWithIds.put(R.id.fl_other_messages, 32);
        ProfileCardBinding2.sViewsWithIds.put(R.id.txt_astro_chip, 33);
        ProfileCardBinding2.sViewsWithIds.put(R.id.img_camera, 34);
        ProfileCardBinding2.sViewsWithIds.put(R.id.verification_badge_container, 35);
        ProfileCardBinding2.sViewsWithIds.put(R.id.tv_onlinestatus, 36);
        ProfileCardBinding2.sViewsWithIds.put(R.id.img_you_n_her, 37);
        ProfileCardBinding2.sViewsWithIds.put(R.id.fl_container_mask, 38);
        ProfileCardBinding2.sViewsWithIds.put(R.id.name_end_guide_line, 39);
        ProfileCardBinding2.sViewsWithIds.put(R.id.guidelineStart, 40);
        ProfileCardBinding2.sViewsWithIds.put(R.id.guidelineEnd, 41);
        ProfileCardBinding2.sViewsWithIds.put(R.id.guidelineCenter, 42);
    }

    /**
     * Public entry point: mapBindings walks the inflated view tree and uses sIncludes and
     * sViewsWithIds to fill the 43-slot array that the private constructor unpacks.
     */
    public ProfileCardBinding2(final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 43, ProfileCardBinding2.sIncludes, ProfileCardBinding2.sViewsWithIds));
    }

    private ProfileCardBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 2 is the number of observed local fields: field 0 is alneLixOverlay and field 1
        // is ribbon, matching the cases in onFieldChange.
        super(dataBindingComponent, view, 2, (ConstraintLayout) array[0], (FrameLayout) array[38], (FrameLayout) array[26], (FrameLayout) array[32], (FrameLayout) array[31], (Guideline) array[42], (Guideline) array[41], (Guideline) array[40], (Guideline) array[25], (View) array[28], (ImageButton) array[6], (ImageView) array[3], (ImageView) array[1], (ImageView) array[34], (ImageView) array[37], (ImageView) array[9], (GuidelineImageBinding2) array[24], (ImageView) array[8], (LinearLayout) array[19], (LinearLayout) array[15], (LinearLayout) array[12], (LinearLayout) array[2], (LinearLayout) array[17], (Guideline) array[39], (ProgressBar) array[27], (LinearLayout) array[4], (AlneLixOverlayBinding) array[23], (TextView) array[10], (TextView) array[11], (TextView) array[16], (TextView) array[13], (TextView) array[14], (TextView) array[7], (View) array[36], (TextView) array[5], (TextView) array[22], (TextView) array[18], (TextView) array[33], (FrameLayout) array[35], (View) array[30], (View) array[29]);
        // Clears the tags that mapBindings used to locate the bound views, so the same views are
        // not mapped again.
        this.container.setTag((Object) null);
        this.closeButton.setTag((Object) null);
        this.mainPhoto.setTag((Object) null);
        this.photoOverlay.setTag((Object) null);
        this.chatIcon.setTag((Object) null);
        // Registers the included binding as a child of this one, so its changes arrive through
        // onFieldChange.
        setContainedBinding(this.alneLixOverlay);
        this.verifyIcon.setTag((Object) null);
        this.detailsRow.setTag((Object) null);
        this.actionRow.setTag((Object) null);
        this.footerRow.setTag((Object) null);
        this.tagsRow.setTag((Object) null);
        this.infoRow.setTag((Object) null);
        // Slot 20 is stored in the field named mboundView19; slot 21 in mboundView21.
        this.mboundView19 = (ImageView) array[20];
        this.mboundView19.setTag((Object) null);
        this.mboundView21 = (TextView) array[21];
        this.mboundView21.setTag((Object) null);
        this.statusRow.setTag((Object) null);
        setContainedBinding(this.ribbon);
        this.nameText.setTag((Object) null);
        this.ageText.setTag((Object) null);
        this.heightText.setTag((Object) null);
        this.locationText.setTag((Object) null);
        this.professionText.setTag((Object) null);
        this.educationText.setTag((Object) null);
        this.religionText.setTag((Object) null);
        this.communityText.setTag((Object) null);
        this.languageText.setTag((Object) null);
        // Tags the root view with this binding, so the binding can later be found from the view.
        setRootTag(view);
        // Each listener gets this card and a position id from 1 to 6, and onItemClick switches on
        // the same ids. Two views map to the same action: ids 3 and 4 both call onDismiss.
        this.mCallback5 = new PositionClickListener(this, 5);
        this.mCallback11 = new PositionClickListener(this, 6);
        this.mCallback6 = new PositionClickListener(this, 3);
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback9 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        // Must be the last step: it marks the full-refresh bit, so the first executeBindings sets
        // every view and attaches the click listeners created above.
        invalidateAll();
    }

    /**
     * Handles field id 1 (the ribbon binding, typed GuidelineImageBinding2). Only change id 0
     * marks bit 0x2 and reports true. No block in executeBindings tests that bit, but the bit
     * makes hasPendingBindings true until the next pass.
     */
    private boolean onChangeAlneLixSentOverlay(final GuidelineImageBinding2 value, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles field id 0 (alneLixOverlay). Change id 0 sets bit 0x1 and returns true; any other
     * change id is ignored and returns false.
     */
    private boolean onChangeAlneLixSentTag(final AlneLixOverlayBinding value, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Typical setter pattern: store the value, OR the bit under the lock that executeBindings uses
     * to take the flags, notify observers with the property id, then schedule a rebind. Bit 0x800
     * drives the name, ribbon and "you and me" texts, and the community visibility.
     */
    @Override
    public void setBasic(final Basic basic) {
        this.basic = basic;
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Bit 0x20000 is only in the chat-icon mask 0x64400, so blueTickData affects nothing else on
     * the card.
     */
    @Override
    public void setBlueTickData(final BlueTickVerificationData blueTickData) {
        this.blueTickData = blueTickData;
        synchronized (this) {
            this.mDirtyFlags |= 131072L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Bit 0x80 controls only heightText, which shows chatDetails' last-online text, or null when
     * chatDetails is null.
     */
    @Override
    public void setChatDetails(final ChatDetails chatDetails) {
        this.chatDetails = chatDetails;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Stores into the expanded field, bit 0x10000. A true value removes the placeholder drawable
     * when the photo overlay image is loaded.
     */
    @Override
    public void setPhotoVisible(final boolean photoVisible) {
        this.expanded = photoVisible;
        synchronized (this) {
            this.mDirtyFlags |= 65536L;
        }
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 drives every text and visibility derived from briefInfo, through masks 0x42000
     * and 0x46000.
     */
    @Override
    public void setBriefInfo(final BriefInfo briefInfo) {
        this.briefInfo = briefInfo;
        synchronized (this) {
            this.mDirtyFlags |= 8192L;
        }
        this.notifyPropertyChanged(76);
        super.requestRebind();
    }

    /**
     * Stores into the online field, bit 0x400. That field feeds the verify-icon and chat-icon
     * visibility chains in executeBindings.
     */
    @Override
    public void setVerified(final Boolean online) {
        this.online = online;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * Stores into the photoVisible field, bit 0x8000. The only consumer is applyTorteNiaTag on
     * mainPhoto.
     */
    @Override
    public void setSelected(final boolean selected) {
        this.photoVisible = selected;
        synchronized (this) {
            this.mDirtyFlags |= 32768L;
        }
        this.notifyPropertyChanged(91);
        super.requestRebind();
    }

    /**
     * Stores into the selected field, bit 0x4000. This bit is part of almost every visibility
     * mask, because selected overrides most of the detail rows.
     */
    @Override
    public void setExpanded(final boolean expanded) {
        this.selected = expanded;
        synchronized (this) {
            this.mDirtyFlags |= 16384L;
        }
        this.notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * Reads interactionState at click time rather than from a bound copy, so a click before
     * setInteractionState, or after it is set to null, does nothing. Ids map as: 1 secondary
     * action, 2 primary action, 3 and 4 dismiss, 5 "openChat", 6 retry.
     */
    @Override
    public final void onItemClick(final int n, final View view) {
        switch (n) {
            case 6: {
                final ProfileActionView interactionState = this.interactionState;
                if ((interactionState != null) ? true : false) {
                    interactionState.onRetry();
                    break;
                }
                break;
            }
            case 5: {
                final ActionListener interactionState2 = this.interactionState;
                if ((interactionState2 != null) ? true : false) {
                    interactionState2.onActionOnly("openChat");
                    break;
                }
                break;
            }
            case 4: {
                final ProfileActionView interactionState3 = this.interactionState;
                if ((interactionState3 != null) ? true : false) {
                    interactionState3.onDismiss();
                    break;
                }
                break;
            }
            case 3: {
                final ProfileActionView interactionState4 = this.interactionState;
                if ((interactionState4 != null) ? true : false) {
                    interactionState4.onDismiss();
                    break;
                }
                break;
            }
            case 2: {
                final ProfileActionView interactionState5 = this.interactionState;
                if ((interactionState5 != null) ? true : false) {
                    interactionState5.onPrimaryAction();
                    break;
                }
                break;
            }
            case 1: {
                final ProfileActionView interactionState6 = this.interactionState;
                if ((interactionState6 != null) ? true : false) {
                    interactionState6.onSecondaryAction();
                    break;
                }
                break;
            }
        }
    }

    /**
     * Bit 0x8. The value is forwarded unchanged to alneLixOverlay.setPremium.
     */
    @Override
    public void setPremium(final Boolean b) {
        this.premium = b;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is in no executeBindings mask, because onItemClick reads the current field value
     * when a click happens.
     */
    @Override
    public void setInteractionState(final ProfileActionView interactionState) {
        this.interactionState = interactionState;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Bit 0x20 joins bit 0x8000 in mask 0x48020, so applyTorteNiaTag runs again when either
     * statusText or photoVisible changes.
     */
    @Override
    public void setStatusText(final String statusText) {
        this.statusText = statusText;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(110);
        super.requestRebind();
    }

    /**
     * Bit 0x4 reloads the photo overlay, and locationDetails is passed as loadImage's callback
     * argument.
     */
    @Override
    public void setLocationDetails(final ImageLoadCallback locationDetails) {
        this.locationDetails = locationDetails;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(127);
        super.requestRebind();
    }

    /**
     * Bit 0x40 drives both the photo count row and the overlay image URL.
     */
    @Override
    public void setPhotoDetails(final PhotoDetails photoDetails) {
        this.photoDetails = photoDetails;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(128);
        super.requestRebind();
    }

    /**
     * Writes the verified field (bit 0x100). The field controls only the alneLixOverlay root,
     * which is VISIBLE when true and GONE when false or null.
     */
    @Override
    public void setOnline(final Boolean verified) {
        this.verified = verified;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        this.notifyPropertyChanged(138);
        super.requestRebind();
    }

    /**
     * Bit 0x200 selects the green or yellow verify drawable and, through mask 0x44600, the badge
     * part of the verify-icon visibility.
     */
    @Override
    public void setVerification(final Verification verification) {
        this.verification = verification;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        this.notifyPropertyChanged(159);
        super.requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit in either word, or if either included binding has
     * pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L || this.mDirtyFlags_1 != 0L) {
                return true;
            }
        }
        return this.ribbon.hasPendingBindings() || this.alneLixOverlay.hasPendingBindings();
    }

    /**
     * Sets only the full-refresh bit 0x40000, which every mask in executeBindings contains, so one
     * pass recomputes everything. It also invalidates both child bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 262144L;
            this.mDirtyFlags_1 = 0L;
        }
        this.ribbon.invalidateAll();
        this.alneLixOverlay.invalidateAll();
        super.requestRebind();
    }

    /**
     * Field ids follow the constructor's local field count: 0 is alneLixOverlay and 1 is
     * ribbon. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            case 1: {
                return this.onChangeAlneLixSentOverlay((GuidelineImageBinding2) o, n2);
            }
            case 0: {
                return this.onChangeAlneLixSentTag((AlneLixOverlayBinding) o, n2);
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        long mDirtyFlags_1;
        synchronized (this) {
            // Copies and zeroes both flag words in one locked step. A setter that runs during the
            // pass then sets a fresh bit and triggers another pass, and its change is not lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            mDirtyFlags_1 = this.mDirtyFlags_1;
            this.mDirtyFlags_1 = 0L;
        }
        final ImageLoadCallback locationDetails = this.locationDetails;
        final Boolean premium = this.premium;
        final String statusText = this.statusText;
        final PhotoDetails photoDetails = this.photoDetails;
        final ChatDetails chatDetails = this.chatDetails;
        final Boolean verified = this.verified;
        final Verification verification = this.verification;
        final Boolean online = this.online;
        final Basic basic = this.basic;
        final BriefInfo briefInfo = this.briefInfo;
        final boolean selected = this.selected;
        final boolean photoVisible = this.photoVisible;
        final boolean expanded = this.expanded;
        final BlueTickVerificationData blueTickData = this.blueTickData;
        Drawable drawable = null;
        String basicInfo = null;
        String semiLargeImage = null;
        String formatCount = null;
        Drawable placeholder = null;
        int photoCountVisibility = 0;
        // The local flag bits set below decide which optional values get computed further down.
        if ((mDirtyFlags & 0x50044L) != 0x0L) {
            if ((mDirtyFlags & 0x50044L) != 0x0L) {
                if (expanded) {
                    mDirtyFlags |= 1073741824L;
                }
                else {
                    mDirtyFlags |= 536870912L;
                }
            }
            if ((mDirtyFlags & 0x40040L) != 0x0L) {
                boolean shouldShowPhotoCount = false;
                List<Photo> photos = null;
                if (photoDetails != null) {
                    shouldShowPhotoCount = photoDetails.getShouldShowPhotoCount();
                    photos = photoDetails.getPhotos();
                }
                if ((mDirtyFlags & 0x40040L) != 0x0L) {
                    if (shouldShowPhotoCount) {
                        mDirtyFlags |= 281474976710656L;
                    }
                    else {
                        mDirtyFlags |= 140737488355328L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. A null photoDetails gives GONE for
                // statusRow and count "0"; three photos give "3".
                photoCountVisibility = (shouldShowPhotoCount ? 0 : 8);
                formatCount = String.valueOf(photos != null ? photos.size() : 0);
            }
            Photo displayPicture = null;
            if (photoDetails != null) {
                displayPicture = photoDetails.getDisplayPicture();
            }
            // With expanded true the image loads with no placeholder; otherwise the placeholder
            // drawable is resolved from photoOverlay's context.
            if (expanded) {
                placeholder = null;
            }
            else {
                placeholder = AppCompatResources.getDrawable(this.photoOverlay.getContext(), R.drawable.zalvara_icon_placeholder);
            }
            if (displayPicture != null) {
                semiLargeImage = displayPicture.getSemiLargeImage();
            }
        }
        String lastOnlineText = null;
        if ((mDirtyFlags & 0x40080L) != 0x0L && chatDetails != null) {
            lastOnlineText = chatDetails.getLastOnlineText();
        }
        int alneLixOverlayVisibility = 0;
        if ((mDirtyFlags & 0x40100L) != 0x0L) {
            // safeUnbox maps a null Boolean to false, so a null verified value takes the false
            // branch.
            final boolean isVerified = ProfileCardBinding2.safeUnbox(verified);
            if ((mDirtyFlags & 0x40100L) != 0x0L) {
                if (isVerified) {
                    mDirtyFlags |= 268435456L;
                }
                else {
                    mDirtyFlags |= 134217728L;
                }
            }
            alneLixOverlayVisibility = (isVerified ? 0 : 8);
        }
        Drawable verifyDrawable = null;
        if ((mDirtyFlags & 0x40200L) != 0x0L) {
            boolean green = false;
            if (verification != null) {
                green = verification.isGreen();
            }
            if ((mDirtyFlags & 0x40200L) != 0x0L) {
                if (green) {
                    mDirtyFlags |= 274877906944L;
                }
                else {
                    mDirtyFlags |= 137438953472L;
                }
            }
            // A null verification leaves green false, so the yellow icon is used.
            if (green) {
                verifyDrawable = AppCompatResources.getDrawable(this.verifyIcon.getContext(), R.drawable.ic_profile_card_verify_green_v2);
            }
            else {
                verifyDrawable = AppCompatResources.getDrawable(this.verifyIcon.getContext(), R.drawable.ic_profile_card_verify_yellow_v2);
            }
        }
        boolean male = false;
        String cardName = null;
        String vipName = null;
        String youAndMeText = null;
        // With basic null, male stays false, so the "you and me" text uses gender_Her, and
        // cardName and vipName bind as null.
        if ((mDirtyFlags & 0x40800L) != 0x0L) {
            if (basic != null) {
                cardName = basic.getCardName();
                vipName = basic.getVipName();
                male = basic.isMale();
            }
            if ((mDirtyFlags & 0x40800L) != 0x0L) {
                if (male) {
                    mDirtyFlags_1 |= 1024L;
                }
                else {
                    mDirtyFlags_1 |= 512L;
                }
            }
            // The gender word is looked up first, then passed as the format argument of
            // profile_page_you_me.
            final Object[] array = {this.languageText.getResources().getString(male ? R.string.gender_Him : R.string.gender_Her)};
            youAndMeText = this.languageText.getResources().getString(R.string.profile_page_you_me, array);
        }
        String regionalInfo = null;
        String locationInfo = null;
        String distanceInfo = null;
        String profession = null;
        Drawable wrapDrawable = null;
        int locationTextVisibility = 0;
        int distanceVisibility = 0;
        int professionTextVisibility = 0;
        // Takes all five briefInfo strings. basicInfo is declared before this block because the
        // later selected block may read it again.
        if ((mDirtyFlags & 0x42000L) != 0x0L) {
            if (briefInfo != null) {
                regionalInfo = briefInfo.getRegionalInfo();
                locationInfo = briefInfo.getLocationInfo();
                distanceInfo = briefInfo.getDistanceInfo();
                basicInfo = briefInfo.getBasicInfo();
                profession = briefInfo.getProfession();
            }
            boolean regionalInfoEmpty = false;
            // regionalInfoEmpty is true only for a non-null empty string. A null regionalInfo
            // therefore leaves locationText VISIBLE, while TextUtils.isEmpty below still treats it
            // as empty and drops the divider.
            if (regionalInfo != null) {
                regionalInfoEmpty = regionalInfo.isEmpty();
            }
            if ((mDirtyFlags & 0x42000L) != 0x0L) {
                if (regionalInfoEmpty) {
                    mDirtyFlags_1 |= 64L;
                }
                else {
                    mDirtyFlags_1 |= 32L;
                }
            }
            final boolean noRegionalInfo = TextUtils.isEmpty(regionalInfo);
            final boolean noDistanceInfo = TextUtils.isEmpty(distanceInfo);
            final boolean noBasicInfo = TextUtils.isEmpty(basicInfo);
            if ((mDirtyFlags & 0x42000L) != 0x0L) {
                if (noRegionalInfo) {
                    mDirtyFlags |= 16777216L;
                }
                else {
                    mDirtyFlags |= 8388608L;
                }
            }
            if ((mDirtyFlags & 0x42000L) != 0x0L) {
                if (noDistanceInfo) {
                    mDirtyFlags_1 |= 16L;
                }
                else {
                    mDirtyFlags_1 |= 8L;
                }
            }
            if ((mDirtyFlags & 0x42000L) != 0x0L) {
                if (noBasicInfo) {
                    mDirtyFlags_1 |= 0x1L;
                }
                else {
                    mDirtyFlags |= Long.MIN_VALUE;
                }
            }
            boolean locationInfoEmpty = false;
            if (locationInfo != null) {
                locationInfoEmpty = locationInfo.isEmpty();
            }
            if ((mDirtyFlags & 0x42000L) != 0x0L) {
                if (locationInfoEmpty) {
                    mDirtyFlags |= 67108864L;
                }
                else {
                    mDirtyFlags |= 33554432L;
                }
            }
            locationTextVisibility = (regionalInfoEmpty ? 8 : 0);
            // Example: regionalInfo "Pune" shows locationText and puts the round divider at the
            // start of professionText; regionalInfo "" hides locationText and gives professionText
            // no divider.
            if (!noRegionalInfo) {
                wrapDrawable = AppCompatResources.getDrawable(this.professionText.getContext(), R.drawable.ic_text_divider_round);
            }
            // Visibility for detailsRow: GONE when distanceInfo is null or empty.
            if (noDistanceInfo) {
                distanceVisibility = 8;
            }
            else {
                distanceVisibility = 0;
            }
            // The divider goes at the start of ageText only when basicInfo has text, separating it
            // from nameText.
            if (!noBasicInfo) {
                drawable = AppCompatResources.getDrawable(this.ageText.getContext(), R.drawable.ic_text_divider_round);
            }
            // Like locationText, professionText is hidden only for a non-null empty locationInfo;
            // null keeps it visible.
            if (locationInfoEmpty) {
                professionTextVisibility = 8;
            }
            else {
                professionTextVisibility = 0;
            }
        }
        boolean notSelected = false;
        int tagsVisibility = 0;
        int footerRowVisibility = 0;
        // Runs for selected and for any input whose visibility selected can override. It derives
        // notSelected and records which optional values the next blocks must read.
        if ((mDirtyFlags & 0x66E00L) != 0x0L) {
            if ((mDirtyFlags & 0x44800L) != 0x0L) {
                if (selected) {
                    mDirtyFlags |= 0x400000L;
                }
                else {
                    mDirtyFlags |= 0x200000L;
                }
            }
            if ((mDirtyFlags & 0x46000L) != 0x0L) {
                if (selected) {
                    mDirtyFlags |= 0x100000000L;
                    mDirtyFlags |= 4611686018427387904L;
                }
                else {
                    mDirtyFlags |= 0x80000000L;
                    mDirtyFlags |= 2305843009213693952L;
                }
            }
            if ((mDirtyFlags & 0x44000L) != 0x0L) {
                if (selected) {
                    mDirtyFlags |= 0x1000000000L;
                    mDirtyFlags_1 |= 4L;
                }
                else {
                    mDirtyFlags |= 0x800000000L;
                    mDirtyFlags_1 |= 2L;
                }
            }
            if ((mDirtyFlags & 0x44000L) != 0x0L) {
                // Selected true gives tagsRow and educationText GONE and footerRow INVISIBLE (4),
                // so the footer still takes up its space; false shows all three.
                tagsVisibility = (selected ? 8 : 0);
                footerRowVisibility = (selected ? 4 : 0);
            }
            if ((mDirtyFlags & 0x66600L) != 0x0L) {
                notSelected = !selected;
                if ((mDirtyFlags & 0x44600L) != 0x0L) {
                    if (notSelected) {
                        mDirtyFlags |= 0x40000000000L;
                    }
                    else {
                        mDirtyFlags |= 0x20000000000L;
                    }
                }
                if ((mDirtyFlags & 0x64400L) != 0x0L) {
                    if (notSelected) {
                        mDirtyFlags |= 0x4000000000000L;
                    }
                    else {
                        mDirtyFlags |= 0x2000000000000L;
                    }
                }
                if ((mDirtyFlags & 0x46000L) != 0x0L) {
                    if (notSelected) {
                        mDirtyFlags |= 0x10000000000000L;
                        mDirtyFlags_1 |= 0x100L;
                    }
                    else {
                        mDirtyFlags |= 0x8000000000000L;
                        mDirtyFlags_1 |= 0x80L;
                    }
                }
            }
        }
        boolean shouldShowBadge = false;
        // Reads the badge flag only when the card is not selected in this pass; otherwise it stays
        // false and is never looked up.
        if ((mDirtyFlags & 0x40000000000L) != 0x0L && verification != null) {
            shouldShowBadge = verification.getShouldShowBadge();
        }
        boolean isOnline = false;
        // Unboxed only when not selected, because the selected case forces isOnline false further
        // down anyway.
        if ((mDirtyFlags & 0x4000000000000L) != 0x0L) {
            isOnline = ProfileCardBinding2.safeUnbox(online);
        }
        boolean vipNameEmpty = false;
        // Bit 0x200000 means selected is false, so vipName is read again here for the community
        // visibility.
        if ((mDirtyFlags & 0x200000L) != 0x0L) {
            if (basic != null) {
                vipName = basic.getVipName();
            }
            vipNameEmpty = TextUtils.isEmpty(vipName);
        }
        boolean shouldShowChatText = false;
        boolean basicInfoEmpty = false;
        boolean shouldShowMatch = false;
        boolean professionEmpty = false;
        // Re-reads only the briefInfo values still needed for the not-selected case. Each of these
        // bits was set by the selected block just above.
        if ((mDirtyFlags & 0x2010000080000000L) != 0x0L || (mDirtyFlags_1 & 0x100L) != 0x0L) {
            if ((mDirtyFlags & 0x80000000L) != 0x0L) {
                if (briefInfo != null) {
                    basicInfo = briefInfo.getBasicInfo();
                }
                // Uses isEmpty rather than TextUtils, so a null basicInfo counts as non-empty and
                // keeps nameText visible.
                if (basicInfo != null) {
                    basicInfoEmpty = basicInfo.isEmpty();
                }
            }
            if ((mDirtyFlags & 0x10000000000000L) != 0x0L && briefInfo != null) {
                shouldShowMatch = briefInfo.getShouldShowMatch();
            }
            if ((mDirtyFlags & 0x2000000000000000L) != 0x0L) {
                if (briefInfo != null) {
                    profession = briefInfo.getProfession();
                }
                if (profession != null) {
                    professionEmpty = profession.isEmpty();
                }
            }
            if ((mDirtyFlags_1 & 0x100L) != 0x0L && briefInfo != null) {
                shouldShowChatText = briefInfo.getShouldShowChatText();
            }
        }
        int communityVisibility = 0;
        // communityText is GONE when selected, or when vipName is null or empty. For example, not
        // selected with vipName "" gives GONE.
        if ((mDirtyFlags & 0x44800L) != 0x0L) {
            if (selected) {
                vipNameEmpty = true;
            }
            if ((mDirtyFlags & 0x44800L) != 0x0L) {
                if (vipNameEmpty) {
                    mDirtyFlags |= 72057594037927936L;
                }
                else {
                    mDirtyFlags |= 36028797018963968L;
                }
            }
            communityVisibility = (vipNameEmpty ? 8 : 0);
        }
        int nameVisibility = 0;
        int actionRowVisibility = 0;
        int infoRowVisibility = 0;
        int ageVisibility = 0;
        // Selected forces nameText and ageText GONE and clears the match and chat flags. When not
        // selected, each view follows its own briefInfo value.
        if ((mDirtyFlags & 0x46000L) != 0x0L) {
            if (selected) {
                basicInfoEmpty = true;
            }
            if (!notSelected) {
                shouldShowMatch = false;
            }
            if (selected) {
                professionEmpty = true;
            }
            if (!notSelected) {
                shouldShowChatText = false;
            }
            if ((mDirtyFlags & 0x46000L) != 0x0L) {
                if (basicInfoEmpty) {
                    mDirtyFlags |= 18014398509481984L;
                }
                else {
                    mDirtyFlags |= 9007199254740992L;
                }
            }
            if ((mDirtyFlags & 0x46000L) != 0x0L) {
                if (shouldShowMatch) {
                    mDirtyFlags |= 70368744177664L;
                }
                else {
                    mDirtyFlags |= 35184372088832L;
                }
            }
            if ((mDirtyFlags & 0x46000L) != 0x0L) {
                if (professionEmpty) {
                    mDirtyFlags |= 1152921504606846976L;
                }
                else {
                    mDirtyFlags |= 576460752303423488L;
                }
            }
            if ((mDirtyFlags & 0x46000L) != 0x0L) {
                if (shouldShowChatText) {
                    mDirtyFlags |= 1048576L;
                }
                else {
                    mDirtyFlags |= 524288L;
                }
            }
            // 8 hides a view and 0 shows it. actionRow and infoRow are shown only when their flag
            // is true, while nameText and ageText are hidden when their text is empty.
            nameVisibility = (basicInfoEmpty ? 8 : 0);
            actionRowVisibility = (shouldShowChatText ? 0 : 8);
            infoRowVisibility = (shouldShowMatch ? 0 : 8);
            ageVisibility = (professionEmpty ? 8 : 0);
        }
        // shouldShowBadge survives only when not selected; the else branch resets it when no badge
        // input is dirty in this pass.
        if ((mDirtyFlags & 0x44600L) != 0x0L) {
            if (!notSelected) {
                shouldShowBadge = false;
            }
            if ((mDirtyFlags & 0x44600L) != 0x0L) {
                if (shouldShowBadge) {
                    mDirtyFlags |= 1099511627776L;
                }
                else {
                    mDirtyFlags |= 549755813888L;
                }
            }
        }
        else {
            // In this case the verify visibility is not written, so the value is not used.
            shouldShowBadge = false;
        }
        if ((mDirtyFlags & 0x64400L) != 0x0L) {
            if (!notSelected) {
                isOnline = false;
            }
            if ((mDirtyFlags & 0x64400L) != 0x0L) {
                if (isOnline) {
                    mDirtyFlags |= 17592186044416L;
                }
                else {
                    mDirtyFlags |= 8796093022208L;
                }
            }
        }
        else {
            isOnline = false;
        }
        boolean notOnline = false;
        // Bit 0x10000000000 is set only when the badge is to be shown, so online is unboxed only
        // then. A null online counts as not online.
        if ((mDirtyFlags & 0x10000000000L) != 0x0L) {
            notOnline = !ProfileCardBinding2.safeUnbox(online);
        }
        boolean hasBlueTick = false;
        if ((mDirtyFlags & 0x100000000000L) != 0x0L && blueTickData != null) {
            hasBlueTick = blueTickData.getHasBlueTick();
        }
        int verifyIconVisibility = 0;
        // verifyIcon is VISIBLE only when not selected, the badge flag is true and online is false
        // or null. For example, not selected, badge true and online null gives VISIBLE; online
        // true gives GONE.
        if ((mDirtyFlags & 0x44600L) != 0x0L) {
            if (!shouldShowBadge) {
                notOnline = false;
            }
            if ((mDirtyFlags & 0x44600L) != 0x0L) {
                if (notOnline) {
                    mDirtyFlags |= 288230376151711744L;
                }
                else {
                    mDirtyFlags |= 144115188075855872L;
                }
            }
            verifyIconVisibility = (notOnline ? 0 : 8);
        }
        int chatIconVisibility = 0;
        // chatIcon is VISIBLE only when not selected, online is true and blueTickData reports a
        // blue tick; a null blueTickData counts as no tick.
        if ((mDirtyFlags & 0x64400L) != 0x0L) {
            if (!isOnline) {
                hasBlueTick = false;
            }
            if ((mDirtyFlags & 0x64400L) != 0x0L) {
                if (hasBlueTick) {
                    mDirtyFlags |= 17179869184L;
                }
                else {
                    mDirtyFlags |= 8589934592L;
                }
            }
            chatIconVisibility = (hasBlueTick ? 0 : 8);
        }
        // Listeners are attached only on a full refresh, which the constructor triggers, because
        // none of them depend on data.
        if ((mDirtyFlags & 0x40000L) != 0x0L) {
            this.closeButton.setOnClickListener(this.mCallback2);
            this.chatIcon.setOnClickListener(this.mCallback4);
            this.verifyIcon.setOnClickListener(this.mCallback6);
            this.actionRow.setOnClickListener(this.mCallback5);
            this.infoRow.setOnClickListener(this.mCallback11);
            this.statusRow.setOnClickListener(this.mCallback9);
        }
        if ((mDirtyFlags & 0x48020L) != 0x0L) {
            MembershipTagBinder.applyTorteNiaTag(this.mainPhoto, statusText, photoVisible);
        }
        // The image URL comes from the display picture's semi-large image and may be null when
        // photoDetails or its display picture is null.
        if ((mDirtyFlags & 0x50044L) != 0x0L) {
            ImageBindingKt.loadImage(this.photoOverlay, semiLargeImage, locationDetails, null, placeholder, null, null);
        }
        if ((mDirtyFlags & 0x64400L) != 0x0L) {
            this.chatIcon.setVisibility(chatIconVisibility);
        }
        // Forwards premium into the included overlay binding; that child binding applies it when
        // executeBindingsOn runs at the end of this pass.
        if ((mDirtyFlags & 0x40008L) != 0x0L) {
            this.alneLixOverlay.setPremium(premium);
        }
        if ((mDirtyFlags & 0x40100L) != 0x0L) {
            this.alneLixOverlay.getRoot().setVisibility(alneLixOverlayVisibility);
        }
        if ((mDirtyFlags & 0x40200L) != 0x0L) {
            ImageBindingKt.setNullableDrawable(this.verifyIcon, verifyDrawable);
        }
        if ((mDirtyFlags & 0x44600L) != 0x0L) {
            this.verifyIcon.setVisibility(verifyIconVisibility);
        }
        // Every brief-info view is rewritten together: distance on detailsRow and slots 20 and 21,
        // basicInfo on nameText, profession on ageText, regionalInfo on locationText and
        // locationInfo on professionText.
        if ((mDirtyFlags & 0x42000L) != 0x0L) {
            this.detailsRow.setVisibility(distanceVisibility);
            ImageBindingKt.setDistanceInfoIconText(this.mboundView19, distanceInfo);
            TextViewBindingAdapter.setText(this.mboundView21, distanceInfo);
            TextViewBindingAdapter.setText(this.nameText, basicInfo);
            ImageBindingKt.setDrawableStart(this.ageText, drawable);
            TextViewBindingAdapter.setText(this.ageText, profession);
            TextViewBindingAdapter.setText(this.locationText, regionalInfo);
            this.locationText.setVisibility(locationTextVisibility);
            ImageBindingKt.setDrawableStart(this.professionText, wrapDrawable);
            TextViewBindingAdapter.setText(this.professionText, locationInfo);
            this.professionText.setVisibility(professionTextVisibility);
        }
        // These four visibilities come from the selected-aware block, which runs for bits 0x40000,
        // 0x4000 and 0x2000.
        if ((mDirtyFlags & 0x46000L) != 0x0L) {
            this.actionRow.setVisibility(actionRowVisibility);
            this.infoRow.setVisibility(infoRowVisibility);
            this.nameText.setVisibility(nameVisibility);
            this.ageText.setVisibility(ageVisibility);
        }
        // educationText shares tagsRow's visibility even though its text comes from basic.
        if ((mDirtyFlags & 0x44000L) != 0x0L) {
            this.footerRow.setVisibility(footerRowVisibility);
            this.tagsRow.setVisibility(tagsVisibility);
            this.educationText.setVisibility(tagsVisibility);
        }
        // statusRow shows or hides the photo count, and religionText shows the count string.
        if ((mDirtyFlags & 0x40040L) != 0x0L) {
            this.statusRow.setVisibility(photoCountVisibility);
            TextViewBindingAdapter.setText(this.religionText, formatCount);
        }
        // The male flag is passed to the included ribbon binding's setLoading, next to the name
        // texts from basic.
        if ((mDirtyFlags & 0x40800L) != 0x0L) {
            this.ribbon.setLoading(male);
            TextViewBindingAdapter.setText(this.educationText, cardName);
            TextViewBindingAdapter.setText(this.communityText, vipName);
            TextViewBindingAdapter.setText(this.languageText, youAndMeText);
        }
        if ((mDirtyFlags & 0x40080L) != 0x0L) {
            TextViewBindingAdapter.setText(this.heightText, lastOnlineText);
        }
        if ((mDirtyFlags & 0x44800L) != 0x0L) {
            this.communityText.setVisibility(communityVisibility);
        }
        // Child bindings run last, so values passed to them in this pass, such as premium and
        // male, reach their views in the same frame.
        executeBindingsOn(this.ribbon);
        executeBindingsOn(this.alneLixOverlay);
    }
}
