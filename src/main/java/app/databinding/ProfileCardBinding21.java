/*
 * Binds a profile card layout to profile data objects, a few boolean flags and a view model, using
 * a 43-slot array that also holds a nested stack drag overlay binding. Each bind or set method
 * stores its value in an inherited field, ORs one bit into mDirtyFlags under the object lock,
 * notifies observers and requests a rebind. executeBindings later takes and clears those bits,
 * recomputes only the texts, drawables and visibilities whose inputs changed, writes them to the
 * views, and then runs the overlay's own bindings. Taps on six views go through ClickListener
 * objects into onClick, which forwards each one to the current view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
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
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.Basic;
import com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData;
import com.zalvara.android.feature.profile.detail.data.BriefInfo;
import com.zalvara.android.feature.profile.detail.data.ChatDetails;
import com.zalvara.android.feature.profile.detail.data.Photo;
import com.zalvara.android.feature.profile.detail.data.PhotoDetails;
import com.zalvara.android.feature.profile.detail.data.Verification;
import com.zalvara.android.feature.relationship.views.CustomCTAView;

import app.core2.ActionListener;
import bindingadapters.ImageBindingAdapters;
import app.membership.ui.ImageLoadCallback;
import app.databinding.ClickListener;
import app.profile.state.ProfileActionView;
import resources.DrawableLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

/**
 * Implementing ClickHandler lets the six ClickListener objects built in the constructor call back
 * into onClick with their numeric source id; the view fields and bound values it touches are
 * inherited from BaseProfileCardBinding3.
 */
public class ProfileCardBinding21 extends BaseProfileCardBinding3 implements ClickListener.ClickHandler {

