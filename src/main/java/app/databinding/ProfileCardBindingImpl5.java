/*
 * Binds a profile card layout to its data. Each setter stores a value, sets a bit in a dirty-flag
 * word and asks for a rebind. executeBindings then uses those bits to work out texts, drawables
 * and visibility values and writes them onto the views. The views are found once by mapBindings,
 * using the static include and id tables, and the two included layouts are rebound after this
 * card's own views. Clicks on six views pass a numeric id through ClickListener into onClick,
 * which forwards them to the last ProfileActionView set. The muted flag hides or blanks most of
 * the secondary badges and texts.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.chip.ChipGroup;
import com.zalvara.android.feature.profile.detail.data.Basic;
import com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData;
import com.zalvara.android.feature.profile.detail.data.BriefInfo;
import com.zalvara.android.feature.profile.detail.data.ChatDetails;
import com.zalvara.android.feature.profile.detail.data.Photo;
import com.zalvara.android.feature.profile.detail.data.PhotoDetails;
import com.zalvara.android.feature.profile.detail.data.Section;
import com.zalvara.android.feature.profile.detail.data.Verification;
import com.zalvara.android.feature.relationship.views.CustomCTAView;
import com.gujaratishaadi.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingadapters.ChipBindingKt;
import app.membership.ui.ImageBindingKt;
import app.membership.ui.ImageLoadCallback;
import app.databinding.ClickListener;
import events.ListEventHandler;
import app.profile.state.ProfileActionView;
import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

/**
 * Implements ClickHandler so each ClickListener built in the constructor calls back into onClick
 * with its own id. The bound values live in inherited fields such as mBasic and mPresenter, and
 * the setters below assign them.
 */
public class ProfileCardBindingImpl5 extends ProfileCardImageContainerBinding implements ClickListener.ClickHandler {

    /**
     * Describes the two layouts included inside the root view, slot 0, and the binding slots they
     * land in; built once in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to the fixed slots 27 to 49, so
     * mapBindings can still store them in the slot array by id.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ImageView profileImage;
    /**
     * profileImage and headerText are kept in this class rather than the superclass; the
     * constructor reads them from slots 21 and 22, and they receive the distance icon and the
     * distance text.
     */
    @NonNull
    private final TextView headerText;

    // listeners
    private final View.OnClickListener photoClickListener;
    /**
     * Each listener wraps this binding with a fixed id from 1 to 6 that onClick switches on. They
     * are created once and attached to their views only when a full rebind runs.
     */
    private final View.OnClickListener mainClickListener;
    private final View.OnClickListener chatClickListener;
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener profileClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Second dirty word for bits beyond the first. In mDirtyFlags, 0x1 and 0x2 belong to the
     * included layouts and each setter owns one bit from 0x4 to 0x10000. 0x20000 means rebind
     * everything. Both words start as all ones, but the constructor's invalidateAll replaces them.
     */
    private long mDirtyFlags_1 = -1L;

    static {
        // 50 is the total number of binding slots and must equal the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        // Slot 0, the root, holds two included layouts: the tag layout goes into slot 25 and the
        // overlay layout into slot 26. The constructor casts them to GuidelineImageBinding and
        // AlneLixOverlayBinding respectively, so the two arrays must stay in the same order.
        sIncludes.setIncludes(
                0, new String[]{"layout_post_super_connect_sent_dr_tag", "layout_post_super_connect_sent_overlay"},
                new int[]{25, 26},
                new int[]{
                        R.layout.layout_post_super_connect_sent_dr_tag,
                        R.layout.layout_post_super_connect_sent_overlay}
        );
        // Guidelines, barrier, loader, gradient and the plain containers are found through this
        // table, because they carry no binding tags of their own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top_section, 27);
        sViewsWithIds.put(R.id.fl_imageView_single_photo, 28);
        sViewsWithIds.put(R.id.progress_loader, 29);
        sViewsWithIds.put(R.id.view_gradient, 30);
        sViewsWithIds.put(R.id.fl_photo_request, 31);
        sViewsWithIds.put(R.id.fl_other_messages_center, 32);
        sViewsWithIds.put(R.id.fl_other_messages, 33);
        sViewsWithIds.put(R.id.txt_pmp_add_on_chip, 34);
        sViewsWithIds.put(R.id.txt_pmp_add_on_chip_new, 35);
        sViewsWithIds.put(R.id.txt_astro_chip, 36);
        sViewsWithIds.put(R.id.img_camera, 37);
        sViewsWithIds.put(R.id.guideline_profile_detail, 38);
        sViewsWithIds.put(R.id.verification_badge_container, 39);
        sViewsWithIds.put(R.id.tv_onlinestatus, 40);
        sViewsWithIds.put(R.id.img_you_n_her, 41);
        sViewsWithIds.put(R.id.tv_hobbies_other, 42);
        sViewsWithIds.put(R.id.fl_container_mask, 43);
        sViewsWithIds.put(R.id.fl_rv_gated_layer, 44);
        sViewsWithIds.put(R.id.guideline18, 45);
        sViewsWithIds.put(R.id.guideline19, 46);
        sViewsWithIds.put(R.id.guideline20, 47);
        sViewsWithIds.put(R.id.labelBarrier, 48);
        sViewsWithIds.put(R.id.fl_container_full, 49);
    }

