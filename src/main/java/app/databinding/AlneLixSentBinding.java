/*
 * Binds profile-card model objects and flags onto a card layout's views, including two included
 * sub-layouts. Setters store a value, set that value's bit in a 64-bit dirty mask and request a
 * rebind. executeBindings later snapshots and clears the masks, recomputes only the outputs whose
 * mask bits are set, and writes them to views. Bit 0x8000 is set by invalidateAll and is part of
 * every mask, so a full pass recomputes everything. Much of the visibility depends on
 * isEnabledFlag, and the shield, blue tick, distance info and verification badge can appear only
 * while it is false.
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvara.android.feature.relationship.views.CustomCTAView2;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BlueTickData;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BriefInfo2;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatDetails2;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Photo2;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails2;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Verification2;
import bindingadapters.ImageBindingAdapters;
import bindingadapters.ImageLoader;

import java.util.List;

/**
 * Extends ProfileCardViewMatchesBinding, which holds the view references and model fields
 * (mProfileStatus, mProfileImage and others) that this class reads and writes.
 */
public class AlneLixSentBinding extends ProfileCardViewMatchesBinding  {

    /**
     * Static lookup tables that mapBindings reads when the constructor maps the inflated view tree
     * into the 46-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 46 matches the slot count passed to mapBindings. Slots 21 and 22 hold the
        // included layouts, slots 23 to 45 hold views found by id, and the lower slots are filled
        // from tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        // Both included layouts hang off the root in slot 0. The first name and layout id go to
        // slot 21 and the second to slot 22, matching the casts to GuidelineImageBinding and
        // AlneLixOverlayBinding in the constructor.
        sIncludes.setIncludes(0,
                new String[] {"layout_post_super_connect_sent_dr_tag", "layout_post_super_connect_sent_overlay"},
                new int[] {21, 22},
                new int[] {com.gujaratishaadi.android.R.layout.layout_post_super_connect_sent_dr_tag, com.gujaratishaadi.android.R.layout.layout_post_super_connect_sent_overlay});
        // Maps view ids to fixed slots 23 to 45 so the constructor can pass those views to the
        // superclass by index. Changing an index here means changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline_top_section, 23);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.fl_imageView_single_photo, 24);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.progress_loader, 25);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.view_gradient, 26);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.fl_photo_request, 27);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.fl_other_messages_center, 28);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.fl_other_messages, 29);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_pmp_add_on_chip, 30);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_pmp_add_on_chip_new, 31);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_astro_chip, 32);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.img_camera, 33);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ib_options, 34);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline_profile_detail, 35);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.verification_badge_container, 36);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_onlinestatus, 37);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.img_you_n_her, 38);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.fl_container_mask, 39);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.fl_rv_gated_layer, 40);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline18, 41);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline19, 42);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.linearLayout_distance_info, 43);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline20, 44);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.labelBarrier, 45);
    }

    /**
     * Pending-work masks. Setters set bits 0x8 to 0x4000, onFieldChange sets 0x1 and 0x2, and
     * invalidateAll sets 0x8000. Higher bits are set only on the local copies inside
     * executeBindings. The -1 start value is overwritten by the invalidateAll call at the end of
     * the constructor.
     */
    private long mDirtyFlags = -1L;
    private long mDirtyFlags2 = -1L;
    /**
     * The views in slots 17 and 18 are not passed to the superclass, so this class keeps its own
     * references. They receive the photo badge visibility and the title text.
     */
    @NonNull
    private final ImageView mPhotoBadgeView;
    @NonNull
    private final TextView mTitleText;