    /**
     * Declares one included layout under the root at slot 0: the stack drag overlay, whose binding
     * goes into slot 19 of the array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that have ids but no binding expressions fixed slots 20 to 42, so mapBindings
     * can still place them in the array passed to the base constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only inside synchronized(this). Setters use bits 0x2
     * to 0x1000, and 0x2000 means rebind everything. Starts at -1, but the constructor's
     * invalidateAll overwrites it with 0x2000 before any bind runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each callback is a ClickListener holding a source id from 1 to 6 that onClick switches on;
     * they are built once and attached to views only on a full rebind.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    static {
        // Sized to the same 43 slots that the public constructor asks mapBindings to fill.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(
            0,
            new String[] {"layout_stack_drag_overlay"},
            new int[] {19},
            new int[] {R.layout.layout_stack_drag_overlay});
        // Slots 20 to 42 follow the expression-bound slots 0 to 18 and the include at 19, so all
        // 43 indices are in use.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top_section, 20);
        sViewsWithIds.put(R.id.fl_imageView_single_photo, 21);
        sViewsWithIds.put(R.id.progress_loader, 22);
        sViewsWithIds.put(R.id.view_gradient, 23);
        sViewsWithIds.put(R.id.fl_photo_request, 24);
        sViewsWithIds.put(R.id.fl_other_messages_center, 25);
        sViewsWithIds.put(R.id.fl_other_messages, 26);
        sViewsWithIds.put(R.id.txt_pmp_add_on_chip_new, 27);
        sViewsWithIds.put(R.id.txt_pmp_add_on_chip, 28);
        sViewsWithIds.put(R.id.premium_tab_image_view, 29);
        sViewsWithIds.put(R.id.txt_astro_chip, 30);
        sViewsWithIds.put(R.id.img_camera, 31);
        sViewsWithIds.put(R.id.guideline_profile_detail, 32);
        sViewsWithIds.put(R.id.name_end_guide_line, 33);
        sViewsWithIds.put(R.id.top_barrier, 34);
        sViewsWithIds.put(R.id.tv_onlinestatus, 35);
        sViewsWithIds.put(R.id.img_you_n_her, 36);
        sViewsWithIds.put(R.id.btn_free_access, 37);
        sViewsWithIds.put(R.id.fl_container_mask, 38);
        sViewsWithIds.put(R.id.fl_rv_gated_layer, 39);
        sViewsWithIds.put(R.id.guideline18, 40);
        sViewsWithIds.put(R.id.guideline19, 41);
        sViewsWithIds.put(R.id.guideline20, 42);
    }

    /**
     * Walks the root view tree once with mapBindings to fill the 43-slot array, then passes that
     * array to the private constructor.
     */
    public ProfileCardBinding21(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its widget type in the order the base constructor takes them. A view's
     * slot comes from its layout tag or from sViewsWithIds, so changing either table or this cast
     * order puts views into the wrong fields or throws ClassCastException.
     */
    private ProfileCardBinding21(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CheckBox) bindings[37]
            , (ConstraintLayout) bindings[0]
            , (StackDragOverlayBinding) bindings[19]
            , (FrameLayout) bindings[38]
            , (FrameLayout) bindings[21]
            , (FrameLayout) bindings[26]
            , (FrameLayout) bindings[25]
            , (FrameLayout) bindings[24]
            , (FrameLayout) bindings[39]
            , (Guideline) bindings[40]
            , (Guideline) bindings[41]
            , (Guideline) bindings[42]
            , (Guideline) bindings[32]
            , (Guideline) bindings[20]
            , (ImageButton) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[31]
            , (ImageView) bindings[36]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[16]
            , (Guideline) bindings[33]
            , (ImageView) bindings[29]
            , (CustomCTAView) bindings[18]
            , (ProgressBar) bindings[22]
            , (LinearLayout) bindings[3]
            , (Barrier) bindings[34]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (View) bindings[35]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[30]
            , (TextView) bindings[28]
            , (LottieAnimationView) bindings[27]
            , (View) bindings[23]
            );
        // Clears the tags on the expression-bound views after mapBindings has used them to find
        // their slots.
        this.clMain.setTag(null);
        // Registers the overlay binding as a child of this one, so the overlay is treated as part
        // of this binding.
        setContainedBinding(this.includeStackDragOverlay);
        this.ivMenu.setTag(null);
        this.ivPhoto.setTag(null);
        this.ivShortList.setTag(null);
        this.ivVerify.setTag(null);
        this.llInfo1.setTag(null);
        this.llInfo2.setTag(null);
        this.llInfo3.setTag(null);
        this.llInfo4.setTag(null);
        this.llPlanSubscribed.setTag(null);
        this.llPlanSubscribedBlurred.setTag(null);
        this.tvAge.setTag(null);
        this.tvCity.setTag(null);
        this.tvDesignation.setTag(null);
        this.tvEducation.setTag(null);
        this.tvHeight.setTag(null);
        this.tvReligion.setTag(null);
        this.tvYearOfBirth.setTag(null);
        this.tvYouMe.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 5);
        mCallback2 = new ClickListener(this, 2);
        mCallback6 = new ClickListener(this, 6);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        // Marks everything dirty and schedules the first pass, which attaches the click callbacks
        // and fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        this.includeStackDragOverlay.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeStackDragOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeStackDragOverlay((StackDragOverlayBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 from the overlay sets bit 0x1 and returns true; every other property id
     * is ignored.
     */
    private boolean onChangeIncludeStackDragOverlay(StackDragOverlayBinding IncludeStackDragOverlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void bindBasic(Basic Basic) {
        this.basicInfo = Basic;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void bindBlueTick(BlueTickVerificationData BlueTick) {
        this.blueTickData = BlueTick;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void bindChat(ChatDetails Chat) {
        this.chatDetails = Chat;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setCallEnabled(boolean CallEnabled) {
        this.isSelected = CallEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void bindBriefInfo(BriefInfo BriefInfo) {
        this.briefInfo = BriefInfo;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setShortlisted(Boolean Shortlisted) {
        this.isShortlisted = Shortlisted;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setOnline(boolean Online) {
        this.isOnline = Online;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        this.isPremium = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ProfileActionView viewModel = mViewModel;
                // Reading mViewModel once keeps the null check and the call on the same object; a
                // tap before bindViewModel has been called does nothing.
                if (viewModel != null) {
                    viewModel.onSecondaryAction();
                }
                break;
            }
            // Tap on ivMenu runs the primary action.
            case 2: {
                // localize variables for thread safety
                ProfileActionView viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPrimaryAction();
                }
                break;
            }
            // Ids 3 and 4, from ivVerify and ivShortList, both dismiss.
            case 3: {
                // localize variables for thread safety
                ProfileActionView viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDismiss();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ProfileActionView viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDismiss();
                }
                break;
            }
            // Tap on llInfo2 goes through the view model's ActionListener side with the fixed
            // action string "openChat".
            case 5: {
                // localize variables for thread safety
                ActionListener listener = mViewModel;
                if (listener != null) {
                    listener.onActionOnly("openChat");
                }
                break;
            }
            // Tap on llInfo4 asks the view model to retry.
            case 6: {
                // localize variables for thread safety
                ProfileActionView viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRetry();
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public void bindViewModel(ProfileActionView ViewModel) {
        // Sets bit 0x4. The click callbacks read mViewModel at tap time, so swapping the view
        // model takes effect on the next tap without rewriting any view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void bindContactInfo(ImageLoadCallback ContactInfo) {
        // Bit 0x2 is in the photo group; the callback is handed to loadImage together with the
        // photo URL.
        this.contactInfo = ContactInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public void bindPhotoDetails(PhotoDetails PhotoDetails) {
        // Bit 0x8 feeds both the photo group 0x290a, for the display picture, and the count group
        // 0x2008, for the photo count and its container's visibility.
        this.photoDetails = PhotoDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void bindVerification(Verification Verification) {
        // Bit 0x20 picks the verify icon colour through the 0x2020 group and affects ivVerify's
        // visibility through the 0x2460 group.
        this.verification = Verification;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a setter that runs during this pass
            // queues a fresh bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Works on local copies of every bound field, so each value is read once for the whole
        // pass.
        ImageLoadCallback contactInfo = this.contactInfo;
        PhotoDetails photoDetails = this.photoDetails;
        ChatDetails chatDetails = this.chatDetails;
        Verification verification = this.verification;
        Boolean isShortlisted = this.isShortlisted;
        Basic basicInfo = this.basicInfo;
        boolean isOnline = this.isOnline;
        BriefInfo briefInfo = this.briefInfo;
        boolean isPremium = this.isPremium;
        boolean isSelected = this.isSelected;
        BlueTickVerificationData blueTickData = this.blueTickData;
        // 0x290a covers full rebind 0x2000, isSelected 0x800, isOnline 0x100, photoDetails 0x8 and
        // contactInfo 0x2: every input of the ivPhoto load.
        long photoFlags = dirtyFlags & 0x290aL;
        int goneVisibility = 8;
        Drawable professionDivider = null;
        String profession = null;
        Drawable onlinePlaceholder;
        Drawable defaultPlaceholder;
        String semiLargeImage;
        int photoCountVisibility;
        String photoCountText;
        if (photoFlags != 0L) {
            if (photoFlags != 0L) {
                // These ORs only add marker bits recording which branch was taken; only some
                // markers are checked later in this pass.
                dirtyFlags |= isOnline ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x290aL) != 0L) {
                dirtyFlags |= isSelected ? 134217728L : 67108864L;
            }
            // 0x2008 narrows to full rebind or a photoDetails change, the inputs of the photo
            // count.
            long photoCountFlags = dirtyFlags & 0x2008L;
            if (photoCountFlags != 0L) {
                boolean shouldShowPhotoCount;
                List<Photo> photos;
                if (photoDetails != null) {
                    shouldShowPhotoCount = photoDetails.getShouldShowPhotoCount();
                    photos = photoDetails.getPhotos();
                } else {
                    photos = null;
                    shouldShowPhotoCount = false;
                }
                if (photoCountFlags != 0L) {
                    dirtyFlags |= shouldShowPhotoCount ? 34359738368L : 17179869184L;
                }
                if (shouldShowPhotoCount) {
                    photoCountVisibility = 0;
                } else {
                    photoCountVisibility = 8;
                }
                // The count text is the photo list size, or 0 when there are no details or no
                // list. For example, three photos with shouldShowPhotoCount true give "3" and a
                // visible container; null details give "0" and visibility 8 (GONE).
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
            // Only one of the two placeholders depends on each flag: isOnline true supplies the
            // alternate placeholder, and isSelected false supplies the default placeholder.
            onlinePlaceholder = isOnline ? DrawableLoader.getDrawable(ivPhoto.getContext(), R.drawable.zalvara_icon_placeholder_2)
                    : null;
            defaultPlaceholder = isSelected ? null
                    : DrawableLoader.getDrawable(ivPhoto.getContext(), R.drawable.zalvara_icon_placeholder);
            // The URL loaded into ivPhoto is the display picture's semi-large image; missing
            // details or picture give null.
            if (displayPicture != null) {
                semiLargeImage = displayPicture.getSemiLargeImage();
            } else {
                semiLargeImage = null;
            }
        } else {
            semiLargeImage = null;
            onlinePlaceholder = null;
            defaultPlaceholder = null;
            photoCountText = null;
            photoCountVisibility = 0;
        }
        String lastOnlineText;
        // The last-online text is read only when chat details or a full rebind is pending, and
        // null chat details give null text.
        if ((dirtyFlags & 0x2010L) != 0L && chatDetails != null) {
            lastOnlineText = chatDetails.getLastOnlineText();
        } else {
            lastOnlineText = null;
        }
        boolean shouldShowBadge;
        Drawable verifyDrawable;
        // 0x2460 covers full rebind, isPremium, isShortlisted and verification, all of which feed
        // ivVerify's visibility; the icon drawable itself is narrowed to 0x2020 below.
        if ((dirtyFlags & 0x2460L) != 0L) {
            long verifyFlags = dirtyFlags & 0x2020L;
            if (verifyFlags != 0L) {
                boolean green;
                if (verification != null) {
                    green = verification.isGreen();
                } else {
                    green = false;
                }
                if (verifyFlags != 0L) {
                    dirtyFlags |= green ? 536870912L : 268435456L;
                }
                // A green verification gives the green icon; anything else, including null
                // verification, gives the yellow one.
                verifyDrawable = DrawableLoader.getDrawable(ivVerify.getContext(),
                        green ? R.drawable.ic_profile_card_verify_green_v2
                        : R.drawable.ic_profile_card_verify_yellow_v2);
            } else {
                verifyDrawable = null;
            }
            if (verification != null) {
                // A null verification counts as no badge.
                shouldShowBadge = verification.getShouldShowBadge();
            } else {
                shouldShowBadge = false;
            }
            if ((dirtyFlags & 0x2460L) != 0L) {
                dirtyFlags |= shouldShowBadge ? 131072L : 65536L;
            }
        } else {
            verifyDrawable = null;
            shouldShowBadge = false;
        }
        // 0x3440 covers full rebind, blueTickData, isPremium and isShortlisted, the inputs of
        // ivShortList's visibility.
        long shortlistFlags = dirtyFlags & 0x3440L;
        boolean shortlisted;
        if (shortlistFlags != 0L) {
            // Null unboxes to false. A true result sets marker 0x80000000000, which later allows
            // the blue-tick flag to be read.
            shortlisted = ViewDataBinding.safeUnbox(isShortlisted);
            if (shortlistFlags != 0L) {
                if (shortlisted) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
        } else {
            shortlisted = false;
        }
        // 0x2080 is basicInfo or a full rebind; null basic data gives a null name and is treated
        // as not male.
        long basicFlags = dirtyFlags & 0x2080L;
        String cardName;
        String youAndMeText;
        if (basicFlags != 0L) {
            boolean male;
            if (basicInfo != null) {
                cardName = basicInfo.getCardName();
                male = basicInfo.isMale();
            } else {
                cardName = null;
                male = false;
            }
            if (basicFlags != 0L) {
                dirtyFlags |= male ? 2305843009213693952L : 1152921504606846976L;
            }
            String genderText;
            if (male) {
                genderText = tvYouMe.getResources().getString(R.string.gender_Him);
            } else {
                genderText = tvYouMe.getResources().getString(R.string.gender_Her);
            }
            // Formats profile_page_you_me with the Him or Her string, so null basic data gives the
            // Her form.
            youAndMeText = tvYouMe.getResources().getString(R.string.profile_page_you_me, genderText);
        } else {
            youAndMeText = null;
            cardName = null;
        }
        // 0x2600 covers full rebind, isPremium and briefInfo, the inputs of the info-row
        // visibilities.
        long briefFlags = dirtyFlags & 0x2600L;
        boolean notPremium;
        boolean basicInfoEmpty;
        Drawable locationDivider;
        int locationVisibility;
        String regionalInfo;
        String locationInfo;
        int regionalVisibility;
        String briefInfoBasicInfo;
        int premiumVisibility;
        if (briefFlags != 0L) {
            if (briefFlags != 0L) {
                if (isPremium) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x2400L) != 0L) {
                if (isPremium) {
                    dirtyFlags |= 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
            // 0x2200 narrows to briefInfo or full rebind, the only case in which the texts and
            // dividers are read.
            long briefInfoFlags = dirtyFlags & 0x2200L;
            if (briefInfoFlags != 0L) {
                if (briefInfo != null) {
                    regionalInfo = briefInfo.getRegionalInfo();
                    locationInfo = briefInfo.getLocationInfo();
                    profession = briefInfo.getProfession();
                } else {
                    regionalInfo = null;
                    locationInfo = null;
                    profession = null;
                }
                boolean regionalInfoEmpty;
                // The two emptiness checks differ on null. regionalInfoEmpty needs an actual empty
                // string, so null still shows tvEducation, while TextUtils.isEmpty treats null
                // like "" and drops the divider. For example, "" hides tvEducation and drops the
                // divider; null keeps tvEducation visible with no divider.
                if (regionalInfo != null) {
                    regionalInfoEmpty = regionalInfo.isEmpty();
                } else {
                    regionalInfoEmpty = false;
                }
                if (briefInfoFlags != 0L) {
                    dirtyFlags |= regionalInfoEmpty ? 144115188075855872L : 72057594037927936L;
                }
                boolean regionalInfoBlank = TextUtils.isEmpty(regionalInfo);
                if ((dirtyFlags & 0x2200L) != 0L) {
                    dirtyFlags |= regionalInfoBlank ? 2097152L : 1048576L;
                }
                boolean locationInfoEmpty;
                if (locationInfo != null) {
                    locationInfoEmpty = locationInfo.isEmpty();
                } else {
                    locationInfoEmpty = false;
                }
                if ((dirtyFlags & 0x2200L) != 0L) {
                    dirtyFlags |= locationInfoEmpty ? 8388608L : 4194304L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE here and in the rest of the pass.
                regionalVisibility = regionalInfoEmpty ? 8 : 0;
                // tvHeight gets a round divider at its start only when there is regional text to
                // separate it from.
                locationDivider = regionalInfoBlank ? null
                        : DrawableLoader.getDrawable(tvHeight.getContext(), R.drawable.ic_text_divider_round);
                locationVisibility = locationInfoEmpty ? 8 : 0;
            } else {
                locationDivider = null;
                regionalInfo = null;
                locationInfo = null;
                profession = null;
                locationVisibility = 0;
                regionalVisibility = 0;
            }
            // The basic-info line is read for any change in this group, not only for briefInfo
            // changes, because tvAge's visibility below needs it.
            if (briefInfo != null) {
                briefInfoBasicInfo = briefInfo.getBasicInfo();
            } else {
                briefInfoBasicInfo = null;
            }
            // notPremium is computed here only when 0x2600 overlaps; the marker-gated blocks
            // further down compute it again for passes where this block did not run.
            notPremium = !isPremium;
            if ((dirtyFlags & 0x2600L) != 0L) {
                if (notPremium) {
                    dirtyFlags = dirtyFlags | 0x8000000000L | 0x800000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000000000L | 0x400000000000000L;
                }
            }
            // tvCity gets a round divider at its start only when the basic-info text is non-blank;
            // otherwise professionDivider keeps its initial null.
            long basicInfoFlags = dirtyFlags & 0x2200L;
            if (basicInfoFlags != 0L) {
                boolean basicInfoBlank = TextUtils.isEmpty(briefInfoBasicInfo);
                if (basicInfoFlags != 0L) {
                    dirtyFlags |= basicInfoBlank ? 562949953421312L : 281474976710656L;
                }
                if (!basicInfoBlank) {
                    professionDivider = DrawableLoader.getDrawable(tvCity.getContext(), R.drawable.ic_text_divider_round);
                }
            }
            if (briefInfoBasicInfo != null) {
                basicInfoEmpty = briefInfoBasicInfo.isEmpty();
            } else {
                basicInfoEmpty = false;
            }
            if ((dirtyFlags & 0x2600L) != 0L) {
                dirtyFlags |= basicInfoEmpty ? 2199023255552L : 1099511627776L;
            }
            // A premium card uses 4 (View.INVISIBLE) for llInfo1, llInfo3, llPlanSubscribed and
            // tvReligion, hiding them while keeping their space in the layout.
            if ((dirtyFlags & 0x2400L) != 0L) {
                premiumVisibility = isPremium ? 4 : 0;
            } else {
                premiumVisibility = 0;
            }
        } else {
            locationDivider = null;
            regionalInfo = null;
            locationInfo = null;
            professionDivider = null;
            briefInfoBasicInfo = null;
            notPremium = false;
            basicInfoEmpty = false;
            locationVisibility = 0;
            regionalVisibility = 0;
            premiumVisibility = 0;
        }
        boolean showVerifyBadge;
        // Marker 0x20000 is set above when shouldShowBadge is true. shortlisted was unboxed only
        // if 0x3440 overlapped, so when only verification changed (0x20 & 0x3440 == 0) this block
        // reads it again.
        if ((dirtyFlags & 0x20000L) != 0L) {
            shortlisted = ViewDataBinding.safeUnbox(isShortlisted);
            if ((dirtyFlags & 0x3440L) != 0L) {
                if (shortlisted) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            showVerifyBadge = !shortlisted;
        } else {
            showVerifyBadge = false;
        }
        // Marker 0x10000000000 is set above when the basic-info text is not empty; this block only
        // adds further marker bits and computes no view value.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            if ((dirtyFlags & 0x2600L) != 0L) {
                if (isPremium) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x2400L) != 0L) {
                if (isPremium) {
                    dirtyFlags |= 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
        }
        // The verify badge needs shouldShowBadge true and the profile not shortlisted; a true
        // result sets marker 0x8000000000000 for the block below.
        long badgeFlags = dirtyFlags & 0x2460L;
        if (badgeFlags != 0L) {
            if (!shouldShowBadge) {
                showVerifyBadge = false;
            }
            if (badgeFlags != 0L) {
                dirtyFlags |= showVerifyBadge ? 2251799813685248L : 1125899906842624L;
            }
        } else {
            showVerifyBadge = false;
        }
        long basicInfoVisibilityFlags = dirtyFlags & 0x2600L;
        // Starts true, so tvCity stays hidden on a premium card unless the non-premium branch
        // below clears it.
        boolean hideProfession = true;
        int basicInfoVisibility;
        if (basicInfoVisibilityFlags != 0L) {
            boolean hideBasicInfo;
            // tvAge is hidden when the basic-info text is "" or the card is premium. Null text is
            // not counted as empty, so tvAge stays visible unless the card is premium.
            if (basicInfoEmpty) {
                hideBasicInfo = true;
            } else {
                hideBasicInfo = isPremium;
            }
            if (basicInfoVisibilityFlags != 0L) {
                dirtyFlags |= hideBasicInfo ? 524288L : 262144L;
            }
            if (hideBasicInfo) {
                basicInfoVisibility = 8;
            } else {
                basicInfoVisibility = 0;
            }
        } else {
            basicInfoVisibility = 0;
        }
        // When the badge passed, notPremium is computed again, because in a pass where only
        // verification or shortlist bits changed, the 0x2600 block above did not run and
        // notPremium stayed false.
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            if ((dirtyFlags & 0x2600L) != 0L) {
                if (isPremium) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x2400L) != 0L) {
                if (isPremium) {
                    dirtyFlags |= 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
            notPremium = !isPremium;
            if ((dirtyFlags & 0x2600L) != 0L) {
                if (notPremium) {
                    dirtyFlags = dirtyFlags | 0x8000000000L | 0x800000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000000000L | 0x400000000000000L;
                }
            }
        }
        boolean hasBlueTick;
        // The blue-tick flag is read only when marker 0x80000000000 shows shortlisted was true,
        // and null data counts as no tick.
        if ((dirtyFlags & 0x80000000000L) != 0L && blueTickData != null) {
            hasBlueTick = blueTickData.getHasBlueTick();
        } else {
            hasBlueTick = false;
        }
        long blueTickFlags = dirtyFlags & 0x3440L;
        // A blue tick only counts for a shortlisted profile; a true result sets marker 0x80000000
        // for the block below.
        if (blueTickFlags != 0L) {
            if (!shortlisted) {
                hasBlueTick = false;
            }
            if (blueTickFlags != 0L) {
                dirtyFlags |= hasBlueTick ? 2147483648L : 1073741824L;
            }
        } else {
            hasBlueTick = false;
        }
        long verifyVisibilityFlags = dirtyFlags & 0x2460L;
        int verifyVisibility;
        // ivVerify is visible only when the badge is wanted, the profile is not shortlisted and
        // the card is not premium. For example, badge true, not shortlisted, not premium gives 0;
        // the same with premium gives 8.
        if (verifyVisibilityFlags != 0L) {
            boolean showVerify;
            if (showVerifyBadge) {
                showVerify = notPremium;
            } else {
                showVerify = false;
            }
            if (verifyVisibilityFlags != 0L) {
                dirtyFlags |= showVerify ? 9007199254740992L : 4503599627370496L;
            }
            if (!showVerify) {
                verifyVisibility = 8;
            } else {
                verifyVisibility = 0;
            }
        } else {
            verifyVisibility = 0;
        }
        // As with the verify badge, when a blue tick passed, notPremium is computed again, because
        // a pass triggered only by blueTickData or shortlist changes skipped the 0x2600 block.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if ((dirtyFlags & 0x2600L) != 0L) {
                if (isPremium) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x2400L) != 0L) {
                if (isPremium) {
                    dirtyFlags |= 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
            notPremium = !isPremium;
            if ((dirtyFlags & 0x2600L) != 0L) {
                if (notPremium) {
                    dirtyFlags = dirtyFlags | 0x8000000000L | 0x800000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000000000L | 0x400000000000000L;
                }
            }
        }
        long blueTickVisibilityFlags = dirtyFlags & 0x3440L;
        int blueTickVisibility;
        // ivShortList shows only for a shortlisted, non-premium profile whose blue-tick data says
        // true; any other combination gives 8.
        if (blueTickVisibilityFlags != 0L) {
            boolean showBlueTick;
            if (hasBlueTick) {
                showBlueTick = notPremium;
            } else {
                showBlueTick = false;
            }
            if (blueTickVisibilityFlags != 0L) {
                dirtyFlags |= showBlueTick ? 137438953472L : 68719476736L;
            }
            if (!showBlueTick) {
                blueTickVisibility = 8;
            } else {
                blueTickVisibility = 0;
            }
        } else {
            blueTickVisibility = 0;
        }
        boolean shouldShowMatch;
        // Marker 0x8000000000 is set whenever notPremium was found true, so the match flag is read
        // only for non-premium cards with brief info.
        if ((dirtyFlags & 0x8000000000L) != 0L && briefInfo != null) {
            shouldShowMatch = briefInfo.getShouldShowMatch();
        } else {
            shouldShowMatch = false;
        }
        boolean professionEmpty;
        // Marker 0x400000000000 marks a non-premium card. profession was filled only when 0x2200
        // overlapped, so a pass where only isPremium changed (0x400) reads it here again.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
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
        // Marker 0x800000000000000 is also set with notPremium true, gating the read of the
        // chat-text flag.
        if ((dirtyFlags & 0x800000000000000L) != 0L && briefInfo != null) {
            shouldShowChatText = briefInfo.getShouldShowChatText();
        } else {
            shouldShowChatText = false;
        }
        long infoVisibilityFlags = dirtyFlags & 0x2600L;
        int professionVisibility;
        int chatTextVisibility;
        int matchVisibility;
        // Premium cards hide llInfo4 and llInfo2. For non-premium cards, the match and chat flags
        // decide those two rows, and tvCity is hidden only when the profession is an empty string.
        if (infoVisibilityFlags != 0L) {
            if (!notPremium) {
                shouldShowMatch = false;
            }
            if (!isPremium) {
                hideProfession = professionEmpty;
            }
            if (!notPremium) {
                shouldShowChatText = false;
            }
            if (infoVisibilityFlags != 0L) {
                dirtyFlags |= shouldShowMatch ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x2600L) != 0L) {
                dirtyFlags |= hideProfession ? 35184372088832L : 17592186044416L;
            }
            if ((dirtyFlags & 0x2600L) != 0L) {
                dirtyFlags |= shouldShowChatText ? 32768L : 16384L;
            }
            matchVisibility = shouldShowMatch ? 0 : 8;
            professionVisibility = hideProfession ? 8 : 0;
            // goneVisibility holds 8, so the chat row uses the same GONE value as the other rows.
            chatTextVisibility = shouldShowChatText ? 0 : goneVisibility;
        } else {
            matchVisibility = 0;
            chatTextVisibility = 0;
            professionVisibility = 0;
        }
        // Listeners never change after creation, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x2000L) != 0L) {
            this.ivMenu.setOnClickListener(mCallback2);
            this.ivShortList.setOnClickListener(mCallback4);
            this.ivVerify.setOnClickListener(mCallback3);
            this.llInfo2.setOnClickListener(mCallback5);
            this.llInfo4.setOnClickListener(mCallback6);
            this.llPlanSubscribedBlurred.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x290aL) != 0L) {
            // The two trailing nulls are passed as-is for the adapter's last two parameters.
            ImageBindingAdapters.loadImage(this.ivPhoto, semiLargeImage, contactInfo, onlinePlaceholder, defaultPlaceholder, null, null);
        }
        if ((dirtyFlags & 0x3440L) != 0L) {
            // Writes happen group by group with the same masks used to compute the values, so
            // views whose inputs did not change keep their current state.
            this.ivShortList.setVisibility(blueTickVisibility);
        }
        if ((dirtyFlags & 0x2020L) != 0L) {
            // The icon is set only when verification or a full rebind is pending; a change in
            // isShortlisted or isPremium touches only visibility.
            ImageBindingAdapters.setImage(this.ivVerify, verifyDrawable);
        }
        if ((dirtyFlags & 0x2460L) != 0L) {
            this.ivVerify.setVisibility(verifyVisibility);
        }
        if ((dirtyFlags & 0x2400L) != 0L) {
            // All four views share the premium visibility: 0 for non-premium and 4 for premium.
            this.llInfo1.setVisibility(premiumVisibility);
            this.llInfo3.setVisibility(premiumVisibility);
            this.llPlanSubscribed.setVisibility(premiumVisibility);
            this.tvReligion.setVisibility(premiumVisibility);
        }
        if ((dirtyFlags & 0x2600L) != 0L) {
            // These four visibilities come from the combined brief-info and premium rules above.
            this.llInfo2.setVisibility(chatTextVisibility);
            this.llInfo4.setVisibility(matchVisibility);
            this.tvAge.setVisibility(basicInfoVisibility);
            this.tvCity.setVisibility(professionVisibility);
        }
        if ((dirtyFlags & 0x2008L) != 0L) {
            // The photo count lands in tvYearOfBirth, and its visibility goes on the
            // llPlanSubscribedBlurred container, which is also the source of callback 1.
            this.llPlanSubscribedBlurred.setVisibility(photoCountVisibility);
            TextViewBindingAdapter.setText(this.tvYearOfBirth, photoCountText);
        }
        if ((dirtyFlags & 0x2200L) != 0L) {
            // Text setters run for briefInfo changes; null values come through as null text.
            TextViewBindingAdapter.setText(this.tvAge, briefInfoBasicInfo);
            TextViewBindingAdapter.setDrawableStart(this.tvCity, professionDivider);
            TextViewBindingAdapter.setText(this.tvCity, profession);
            TextViewBindingAdapter.setText(this.tvEducation, regionalInfo);
            this.tvEducation.setVisibility(regionalVisibility);
            TextViewBindingAdapter.setDrawableStart(this.tvHeight, locationDivider);
            TextViewBindingAdapter.setText(this.tvHeight, locationInfo);
            this.tvHeight.setVisibility(locationVisibility);
        }
        if ((dirtyFlags & 0x2010L) != 0L) {
            // Null chat details leave tvDesignation with null text.
            TextViewBindingAdapter.setText(this.tvDesignation, lastOnlineText);
        }
        if ((dirtyFlags & 0x2080L) != 0L) {
            // The card name goes into tvReligion; tvYouMe gets the formatted you-and-me string.
            TextViewBindingAdapter.setText(this.tvReligion, cardName);
            TextViewBindingAdapter.setText(this.tvYouMe, youAndMeText);
        }
        // The overlay's bindings run after this binding's views are written, on every pass.
        ViewDataBinding.executeBindingsOn(includeStackDragOverlay);
    }
}