    /**
     * Scans the root hierarchy once with mapBindings, which fills a 50-slot array from the binding
     * tags, sIncludes and sViewsWithIds, then hands the array to the private constructor.
     */
    public ProfileCardBindingImpl5(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type for the superclass, so the argument order must match that
     * constructor exactly. The 2 is the number of observable local fields the base class tracks,
     * matching the two cases handled in onFieldChange.
     */
    private ProfileCardBindingImpl5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (ChipGroup) bindings[19]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[49]
                , (FrameLayout) bindings[43]
                , (FrameLayout) bindings[28]
                , (FrameLayout) bindings[33]
                , (FrameLayout) bindings[32]
                , (FrameLayout) bindings[31]
                , (FrameLayout) bindings[44]
                , (Guideline) bindings[45]
                , (Guideline) bindings[46]
                , (Guideline) bindings[47]
                , (Guideline) bindings[38]
                , (Guideline) bindings[27]
                , (ImageButton) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[37]
                , (ImageView) bindings[41]
                , (ImageView) bindings[8]
                , (GuidelineImageBinding) bindings[25]
                , (ImageView) bindings[7]
                , (Barrier) bindings[48]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[12]
                , (CustomCTAView) bindings[24]
                , (ProgressBar) bindings[29]
                , (LinearLayout) bindings[3]
                , (AlneLixOverlayBinding) bindings[26]
                , (TextView) bindings[23]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[16]
                , (TextView) bindings[42]
                , (TextView) bindings[17]
                , (TextView) bindings[9]
                , (View) bindings[40]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[36]
                , (TextView) bindings[34]
                , (LottieAnimationView) bindings[35]
                , (FrameLayout) bindings[39]
                , (View) bindings[30]
        );
        // Clears the tags that mapBindings used to find each bound view; after this step the views
        // are reachable only through these fields.
        this.chipGroup.setTag(null);
        this.constraintLayout.setTag(null);
        this.closeButton.setTag(null);
        this.imageOne.setTag(null);
        this.imageFour.setTag(null);
        // Links the included binding to this parent, so its change notifications can arrive
        // through onFieldChange.
        setContainedBinding(this.avatarView);
        this.imageFive.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.layoutThree.setTag(null);
        this.layoutFour.setTag(null);
        this.ctaContainer.setTag(null);
        this.footerContainer.setTag(null);
        // Unlike the other views, these two are read straight from the slot array into this
        // class's own fields.
        this.profileImage = (ImageView) bindings[21];
        this.profileImage.setTag(null);
        this.headerText = (TextView) bindings[22];
        this.headerText.setTag(null);
        this.ctaView.setTag(null);
        this.loadingContainer.setTag(null);
        setContainedBinding(this.actionBar);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSeven.setTag(null);
        this.textEight.setTag(null);
        this.textNine.setTag(null);
        this.textTen.setTag(null);
        // Tags the root view with this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        photoClickListener = new ClickListener(this, 1);
        mainClickListener = new ClickListener(this, 2);
        chatClickListener = new ClickListener(this, 5);
        closeClickListener = new ClickListener(this, 6);
        actionClickListener = new ClickListener(this, 3);
        profileClickListener = new ClickListener(this, 4);
        // Sets the full-rebind bit so the first executeBindings runs every block, including the
        // one that attaches these listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads both words under the same lock the setters use. The included bindings are asked
        // outside the lock, and any pending bit, including 0x1 or 0x2 from an included layout
        // change, reports true.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            if (mDirtyFlags_1 != 0L) {
                return true;
            }
        }
        if (this.avatarView.hasPendingBindings()) {
            return true;
        }
        if (this.actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20000 is part of every mask tested in executeBindings, so this single bit makes
            // each block recompute and rewrite its views. The second word is cleared because it
            // only receives branch bits derived during execution.
            mDirtyFlags = 0x20000L;
            mDirtyFlags_1 = 0L;
        }
        // Included bindings are invalidated as well, so the executeBindingsOn calls at the end of
        // the pass rewrite them too.
        this.avatarView.invalidateAll();
        this.actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handles change notifications from the two observed included bindings. Any other id
        // returns false, which asks the base class for no rebind.
        switch (localFieldId) {
            case 0:
                return onSentOverlayChanged((AlneLixOverlayBinding) object, fieldId);
            case 1:
                return onSentTagChanged((GuidelineImageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onSentOverlayChanged(app.databinding.AlneLixOverlayBinding SentOverlay, int fieldId) {
        // fieldId 0 means every property of the included binding changed. Only that case sets 0x1
        // and returns true, which lets the base class schedule a rebind. No mask in
        // executeBindings tests 0x1, so its effect is to keep hasPendingBindings true until the
        // next pass clears the word.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSentTagChanged(app.databinding.GuidelineImageBinding SentTag, int fieldId) {
        // Same pattern as the overlay handler, using bit 0x2 for the other included binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBasic(Basic Basic) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // observers with its property id, then requestRebind. requestRebind schedules
        // executeBindings instead of running it at once, so several setters called together share
        // one pass.
        this.mBasic = Basic;
        synchronized (this) {
            // Bit 0x800 drives the names, the gender-dependent you-and-me text and
            // actionBar.setMale. Together with muted, it also drives the visibility of textOne.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setBlueTickVerification(BlueTickVerificationData BlueTickVerification) {
        // The blue-tick data is read only when the card is not muted and liked is true; bit
        // 0x10000 belongs to the 0x34400 blue-tick mask.
        this.mBlueTickData = BlueTickVerification;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setChatDetails(ChatDetails ChatDetails) {
        this.mChatDetails = ChatDetails;
        synchronized (this) {
            // Bit 0x80 only refreshes the last-online text in textFour.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean Expanded) {
        // Stored as mIsPhotoHidden and read back as expanded. When false, loadImage also receives
        // the collapsed placeholder drawable. Bit 0x8000 is part of the photo mask 0x29044.
        this.mIsPhotoHidden = Expanded;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setBriefInfo(BriefInfo BriefInfo) {
        // Bit 0x2000 feeds the distance, basic, profession, regional and location texts, plus the
        // match and chat visibility decided together with muted.
        this.mBriefInfo = BriefInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setLiked(Boolean Liked) {
        // Nullable; executeBindings unboxes it with null read as false. A null liked therefore
        // hides the blue tick but counts as not liked for the verification badge.
        this.mIsShortlisted = Liked;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean Visible) {
        // Stored as mShowPremiumBadge. It only decides whether a placeholder drawable is passed as
        // the first placeholder argument of loadImage.
        this.mShowPremiumBadge = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setMuted(boolean Muted) {
        // Stored as mIsSelectedState. Bit 0x4000 is in almost every visibility mask, so toggling
        // it rewrites most of the secondary views in one pass.
        this.mIsSelectedState = Muted;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setFlagged(Boolean Flagged) {
        // Bit 0x8 passes this value, which may be null, unchanged to avatarView.setSelected.
        this.mIsInterestSent = Flagged;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setActionHandler(ProfileActionView ActionHandler) {
        // Bit 0x20 is in no executeBindings mask, so this setter rewrites no view. onClick reads
        // mPresenter at click time, so listeners that are already attached use the new handler at
        // once.
        this.mPresenter = ActionHandler;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setPhotoLoader(ImageLoadCallback PhotoLoader) {
        // Bit 0x4 passes the callback through to loadImage together with the image URL and
        // placeholders.
        this.mPhotoState = PhotoLoader;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public void setPhotoDetails(PhotoDetails PhotoDetails) {
        // Bit 0x40 refreshes both the display picture URL and the photo count text and visibility.
        this.mPhotoDetails = PhotoDetails;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setSection(Section Section) {
        // Bit 0x10 rebuilds the chips from the section and shows ctaContainer only for a non-null
        // section.
        this.mSection = Section;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setPinned(Boolean Pinned) {
        // Stored as mIsAlneLix. The avatarView root is shown only when this is true; null or false
        // hides it.
        this.mIsAlneLix = Pinned;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setVerification(Verification Verification) {
        // Bit 0x200 picks the verification drawable and, together with muted and liked, decides
        // whether imageFive is shown.
        this.mVerification = Verification;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags1;
        // The words are copied and zeroed under the lock. A setter that runs during this method
        // sets fresh bits and schedules another pass, so its update is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0L;
        }
        // Fields are read once into locals after the snapshot, so every block below works from the
        // same set of values.
        ImageLoadCallback photoLoader = mPhotoState;
        Boolean flagged = mIsInterestSent;
        Section section = mSection;
        PhotoDetails photoDetails = mPhotoDetails;
        ChatDetails chatDetails = mChatDetails;
        Boolean pinned = mIsAlneLix;
        Verification verification = mVerification;
        Boolean liked = mIsShortlisted;
        Basic basic = mBasic;
        boolean visible = mShowPremiumBadge;
        BriefInfo briefInfo = mBriefInfo;
        boolean muted = mIsSelectedState;
        boolean expanded = mIsPhotoHidden;
        BlueTickVerificationData blueTickVerification = mBlueTickData;
        // 0x29044 combines the full-rebind bit with expanded, visible, photoDetails and
        // photoLoader. Any one of them changing reloads the image.
        long photoFlags = dirtyFlags & 0x29044L;
        int goneVisibility = 8;
        Drawable professionDivider = null;
        String profession = null;
        String semiLargeImage;
        String photoCountText;
        Drawable placeholderIfVisible;
        Drawable placeholderIfCollapsed;
        int photoCountVisibility;
        if (photoFlags != 0L) {
            if (photoFlags != 0L) {
                // Constants above 0x20000 ORed into the local dirtyFlags only record which branch
                // of a condition was taken. Later blocks test them to decide whether a value needs
                // reading at all, and they vanish when the method returns.
                dirtyFlags |= visible ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x29044L) != 0L) {
                dirtyFlags |= expanded ? 8589934592L : 4294967296L;
            }
            long photoDetailsFlags = dirtyFlags & 0x20040L;
            if (photoDetailsFlags != 0L) {
                boolean shouldShowPhotoCount;
                List<Photo> photos;
                if (photoDetails != null) {
                    shouldShowPhotoCount = photoDetails.getShouldShowPhotoCount();
                    photos = photoDetails.getPhotos();
                } else {
                    photos = null;
                    shouldShowPhotoCount = false;
                }
                if (photoDetailsFlags != 0L) {
                    dirtyFlags |= shouldShowPhotoCount ? 562949953421312L : 281474976710656L;
                }
                if (shouldShowPhotoCount) {
                    photoCountVisibility = 0;
                } else {
                    photoCountVisibility = 8;
                }
                // The count comes from the photo list size, or 0 when the details or the list are
                // null. Three photos give the text "3".
                photoCountText = String.valueOf(photos != null ? photos.size() : 0);
            } else {
                photoCountText = null;
                photoCountVisibility = 0;
            }
            Photo displayPicture;
            if (photoDetails != null) {
                displayPicture = photoDetails.getDisplayPicture();
            } else {
                displayPicture = null;
            }
            // The first placeholder is a drawable only when visible is true; otherwise null is
            // passed.
            if (visible) {
                placeholderIfVisible = AppCompatResources.getDrawable(imageOne.getContext(), R.drawable.zalvara_icon_placeholder_2);
            } else {
                placeholderIfVisible = null;
            }
            // The collapsed placeholder is supplied only when expanded is false.
            placeholderIfCollapsed = expanded ? null
                    : AppCompatResources.getDrawable(imageOne.getContext(), R.drawable.zalvara_icon_placeholder);
            if (displayPicture != null) {
                semiLargeImage = displayPicture.getSemiLargeImage();
            } else {
                semiLargeImage = null;
            }
        } else {
            placeholderIfVisible = null;
            semiLargeImage = null;
            placeholderIfCollapsed = null;
            photoCountText = null;
            photoCountVisibility = 0;
        }
        long sectionFlags = dirtyFlags & 0x20010L;
        int sectionVisibility;
        if (sectionFlags != 0L) {
            boolean sectionNull = section == null;
            if (sectionFlags != 0L) {
                dirtyFlags |= sectionNull ? 549755813888L : 274877906944L;
            }
            // A null section hides ctaContainer with 8 (GONE); any section shows it with 0
            // (VISIBLE).
            sectionVisibility = sectionNull ? 8 : 0;
        } else {
            sectionVisibility = 0;
        }
        String lastOnlineText;
        // A null chatDetails leaves textFour with null text.
        if ((dirtyFlags & 0x20080L) != 0L && chatDetails != null) {
            lastOnlineText = chatDetails.getLastOnlineText();
        } else {
            lastOnlineText = null;
        }
        long pinnedFlags = dirtyFlags & 0x20100L;
        int pinnedVisibility;
        if (pinnedFlags != 0L) {
            // safeUnbox turns null into false, so the avatar root is visible only for an explicit
            // true.
            boolean isPinned = ViewDataBinding.safeUnbox(pinned);
            if (pinnedFlags != 0L) {
                dirtyFlags |= isPinned ? 134217728L : 67108864L;
            }
            if (!isPinned) {
                pinnedVisibility = 8;
            } else {
                pinnedVisibility = 0;
            }
        } else {
            pinnedVisibility = 0;
        }
        long verificationFlags = dirtyFlags & 0x20200L;
        Drawable verificationDrawable;
        if (verificationFlags != 0L) {
            boolean green;
            if (verification != null) {
                green = verification.isGreen();
            } else {
                green = false;
            }
            if (verificationFlags != 0L) {
                dirtyFlags |= green ? 36028797018963968L : 18014398509481984L;
            }
            Context context;
            int drawableId;
            if (green) {
                context = imageFive.getContext();
                // Chooses between two fixed drawable resource ids by verification.isGreen(); a
                // null verification takes the second.
                drawableId = 2131232837;
            } else {
                context = imageFive.getContext();
                drawableId = 2131232835;
            }
            verificationDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            verificationDrawable = null;
        }
        long basicFlags = dirtyFlags & 0x20800L;
        boolean male;
        String cardName;
        String vipName;
        String youAndMeText;
        if (basicFlags != 0L) {
            if (basic != null) {
                cardName = basic.getCardName();
                vipName = basic.getVipName();
                male = basic.isMale();
            } else {
                cardName = null;
                vipName = null;
                male = false;
            }
            if (basicFlags != 0L) {
                dirtyFlags1 |= male ? 2048L : 1024L;
            }
            // With a null basic, male defaults to false, so the you-and-me text is formatted with
            // the Her string.
            Object[] formatArgs = {textTen.getResources()
                    .getString(male ? R.string.gender_Him
                    : R.string.gender_Her)};
            youAndMeText = textTen.getResources().getString(R.string.profile_page_you_me, formatArgs);
        } else {
            youAndMeText = null;
            vipName = null;
            cardName = null;
            male = false;
        }
        boolean basicInfoEmpty;
        int regionalInfoVisibility;
        String regionalInfo;
        String locationInfo;
        int locationInfoVisibility;
        String basicInfo;
        Drawable locationInfoDivider;
        int distanceInfoVisibility;
        String distanceInfo;
        // 0x26000 is briefInfo or muted (plus full rebind). Values needed only for texts are read
        // under the narrower 0x22000 mask, while basicInfo is read for both because textTwo's
        // visibility also depends on muted.
        if ((dirtyFlags & 0x26000L) != 0L) {
            long briefInfoFlags = dirtyFlags & 0x22000L;
            if (briefInfoFlags != 0L) {
                if (briefInfo != null) {
                    regionalInfo = briefInfo.getRegionalInfo();
                    locationInfo = briefInfo.getLocationInfo();
                    distanceInfo = briefInfo.getDistanceInfo();
                    profession = briefInfo.getProfession();
                } else {
                    regionalInfo = null;
                    locationInfo = null;
                    distanceInfo = null;
                    profession = null;
                }
                boolean regionalInfoEmpty;
                // Here a null regionalInfo counts as not empty, so textFive stays visible with no
                // text.
                if (regionalInfo != null) {
                    regionalInfoEmpty = regionalInfo.isEmpty();
                } else {
                    regionalInfoEmpty = false;
                }
                if (briefInfoFlags != 0L) {
                    dirtyFlags1 |= regionalInfoEmpty ? 128L : 64L;
                }
                // TextUtils.isEmpty treats null as empty. This decides the round divider before
                // textSeven, which appears only when regionalInfo has text to separate it from.
                boolean regionalInfoBlank = TextUtils.isEmpty(regionalInfo);
                boolean distanceInfoBlank = TextUtils.isEmpty(distanceInfo);
                if (briefInfoFlags != 0L) {
                    dirtyFlags |= regionalInfoBlank ? 8388608L : 4194304L;
                }
                long distanceFlags = dirtyFlags & 0x22000L;
                if (distanceFlags != 0L) {
                    dirtyFlags1 |= distanceInfoBlank ? 32L : 16L;
                }
                boolean locationInfoEmpty;
                if (locationInfo != null) {
                    locationInfoEmpty = locationInfo.isEmpty();
                } else {
                    locationInfoEmpty = false;
                }
                if (distanceFlags != 0L) {
                    dirtyFlags |= locationInfoEmpty ? 33554432L : 16777216L;
                }
                regionalInfoVisibility = regionalInfoEmpty ? 8 : 0;
                if (regionalInfoBlank) {
                    locationInfoDivider = null;
                } else {
                    locationInfoDivider = AppCompatResources.getDrawable(textSeven.getContext(), R.drawable.ic_text_divider_round);
                }
                locationInfoVisibility = locationInfoEmpty ? 8 : 0;
                // A null or empty distance hides layoutOne; for example, distanceInfo "5 km" gives
                // 0 and an empty string gives 8.
                distanceInfoVisibility = distanceInfoBlank ? 8 : 0;
            } else {
                locationInfoDivider = null;
                regionalInfo = null;
                locationInfo = null;
                distanceInfo = null;
                profession = null;
                distanceInfoVisibility = 0;
                regionalInfoVisibility = 0;
                locationInfoVisibility = 0;
            }
            if (briefInfo != null) {
                basicInfo = briefInfo.getBasicInfo();
            } else {
                basicInfo = null;
            }
            long basicInfoFlags = dirtyFlags & 0x22000L;
            if (basicInfoFlags != 0L) {
                // textThree gets a leading divider only when basicInfo has text to follow.
                boolean basicInfoBlank = TextUtils.isEmpty(basicInfo);
                if (basicInfoFlags != 0L) {
                    dirtyFlags1 |= basicInfoBlank ? 2L : 1L;
                }
                if (!basicInfoBlank) {
                    professionDivider = AppCompatResources.getDrawable(textThree.getContext(), R.drawable.ic_text_divider_round);
                }
            }
            // A null basicInfo counts as not empty, so unless the card is muted, textTwo stays
            // visible with no text.
            if (basicInfo != null) {
                basicInfoEmpty = basicInfo.isEmpty();
            } else {
                basicInfoEmpty = false;
            }
            if ((dirtyFlags & 0x26000L) != 0L) {
                dirtyFlags |= basicInfoEmpty ? 144115188075855872L : 72057594037927936L;
            }
        } else {
            basicInfo = null;
            locationInfoDivider = null;
            regionalInfo = null;
            locationInfo = null;
            professionDivider = null;
            distanceInfo = null;
            basicInfoEmpty = false;
            distanceInfoVisibility = 0;
            regionalInfoVisibility = 0;
            locationInfoVisibility = 0;
        }
        boolean notMuted;
        int mutedVisibility;
        // 0x36e00 covers every input whose display depends on muted: blueTick, muted, briefInfo,
        // basic, liked and verification. Inside it, muted records branch bits for each dependent
        // group.
        if ((dirtyFlags & 0x36e00L) != 0L) {
            if ((dirtyFlags & 0x26000L) != 0L) {
                if (muted) {
                    dirtyFlags |= 0x8000000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000000L;
                }
            }
            if ((dirtyFlags & 0x24000L) != 0L) {
                dirtyFlags1 |= muted ? 8L : 4L;
            }
            notMuted = !muted;
            if ((dirtyFlags & 0x24600L) != 0L) {
                if (notMuted) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x24800L) != 0L) {
                if (notMuted) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x34400L) != 0L) {
                if (notMuted) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
            if ((dirtyFlags & 0x26000L) != 0L) {
                long chatTextFlag;
                if (notMuted) {
                    dirtyFlags |= 0x20000000000000L;
                    chatTextFlag = 512L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                    chatTextFlag = 256L;
                }
                dirtyFlags1 |= chatTextFlag;
            }
            // Example: with bit 0x4000 set and muted true this gives 4 (View.INVISIBLE), so
            // layoutTwo, layoutFour, ctaView and textEight keep their space but are not drawn;
            // muted false gives 0.
            mutedVisibility = (dirtyFlags & 0x24000L) != 0L ? muted ? 4 : 0 : 0;
        } else {
            notMuted = false;
            mutedVisibility = 0;
        }
        boolean shouldShowBadge;
        // The badge flag is read only when bit 0x20000000000 was set above, which happens only on
        // the not-muted branch.
        if ((dirtyFlags & 0x20000000000L) != 0L && verification != null) {
            shouldShowBadge = verification.getShouldShowBadge();
        } else {
            shouldShowBadge = false;
        }
        boolean isLiked;
        // liked is unboxed here only on the not-muted branch of the 0x34400 group; otherwise
        // isLiked stays false.
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            isLiked = ViewDataBinding.safeUnbox(liked);
        } else {
            isLiked = false;
        }
        boolean vipNameEmpty;
        // vipName is read again only when the card is muted, since an unmuted card hides textOne
        // regardless.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            if (basic != null) {
                vipName = basic.getVipName();
            }
            vipNameEmpty = TextUtils.isEmpty(vipName);
        } else {
            vipNameEmpty = false;
        }
        long basicInfoVisibilityFlags = dirtyFlags & 0x26000L;
        int basicInfoVisibility;
        if (basicInfoVisibilityFlags != 0L) {
            boolean hideBasicInfo;
            // textTwo is hidden when basicInfo is empty or the card is muted.
            if (basicInfoEmpty) {
                hideBasicInfo = true;
            } else {
                hideBasicInfo = muted;
            }
            if (basicInfoVisibilityFlags != 0L) {
                dirtyFlags |= hideBasicInfo ? 2097152L : 1048576L;
            }
            basicInfoVisibility = hideBasicInfo ? 8 : 0;
        } else {
            basicInfoVisibility = 0;
        }
        boolean shouldShowMatch;
        // shouldShowMatch is read from briefInfo only when the not-muted branch set bit
        // 0x20000000000000.
        if ((dirtyFlags & 0x20000000000000L) != 0L && briefInfo != null) {
            shouldShowMatch = briefInfo.getShouldShowMatch();
        } else {
            shouldShowMatch = false;
        }
        boolean professionEmpty;
        // The profession is read again only on the not-muted branch, because a muted card forces
        // it hidden below.
        if ((dirtyFlags & 0x4000000000000000L) != 0L) {
            if (briefInfo != null) {
                profession = briefInfo.getProfession();
            }
            if (profession != null) {
                professionEmpty = profession.isEmpty();
            } else {
                professionEmpty = false;
            }
        } else {
            professionEmpty = false;
        }
        boolean shouldShowChatText;
        // dirtyFlags1 bit 0x200 is set only on the not-muted branch, so a muted card never reads
        // shouldShowChatText.
        if ((dirtyFlags1 & 0x200L) != 0L && briefInfo != null) {
            shouldShowChatText = briefInfo.getShouldShowChatText();
        } else {
            shouldShowChatText = false;
        }
        long badgeFlags = dirtyFlags & 0x24600L;
        if (badgeFlags != 0L) {
            // A muted card never shows the verification badge, whatever the verification data
            // says.
            if (!notMuted) {
                shouldShowBadge = false;
            }
            if (badgeFlags != 0L) {
                dirtyFlags |= shouldShowBadge ? 137438953472L : 68719476736L;
            }
        } else {
            shouldShowBadge = false;
        }
        long vipNameFlags = dirtyFlags & 0x24800L;
        int vipNameVisibility;
        if (vipNameFlags != 0L) {
            // Net rule for textOne: hidden whenever the card is not muted; when muted, shown only
            // if vipName has text. Example: muted true and vipName "A" give visibility 0.
            if (notMuted) {
                vipNameEmpty = true;
            }
            if (vipNameFlags != 0L) {
                dirtyFlags |= vipNameEmpty ? 536870912L : 268435456L;
            }
            if (vipNameEmpty) {
                vipNameVisibility = 8;
            } else {
                vipNameVisibility = 0;
            }
        } else {
            vipNameVisibility = 0;
        }
        long likedFlags = dirtyFlags & 0x34400L;
        if (likedFlags != 0L) {
            // A muted card counts as not liked, which in turn hides the blue tick.
            if (!notMuted) {
                isLiked = false;
            }
            if (likedFlags != 0L) {
                dirtyFlags |= isLiked ? 8796093022208L : 4398046511104L;
            }
        } else {
            isLiked = false;
        }
        long briefInfoVisibilityFlags = dirtyFlags & 0x26000L;
        int matchVisibility;
        int professionVisibility;
        int chatTextVisibility;
        if (briefInfoVisibilityFlags != 0L) {
            // When muted, the match view and chat text are forced hidden and the profession is
            // treated as empty.
            if (!notMuted) {
                shouldShowMatch = false;
            }
            if (muted) {
                professionEmpty = true;
            }
            if (!notMuted) {
                shouldShowChatText = false;
            }
            if (briefInfoVisibilityFlags != 0L) {
                dirtyFlags |= shouldShowMatch ? 35184372088832L : 17592186044416L;
            }
            if ((dirtyFlags & 0x26000L) != 0L) {
                dirtyFlags |= professionEmpty ? 2305843009213693952L : 1152921504606846976L;
            }
            if ((dirtyFlags & 0x26000L) != 0L) {
                dirtyFlags |= shouldShowChatText ? 524288L : 262144L;
            }
            // The match and chat views show only when their briefInfo flags are true, while
            // textThree hides only for an empty (non-null) or muted profession.
            matchVisibility = shouldShowMatch ? 0 : 8;
            professionVisibility = professionEmpty ? 8 : 0;
            chatTextVisibility = shouldShowChatText ? 0 : 8;
        } else {
            matchVisibility = 0;
            chatTextVisibility = 0;
            professionVisibility = 0;
        }
        boolean notLiked;
        // notLiked is computed only when bit 0x2000000000 was set at the badge step, meaning the
        // badge should show.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            notLiked = !ViewDataBinding.safeUnbox(liked);
        } else {
            notLiked = false;
        }
        boolean hasBlueTick;
        // hasBlueTick is read only when bit 0x80000000000 was set, meaning the not-muted card is
        // liked.
        if ((dirtyFlags & 0x80000000000L) != 0L && blueTickVerification != null) {
            hasBlueTick = blueTickVerification.getHasBlueTick();
        } else {
            hasBlueTick = false;
        }
        long badgeVisibilityFlags = dirtyFlags & 0x24600L;
        int badgeVisibility;
        if (badgeVisibilityFlags != 0L) {
            // Net rule for imageFive: visible only when the card is not muted,
            // getShouldShowBadge() is true and liked is not true. A null liked counts as not
            // liked, so the badge shows.
            if (!shouldShowBadge) {
                notLiked = false;
            }
            if (badgeVisibilityFlags != 0L) {
                dirtyFlags |= notLiked ? 576460752303423488L : 288230376151711744L;
            }
            badgeVisibility = notLiked ? 0 : 8;
        } else {
            badgeVisibility = 0;
        }
        long blueTickFlags = dirtyFlags & 0x34400L;
        int blueTickVisibility;
        if (blueTickFlags != 0L) {
            // Net rule for imageFour: visible only when the card is not muted, liked is true and
            // getHasBlueTick() is true. For example, muted false, liked TRUE and hasBlueTick true
            // give 0; any one failing gives 8.
            if (!isLiked) {
                hasBlueTick = false;
            }
            if (blueTickFlags != 0L) {
                dirtyFlags |= hasBlueTick ? 34359738368L : 17179869184L;
            }
            blueTickVisibility = hasBlueTick ? 0 : goneVisibility;
        } else {
            blueTickVisibility = 0;
        }
        // Chips and ctaContainer are rewritten together whenever the section changes.
        if ((dirtyFlags & 0x20010L) != 0L) {
            ChipBindingKt.setSectionChips(chipGroup, section);
            ctaContainer.setVisibility(sectionVisibility);
        }
        // Listeners are attached only on a full rebind. They are never removed, so a null
        // presenter just makes their clicks do nothing.
        if ((dirtyFlags & 0x20000L) != 0L) {
            closeButton.setOnClickListener(mainClickListener);
            imageFour.setOnClickListener(profileClickListener);
            imageFive.setOnClickListener(actionClickListener);
            layoutThree.setOnClickListener(chatClickListener);
            footerContainer.setOnClickListener(closeClickListener);
            loadingContainer.setOnClickListener(photoClickListener);
        }
        if ((dirtyFlags & 0x29044L) != 0L) {
            // Called with the display picture URL, which may be null, the caller's load callback
            // and both placeholders. The last two arguments are always null here.
            ImageBindingKt.loadImage(imageOne, semiLargeImage, photoLoader, placeholderIfVisible, placeholderIfCollapsed, null, null);
        }
        if ((dirtyFlags & 0x34400L) != 0L) {
            imageFour.setVisibility(blueTickVisibility);
        }
        // Passes the possibly null Boolean as is, leaving the null case to the included binding.
        if ((0x20008L & dirtyFlags) != 0L) {
            avatarView.setSelected(flagged);
        }
        if ((dirtyFlags & 0x20100L) != 0L) {
            avatarView.getRoot().setVisibility(pinnedVisibility);
        }
        if ((dirtyFlags & 0x20200L) != 0L) {
            // Sets the drawable chosen at the verification step; the badge's visibility is written
            // separately under the 0x24600 mask.
            ImageBindingKt.setDrawable(imageFive, verificationDrawable);
        }
        if ((dirtyFlags & 0x24600L) != 0L) {
            imageFive.setVisibility(badgeVisibility);
        }
        // Only a briefInfo change or a full rebind rewrites these texts. A change to muted alone
        // leaves the text values untouched and updates only the visibility in the block below.
        if ((dirtyFlags & 0x22000L) != 0L) {
            layoutOne.setVisibility(distanceInfoVisibility);
            ImageBindingKt.setDistanceInfoIconText(profileImage, distanceInfo);
            TextViewBindingAdapter.setText(headerText, distanceInfo);
            TextViewBindingAdapter.setText(textTwo, basicInfo);
            TextViewBindingAdapter.setDrawableStart(textThree, professionDivider);
            TextViewBindingAdapter.setText(textThree, profession);
            TextViewBindingAdapter.setText(textFive, regionalInfo);
            textFive.setVisibility(regionalInfoVisibility);
            TextViewBindingAdapter.setDrawableStart(textSeven, locationInfoDivider);
            TextViewBindingAdapter.setText(textSeven, locationInfo);
            textSeven.setVisibility(locationInfoVisibility);
        }
        // All four views share one INVISIBLE-or-VISIBLE value taken from muted.
        if ((dirtyFlags & 0x24000L) != 0L) {
            layoutTwo.setVisibility(mutedVisibility);
            layoutFour.setVisibility(mutedVisibility);
            ctaView.setVisibility(mutedVisibility);
            textEight.setVisibility(mutedVisibility);
        }
        // These visibilities depend on both briefInfo and muted, so either change rewrites them.
        if ((dirtyFlags & 0x26000L) != 0L) {
            layoutThree.setVisibility(chatTextVisibility);
            footerContainer.setVisibility(matchVisibility);
            textTwo.setVisibility(basicInfoVisibility);
            textThree.setVisibility(professionVisibility);
        }
        // The photo count texts and loadingContainer visibility follow photoDetails only, not the
        // expanded or visible flags.
        if ((dirtyFlags & 0x20040L) != 0L) {
            loadingContainer.setVisibility(photoCountVisibility);
            TextViewBindingAdapter.setText(textNine, photoCountText);
        }
        // textEight receives the card name here and its visibility in the muted block; textTen
        // receives the formatted gender text.
        if ((dirtyFlags & 0x20800L) != 0L) {
            actionBar.setMale(male);
            TextViewBindingAdapter.setText(textOne, vipName);
            TextViewBindingAdapter.setText(textEight, cardName);
            TextViewBindingAdapter.setText(textTen, youAndMeText);
        }
        // Written whenever basic or muted changes, because the visibility rule needs both.
        if ((dirtyFlags & 0x24800L) != 0L) {
            textOne.setVisibility(vipNameVisibility);
        }
        if ((dirtyFlags & 0x20080L) != 0L) {
            TextViewBindingAdapter.setText(textFour, lastOnlineText);
        }
        // Included bindings are executed after this card's own views, so their pending bits from
        // onFieldChange and invalidateAll are flushed in the same pass.
        executeBindingsOn(avatarView);
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to each ClickListener in the constructor. The presenter is read
        // fresh on every click, and a null presenter turns the click into a no-op.
        switch (sourceId) {
            // Id 1 comes from loadingContainer, the photo count area, and triggers the secondary
            // action.
            case 1:
            {
                ProfileActionView profilePresenter = mPresenter;
                if (profilePresenter != null) {
                    profilePresenter.onSecondaryAction();
                }
                break;
            }
            // Id 2 comes from closeButton and triggers the primary action.
            case 2:
            {
                ProfileActionView profilePresenter = mPresenter;
                if (profilePresenter != null) {
                    profilePresenter.onPrimaryAction();
                }
                break;
            }
            // Id 3 comes from imageFive, the verification badge, and dismisses.
            case 3:
            {
                ProfileActionView profilePresenter = mPresenter;
                if (profilePresenter != null) {
                    profilePresenter.onDismiss();
                }
                break;
            }
            // Id 4 comes from imageFour, the blue tick, and also dismisses.
            case 4:
            {
                ProfileActionView profilePresenter = mPresenter;
                if (profilePresenter != null) {
                    profilePresenter.onDismiss();
                }
                break;
            }
            // Id 5 comes from layoutThree, the chat text area, and passes the fixed action name
            // "openChat" to onActionOnly.
            case 5:
            {
                ListEventHandler profilePresenter = mPresenter;
                if (profilePresenter != null) {
                    profilePresenter.onActionOnly("openChat");
                }
                break;
            }
            // Id 6 comes from footerContainer, the match area, and calls onRetry.
            case 6:
            {
                ProfileActionView profilePresenter = mPresenter;
                if (profilePresenter != null) {
                    profilePresenter.onRetry();
                }
                break;
            }
            // Ids outside 1 to 6 are ignored.
            default:
                break;
        }
    }
}