    /**
     * Public entry point. mapBindings walks the root view and fills a 46-slot array using the
     * tables above, then the private constructor takes the views from that array by index.
     */
    public AlneLixSentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private AlneLixSentBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 matches the two local field ids, 0 and 1, that onFieldChange handles. The casts
        // must stay in the order the superclass constructor takes its parameters.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[39]
                , (FrameLayout) bindings[24]
                , (FrameLayout) bindings[29]
                , (FrameLayout) bindings[28]
                , (FrameLayout) bindings[27]
                , (FrameLayout) bindings[40]
                , (Guideline) bindings[41]
                , (Guideline) bindings[42]
                , (Guideline) bindings[44]
                , (Guideline) bindings[35]
                , (Guideline) bindings[23]
                , (ImageButton) bindings[34]
                , (ImageView) bindings[1]
                , (ImageView) bindings[33]
                , (ImageView) bindings[38]
                , (ImageView) bindings[7]
                , (GuidelineImageBinding) bindings[21]
                , (ImageView) bindings[6]
                , (Barrier) bindings[45]
                , (LinearLayout) bindings[43]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[11]
                , (CustomCTAView2) bindings[20]
                , (ProgressBar) bindings[25]
                , (LinearLayout) bindings[3]
                , (AlneLixOverlayBinding) bindings[22]
                , (TextView) bindings[19]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[8]
                , (View) bindings[37]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[32]
                , (TextView) bindings[30]
                , (LottieAnimationView) bindings[31]
                , (FrameLayout) bindings[36]
                , (View) bindings[26]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.ivProfileImage.setTag(null);
        this.ivBlueTick.setTag(null);
        // Registers the included binding as a child of this one. The same is done for mboundView2
        // further down.
        setContainedBinding(this.mboundView1);
        this.ivShield.setTag(null);
        this.llVerified.setTag(null);
        this.flVerificationBadge.setTag(null);
        this.llPremium.setTag(null);
        this.llDistanceInfo.setTag(null);
        // Slots 17 and 18 are assigned here instead of in the superclass call and are cleared like
        // the other bound views.
        this.mPhotoBadgeView = (ImageView) bindings[17];
        this.mPhotoBadgeView.setTag(null);
        this.mTitleText = (TextView) bindings[18];
        this.mTitleText.setTag(null);
        this.ctaView.setTag(null);
        this.llPhotoCount.setTag(null);
        setContainedBinding(this.mboundView2);
        this.tvChatText.setTag(null);
        this.tvName.setTag(null);
        this.tvLocation.setTag(null);
        this.tvChatInfo.setTag(null);
        this.tvProfileName.setTag(null);
        this.tvProfileSubtitle.setTag(null);
        this.tvAbbreviatedName.setTag(null);
        this.tvCount.setTag(null);
        this.tvYouAndMe.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so every bound view gets its
        // initial value.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8000, which every mask in executeBindings contains, so the next pass
     * recomputes every output. It also zeroes mDirtyFlags2 and invalidates both included bindings
     * before scheduling the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8000L;
            mDirtyFlags2 = 0L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either mask of this binding is non-zero, or if either included
     * binding still has pending work. The lock guards only the reads of the two masks.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags2 != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Every setter follows the same order: store the value, OR its own bit into mDirtyFlags under
     * the lock, notify listeners with the property id, then request a rebind. Each of the twelve
     * setters owns one distinct bit, from 0x8 for showGradient up to 0x4000 for profileBasic.
     */
    @Override
    public void setShowGradient(java.lang.Boolean ShowGradient) {
        this.mShowGradient = ShowGradient;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setProfileStatus(PhotoDetails2 ProfileStatus) {
        this.mProfileStatus = ProfileStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Override
    public void setProfileIsPremium(ChatDetails2 ProfileIsPremium) {
        this.mProfileIsPremium = ProfileIsPremium;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setShowTickLottie(java.lang.Boolean ShowTickLottie) {
        this.mShowTickLottie = ShowTickLottie;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setProfileDetail(Verification2 ProfileDetail) {
        this.mProfileDetail = ProfileDetail;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setIsOnlineFlag(java.lang.Boolean IsOnlineFlag) {
        this.mIsOnlineFlag = IsOnlineFlag;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setProfileAction(BasicInfo ProfileAction) {
        this.mProfileAction = ProfileAction;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * The primitive setters take boolean, so their fields cannot be null. The Boolean setters go
     * through safeUnbox in executeBindings, where null reads as false.
     */
    @Override
    public void setIsSelectedFlag(boolean IsSelectedFlag) {
        this.mIsSelectedFlag = IsSelectedFlag;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setProfileContact(BriefInfo2 ProfileContact) {
        this.mProfileContact = ProfileContact;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setIsEnabledFlag(boolean IsEnabledFlag) {
        this.mIsEnabledFlag = IsEnabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setIsLoadingFlag(boolean IsLoadingFlag) {
        this.mIsLoadingFlag = IsLoadingFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setProfileBasic(BlueTickData ProfileBasic) {
        this.mProfileBasic = ProfileBasic;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Called when an observed included binding reports a change. Local field 0 is the overlay
     * binding and 1 is the tag binding. Returning true asks for a rebind, and any other id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOverlayModel((AlneLixOverlayBinding) object, fieldId);
            case 1 :
                return onChangeDrTagModel((GuidelineImageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the included binding counts as a change and sets bit 0x1. Any other field
     * id is ignored and returns false.
     */
    private boolean onChangeOverlayModel(AlneLixOverlayBinding OverlayModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the overlay handler, but it records bit 0x2.
     */
    private boolean onChangeDrTagModel(GuidelineImageBinding DrTagModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes each output only when a mask covering its inputs is set, and writes each view under
     * the same mask, so a view never receives a value from a branch that did not run. Branch
     * results are recorded as extra bits in the local copies. Later steps test those bits to
     * decide whether a dependent model value must be read at all.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags2 = 0;
        // Copies and clears under the lock, so a setter running during this pass sets a fresh bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Every field is read once into a local so the whole pass works on one consistent set of
        // inputs.
        ImageLoader profileImage = mProfileImage;
        java.lang.Boolean showGradient = mShowGradient;
        PhotoDetails2 profileStatus = mProfileStatus;
        ChatDetails2 profileIsPremium = mProfileIsPremium;
        java.lang.Boolean showTickLottie = mShowTickLottie;
        Verification2 profileDetail = mProfileDetail;
        java.lang.Boolean isOnlineFlag = mIsOnlineFlag;
        BasicInfo profileAction = mProfileAction;
        boolean isSelectedFlag = mIsSelectedFlag;
        BriefInfo2 profileContact = mProfileContact;
        boolean isEnabledFlag = mIsEnabledFlag;
        boolean isLoadingFlag = mIsLoadingFlag;
        BlueTickData profileBasic = mProfileBasic;
        // 0xa414 is the image mask. It covers 0x10 (profileStatus), 0x400 (isSelectedFlag), 0x2000
        // (isLoadingFlag), 0x4, and the full-refresh bit 0x8000.
        long photoDirtyFlags = dirtyFlags & 0xa414L;
        // 8 is View.GONE. It is used below as the hidden state of the blue tick.
        int goneVisibility = 8;
        Drawable tvLocationDivider = null;
        String location = null;
        Drawable placeholderDrawable;
        String photoCountText;
        Drawable errorDrawable;
        String photoUrl;
        int llPhotoCountVisibility;
        if (photoDirtyFlags != 0) {
            if (photoDirtyFlags != 0) {
                // These bits record which drawable branches are taken and are set on the local
                // copy only.
                dirtyFlags |= isSelectedFlag ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0xa414L) != 0) {
                dirtyFlags |= isLoadingFlag ? 0x80000000L : 0x40000000L;
            }
            // The photo count needs only profileStatus, so it is refreshed on 0x10 or a full
            // refresh. When only the selection or loading flag changed, the defaults below are not
            // written, because the write also tests 0x8010.
            long photoCountDirtyFlags = dirtyFlags & 0x8010L;
            if (photoCountDirtyFlags != 0) {
                boolean hasPhotos;
                List<Photo2> photos;
                if (profileStatus != null) {
                    hasPhotos = profileStatus.hasPhotos();
                    photos = profileStatus.getPhotos();
                } else {
                    photos = null;
                    hasPhotos = false;
                }
                if (photoCountDirtyFlags != 0) {
                    dirtyFlags |= hasPhotos ? 0x200000000000L : 0x100000000000L;
                }
                // llPhotoCount is VISIBLE when the status reports photos, and GONE otherwise,
                // including when profileStatus is null.
                if (hasPhotos) {
                    llPhotoCountVisibility = 0;
                } else {
                    llPhotoCountVisibility = 8;
                }
                // A null status or a null list gives "0"; for example, a list of three photos
                // gives "3".
                photoCountText = String.valueOf(photos != null ? photos.size() : 0);
            } else {
                photoCountText = null;
                llPhotoCountVisibility = 0;
            }
            Photo2 profilePhoto;
            if (profileStatus != null) {
                profilePhoto = profileStatus.getProfilePhoto();
            } else {
                profilePhoto = null;
            }
            // The placeholder drawable is supplied only for a selected card; unselected cards pass
            // null.
            if (isSelectedFlag) {
                placeholderDrawable = AppCompatResources.getDrawable(ivProfileImage.getContext(), com.gujaratishaadi.android.R.drawable.zalvara_icon_placeholder_2);
            } else {
                placeholderDrawable = null;
            }
            // While isLoadingFlag is true, null is passed as the error drawable; otherwise the
            // placeholder resource is used.
            if (isLoadingFlag) {
                errorDrawable = null;
            } else {
                errorDrawable = AppCompatResources.getDrawable(ivProfileImage.getContext(), com.gujaratishaadi.android.R.drawable.zalvara_icon_placeholder);
            }
            // A missing status or photo leaves the URL null, and that null is still passed to
            // loadImage.
            if (profilePhoto != null) {
                photoUrl = profilePhoto.getUrl();
            } else {
                photoUrl = null;
            }
        } else {
            // Defaults for when the image mask is clear. None of them are written, because
            // loadImage and the count writes sit behind masks that are also clear in this case.
            photoUrl = null;
            placeholderDrawable = null;
            errorDrawable = null;
            photoCountText = null;
            llPhotoCountVisibility = 0;
        }
        String chatInfoText;
        // The chat info text comes from profileIsPremium (bit 0x20). A null model leaves the text
        // null.
        if ((dirtyFlags & 0x8020L) != 0 && profileIsPremium != null) {
            chatInfoText = profileIsPremium.getText();
        } else {
            chatInfoText = null;
        }
        long drTagDirtyFlags = dirtyFlags & 0x8040L;
        int drTagVisibility;
        if (drTagDirtyFlags != 0) {
            // safeUnbox turns a null showTickLottie into false, so the included tag layout stays
            // GONE until the flag is set to true.
            boolean showTickLottieValue = ViewDataBinding.safeUnbox(showTickLottie);
            if (drTagDirtyFlags != 0) {
                dirtyFlags |= showTickLottieValue ? 0x2000000L : 0x1000000L;
            }
            if (!showTickLottieValue) {
                drTagVisibility = 8;
            } else {
                drTagVisibility = 0;
            }
        } else {
            drTagVisibility = 0;
        }
        long shieldDrawableDirtyFlags = dirtyFlags & 0x8080L;
        Drawable shieldDrawable;
        // The shield icon depends only on profileDetail (bit 0x80). A verified detail picks one
        // raw drawable id, and anything else, including a null detail, picks the other.
        if (shieldDrawableDirtyFlags != 0) {
            boolean verified;
            if (profileDetail != null) {
                verified = profileDetail.isVerified();
            } else {
                verified = false;
            }
            if (shieldDrawableDirtyFlags != 0) {
                dirtyFlags |= verified ? 0x8000000000000L : 0x4000000000000L;
            }
            Context context;
            int shieldDrawableId;
            // raw drawable resource ids
            if (verified) {
                context = ivShield.getContext();
                shieldDrawableId = 2131232837;
            } else {
                context = ivShield.getContext();
                shieldDrawableId = 2131232835;
            }
            shieldDrawable = AppCompatResources.getDrawable(context, shieldDrawableId);
        } else {
            shieldDrawable = null;
        }
        long profileActionDirtyFlags = dirtyFlags & 0x8200L;
        boolean isMale;
        String abbreviatedName;
        String chatText;
        String youAndMeText;
        // Reads the abbreviated name, chat text and gender from profileAction (bit 0x200). A null
        // model gives null texts and isMale false.
        if (profileActionDirtyFlags != 0) {
            if (profileAction != null) {
                abbreviatedName = profileAction.getAbbreviatedName();
                chatText = profileAction.getChatText();
                isMale = profileAction.isMale();
            } else {
                abbreviatedName = null;
                chatText = null;
                isMale = false;
            }
            if (profileActionDirtyFlags != 0) {
                dirtyFlags2 |= isMale ? 0x20L : 0x10L;
            }
            // Formats the profile_page_you_me string with the gender_Him or gender_Her string as
            // its single argument. For example, isMale false, which a null profileAction also
            // gives, passes the gender_Her string.
            Object[] formatArgs = {tvYouAndMe.getResources()
                    .getString(isMale ? com.gujaratishaadi.android.R.string.gender_Him
                    : com.gujaratishaadi.android.R.string.gender_Her)};
            youAndMeText = tvYouAndMe.getResources().getString(com.gujaratishaadi.android.R.string.profile_page_you_me, formatArgs);
        } else {
            youAndMeText = null;
            chatText = null;
            abbreviatedName = null;
            isMale = false;
        }
        boolean showPhotoBadge;
        boolean nameEmpty;
        Drawable profileSubtitleDivider;
        int profileSubtitleVisibility;
        String profileName;
        String profileSubtitle;
        String title;
        int profileNameVisibility;
        String name;
        // 0x9800 covers profileContact (0x800), isEnabledFlag (0x1000) and the full refresh.
        // Contact fields are read only on 0x8800, but name is read on any 0x9800 change because
        // tvName visibility also depends on isEnabledFlag.
        if ((dirtyFlags & 0x9800L) != 0) {
            long contactDirtyFlags = dirtyFlags & 0x8800L;
            if (contactDirtyFlags != 0) {
                if (profileContact != null) {
                    profileName = profileContact.getProfileName();
                    profileSubtitle = profileContact.getProfileSubtitle();
                    showPhotoBadge = profileContact.getShowPhotoBadge();
                    title = profileContact.getTitle();
                    location = profileContact.getLocation();
                } else {
                    profileName = null;
                    profileSubtitle = null;
                    title = null;
                    location = null;
                    showPhotoBadge = false;
                }
                boolean profileNameEmpty;
                // Only a non-null empty profileName hides tvProfileName. Null counts as not empty
                // and keeps the view VISIBLE.
                if (profileName != null) {
                    profileNameEmpty = profileName.isEmpty();
                } else {
                    profileNameEmpty = false;
                }
                if (contactDirtyFlags != 0) {
                    dirtyFlags2 |= profileNameEmpty ? 0x2L : 0x1L;
                }
                // TextUtils.isEmpty treats null and "" alike and decides only the subtitle
                // divider. So a null profileName removes the divider while tvProfileName stays
                // VISIBLE.
                boolean profileNameBlank = TextUtils.isEmpty(profileName);
                if (contactDirtyFlags != 0) {
                    dirtyFlags |= profileNameBlank ? 0x200000L : 0x100000L;
                }
                boolean profileSubtitleEmpty;
                if (profileSubtitle != null) {
                    profileSubtitleEmpty = profileSubtitle.isEmpty();
                } else {
                    profileSubtitleEmpty = false;
                }
                if ((dirtyFlags & 0x8800L) != 0) {
                    dirtyFlags |= profileSubtitleEmpty ? 0x800000L : 0x400000L;
                }
                profileNameVisibility = profileNameEmpty ? 8 : 0;
                // The subtitle gets the round divider at its start only when profileName has text.
                if (profileNameBlank) {
                    profileSubtitleDivider = null;
                } else {
                    profileSubtitleDivider = AppCompatResources.getDrawable(tvProfileSubtitle.getContext(), com.gujaratishaadi.android.R.drawable.ic_text_divider_round);
                }
                // As with the name, only a non-null empty subtitle is GONE.
                profileSubtitleVisibility = profileSubtitleEmpty ? 8 : 0;
            } else {
                // Reached when only isEnabledFlag changed. These defaults are not written, because
                // their writes require 0x8800.
                profileSubtitleDivider = null;
                profileName = null;
                profileSubtitle = null;
                title = null;
                location = null;
                profileSubtitleVisibility = 0;
                showPhotoBadge = false;
                profileNameVisibility = 0;
            }
            // Read outside the contact check so that a change of isEnabledFlag alone still has the
            // current name for the tvName rule.
            if (profileContact != null) {
                name = profileContact.getName();
            } else {
                name = null;
            }
            long nameDirtyFlags = dirtyFlags & 0x8800L;
            if (nameDirtyFlags != 0) {
                boolean nameBlank = TextUtils.isEmpty(name);
                if (nameDirtyFlags != 0) {
                    dirtyFlags |= nameBlank ? 0x2000000000000000L : 0x1000000000000000L;
                }
                // tvLocation gets a leading divider only when name has text. Otherwise the
                // drawable stays null.
                if (!nameBlank) {
                    tvLocationDivider = AppCompatResources.getDrawable(tvLocation.getContext(), com.gujaratishaadi.android.R.drawable.ic_text_divider_round);
                }
            }
            // nameEmpty is true only for a non-null empty name. With a null name, tvName is still
            // VISIBLE when isEnabledFlag is false.
            if (name != null) {
                nameEmpty = name.isEmpty();
            } else {
                nameEmpty = false;
            }
            if ((dirtyFlags & 0x9800L) != 0) {
                dirtyFlags |= nameEmpty ? 0x20000000000000L : 0x10000000000000L;
            }
        } else {
            name = null;
            profileSubtitleDivider = null;
            profileName = null;
            profileSubtitle = null;
            tvLocationDivider = null;
            title = null;
            showPhotoBadge = false;
            nameEmpty = false;
            profileSubtitleVisibility = 0;
            profileNameVisibility = 0;
        }
        boolean notEnabled;
        int enabledVisibility;
        // 0xdb80 is the union of every later mask that depends on isEnabledFlag. Each inner check
        // records the enabled or disabled branch as a bit, and later steps read a model value only
        // on the branch where it can matter.
        if ((dirtyFlags & 0xdb80L) != 0) {
            if ((dirtyFlags & 0x9800L) != 0) {
                if (isEnabledFlag) {
                    dirtyFlags |= 0x800000000000000L;
                } else {
                    dirtyFlags |= 0x400000000000000L;
                }
            }
            if ((dirtyFlags & 0x9000L) != 0) {
                // Long.MIN_VALUE is the sign bit, 0x8000000000000000. Like 0x4000000000000000, it
                // serves here only as a branch record on the local copy.
                dirtyFlags |= isEnabledFlag ? Long.MIN_VALUE : 0x4000000000000000L;
            }
            notEnabled = !isEnabledFlag;
            if ((dirtyFlags & 0x9180L) != 0) {
                if (notEnabled) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x9200L) != 0) {
                if (notEnabled) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0xd100L) != 0) {
                if (notEnabled) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x9800L) != 0) {
                long enabledFlags2;
                if (notEnabled) {
                    dirtyFlags |= 0x2000000000000L;
                    enabledFlags2 = 0x8L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                    enabledFlags2 = 0x4L;
                }
                dirtyFlags2 |= enabledFlags2;
            }
            // 4 is View.INVISIBLE
            enabledVisibility = (dirtyFlags & 0x9000L) != 0 ? isEnabledFlag ? 4 : 0 : 0;
        } else {
            notEnabled = false;
            enabledVisibility = 0;
        }
        boolean shieldVisible;
        // The shield flag is read only when bit 0x2000000000 is set, which happens only on the
        // disabled branch of the 0x9180 check.
        if ((dirtyFlags & 0x2000000000L) != 0 && profileDetail != null) {
            shieldVisible = profileDetail.isShieldVisible();
        } else {
            shieldVisible = false;
        }
        boolean isOnline;
        // Likewise, the online flag is unboxed only on the disabled branch of the 0xd100 check. A
        // null flag unboxes to false.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            isOnline = ViewDataBinding.safeUnbox(isOnlineFlag);
        } else {
            isOnline = false;
        }
        boolean chatTextEmpty;
        // Chat text is re-read only on the enabled branch of the 0x9200 check, because a disabled
        // card hides tvChatText regardless.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (profileAction != null) {
                chatText = profileAction.getChatText();
            }
            chatTextEmpty = TextUtils.isEmpty(chatText);
        } else {
            chatTextEmpty = false;
        }
        long tvNameDirtyFlags = dirtyFlags & 0x9800L;
        int tvNameVisibility;
        if (tvNameDirtyFlags != 0) {
            boolean hideName;
            // tvName is GONE when the name is a non-null empty string or when isEnabledFlag is
            // true. For example, name "" with isEnabledFlag false still gives GONE.
            if (nameEmpty) {
                hideName = true;
            } else {
                hideName = isEnabledFlag;
            }
            if (tvNameDirtyFlags != 0) {
                dirtyFlags |= hideName ? 0x80000L : 0x40000L;
            }
            tvNameVisibility = hideName ? 8 : 0;
        } else {
            tvNameVisibility = 0;
        }
        boolean showDistanceInfo;
        // Distance info here, and the verification badge below, are read only on the disabled
        // branch recorded at the 0x9800 check: bit 0x2000000000000, and bit 0x8 of dirtyFlags2.
        if ((dirtyFlags & 0x2000000000000L) != 0 && profileContact != null) {
            showDistanceInfo = profileContact.getShowDistanceInfo();
        } else {
            showDistanceInfo = false;
        }
        boolean locationEmpty;
        // Location emptiness is checked only on the disabled branch; the enabled branch forces it
        // to true further down.
        if ((dirtyFlags & 0x400000000000000L) != 0) {
            if (profileContact != null) {
                location = profileContact.getLocation();
            }
            if (location != null) {
                locationEmpty = location.isEmpty();
            } else {
                locationEmpty = false;
            }
        } else {
            locationEmpty = false;
        }
        boolean showVerificationBadge;
        if ((dirtyFlags2 & 0x8L) != 0 && profileContact != null) {
            showVerificationBadge = profileContact.getShowVerificationBadge();
        } else {
            showVerificationBadge = false;
        }
        long shieldDirtyFlags = dirtyFlags & 0x9180L;
        if (shieldDirtyFlags != 0) {
            // An enabled card never shows the shield. shieldVisible ends up true only when
            // isEnabledFlag is false and profileDetail reports it as visible.
            if (!notEnabled) {
                shieldVisible = false;
            }
            if (shieldDirtyFlags != 0) {
                dirtyFlags |= shieldVisible ? 0x800000000L : 0x400000000L;
            }
        } else {
            shieldVisible = false;
        }
        long tvChatTextDirtyFlags = dirtyFlags & 0x9200L;
        int tvChatTextVisibility;
        if (tvChatTextDirtyFlags != 0) {
            // A disabled card always hides tvChatText. An enabled card hides it only when the chat
            // text is null or empty.
            if (notEnabled) {
                chatTextEmpty = true;
            }
            if (tvChatTextDirtyFlags != 0) {
                dirtyFlags |= chatTextEmpty ? 0x8000000L : 0x4000000L;
            }
            if (chatTextEmpty) {
                tvChatTextVisibility = 8;
            } else {
                tvChatTextVisibility = 0;
            }
        } else {
            tvChatTextVisibility = 0;
        }
        long onlineDirtyFlags = dirtyFlags & 0xd100L;
        if (onlineDirtyFlags != 0) {
            // isOnline keeps its value only on a disabled card, where it then gates the blue tick
            // below.
            if (!notEnabled) {
                isOnline = false;
            }
            if (onlineDirtyFlags != 0) {
                dirtyFlags |= isOnline ? 0x8000000000L : 0x4000000000L;
            }
        } else {
            isOnline = false;
        }
        long contactVisibilityDirtyFlags = dirtyFlags & 0x9800L;
        int llDistanceInfoVisibility;
        int tvLocationVisibility;
        int flVerificationBadgeVisibility;
        if (contactVisibilityDirtyFlags != 0) {
            // On an enabled card, distance info and the verification badge are forced off and the
            // location is treated as empty, so all three views go GONE.
            if (!notEnabled) {
                showDistanceInfo = false;
            }
            if (isEnabledFlag) {
                locationEmpty = true;
            }
            if (!notEnabled) {
                showVerificationBadge = false;
            }
            if (contactVisibilityDirtyFlags != 0) {
                dirtyFlags |= showDistanceInfo ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0x9800L) != 0) {
                dirtyFlags |= locationEmpty ? 0x200000000000000L : 0x100000000000000L;
            }
            if ((dirtyFlags & 0x9800L) != 0) {
                dirtyFlags |= showVerificationBadge ? 0x20000L : 0x10000L;
            }
            // Example: a disabled card with showDistanceInfo true, location "" and badge false
            // gives llDistanceInfo VISIBLE, tvLocation GONE and flVerificationBadge GONE. A null
            // location counts as not empty, so tvLocation stays VISIBLE.
            llDistanceInfoVisibility = showDistanceInfo ? 0 : 8;
            tvLocationVisibility = locationEmpty ? 8 : 0;
            flVerificationBadgeVisibility = showVerificationBadge ? 0 : 8;
        } else {
            flVerificationBadgeVisibility = 0;
            llDistanceInfoVisibility = 0;
            tvLocationVisibility = 0;
        }
        boolean notOnline;
        // notOnline is read only after the shield survived the enabled check, which is recorded as
        // bit 0x800000000.
        if ((dirtyFlags & 0x800000000L) != 0) {
            notOnline = !ViewDataBinding.safeUnbox(isOnlineFlag);
        } else {
            notOnline = false;
        }
        boolean showBlueTick;
        if ((dirtyFlags & 0x8000000000L) != 0 && profileBasic != null) {
            showBlueTick = profileBasic.isBlueTickVisible();
        } else {
            showBlueTick = false;
        }
        long ivShieldDirtyFlags = dirtyFlags & 0x9180L;
        int ivShieldVisibility;
        if (ivShieldDirtyFlags != 0) {
            // ivShield is VISIBLE only for a disabled card whose detail shows the shield and whose
            // isOnlineFlag is false or null. Every other case gives GONE.
            if (!shieldVisible) {
                notOnline = false;
            }
            if (ivShieldDirtyFlags != 0) {
                dirtyFlags |= notOnline ? 0x80000000000000L : 0x40000000000000L;
            }
            ivShieldVisibility = notOnline ? 0 : 8;
        } else {
            ivShieldVisibility = 0;
        }
        long ivBlueTickDirtyFlags = dirtyFlags & 0xd100L;
        int ivBlueTickVisibility;
        if (ivBlueTickDirtyFlags != 0) {
            // The blue tick needs a disabled card, isOnlineFlag true and profileBasic reporting
            // the tick; otherwise it is GONE. A null profileBasic counts as no tick.
            if (!isOnline) {
                showBlueTick = false;
            }
            if (ivBlueTickDirtyFlags != 0) {
                dirtyFlags |= showBlueTick ? 0x200000000L : 0x100000000L;
            }
            ivBlueTickVisibility = showBlueTick ? 0 : goneVisibility;
        } else {
            ivBlueTickVisibility = 0;
        }
        // Write phase. Each view update tests the same mask as the computation it depends on, so a
        // view is touched only when one of its inputs changed or a full refresh was requested.
        if ((dirtyFlags & 0xa414L) != 0) {
            ImageBindingAdapters.loadImage(this.ivProfileImage, photoUrl, profileImage, placeholderDrawable, errorDrawable, null, null);
        }
        if ((dirtyFlags & 0xd100L) != 0) {
            this.ivBlueTick.setVisibility(ivBlueTickVisibility);
        }
        // showGradient is forwarded to the included binding still boxed, so a null value reaches
        // it unchanged.
        if ((0x8008L & dirtyFlags) != 0) {
            this.mboundView1.setShowGradient(showGradient);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            // The root of the included tag layout follows the showTickLottie visibility computed
            // above.
            this.mboundView1.getRoot().setVisibility(drTagVisibility);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            ImageBindingAdapters.setImageDrawable(this.ivShield, shieldDrawable);
        }
        if ((dirtyFlags & 0x9180L) != 0) {
            this.ivShield.setVisibility(ivShieldVisibility);
        }
        // With isEnabledFlag true, these four views become INVISIBLE and keep their space instead
        // of collapsing; otherwise they are VISIBLE.
        if ((dirtyFlags & 0x9000L) != 0) {
            this.llVerified.setVisibility(enabledVisibility);
            this.llPremium.setVisibility(enabledVisibility);
            this.ctaView.setVisibility(enabledVisibility);
            this.tvAbbreviatedName.setVisibility(enabledVisibility);
        }
        // These four visibilities mix contact data with isEnabledFlag, so they use the wider
        // 0x9800 mask.
        if ((dirtyFlags & 0x9800L) != 0) {
            this.flVerificationBadge.setVisibility(flVerificationBadgeVisibility);
            this.llDistanceInfo.setVisibility(llDistanceInfoVisibility);
            this.tvName.setVisibility(tvNameVisibility);
            this.tvLocation.setVisibility(tvLocationVisibility);
        }
        // All contact-derived texts, drawables and name or subtitle visibilities are written
        // together on 0x8800.
        if ((dirtyFlags & 0x8800L) != 0) {
            ImageBindingAdapters.setVisible(this.mPhotoBadgeView, showPhotoBadge);
            TextViewBindingAdapter.setText(this.mTitleText, title);
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setDrawableStart(this.tvLocation, tvLocationDivider);
            TextViewBindingAdapter.setText(this.tvLocation, location);
            TextViewBindingAdapter.setText(this.tvProfileName, profileName);
            this.tvProfileName.setVisibility(profileNameVisibility);
            TextViewBindingAdapter.setDrawableStart(this.tvProfileSubtitle, profileSubtitleDivider);
            TextViewBindingAdapter.setText(this.tvProfileSubtitle, profileSubtitle);
            this.tvProfileSubtitle.setVisibility(profileSubtitleVisibility);
        }
        // The count writes use 0x8010, the same mask that computed them.
        if ((dirtyFlags & 0x8010L) != 0) {
            this.llPhotoCount.setVisibility(llPhotoCountVisibility);
            TextViewBindingAdapter.setText(this.tvCount, photoCountText);
        }
        // Gender is passed to the second included binding along with the action texts.
        // tvAbbreviatedName gets its text here, while its visibility follows isEnabledFlag above.
        if ((dirtyFlags & 0x8200L) != 0) {
            this.mboundView2.setIsMale(isMale);
            TextViewBindingAdapter.setText(this.tvChatText, chatText);
            TextViewBindingAdapter.setText(this.tvAbbreviatedName, abbreviatedName);
            TextViewBindingAdapter.setText(this.tvYouAndMe, youAndMeText);
        }
        if ((dirtyFlags & 0x9200L) != 0) {
            this.tvChatText.setVisibility(tvChatTextVisibility);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            TextViewBindingAdapter.setText(this.tvChatInfo, chatInfoText);
        }
        // The included bindings run their own pending work last, after this pass has pushed
        // showGradient and isMale into them.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
}
