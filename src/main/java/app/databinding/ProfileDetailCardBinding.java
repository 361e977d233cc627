/*
 * Fills a profile card from fourteen bound values, such as basic details, brief info, photos,
 * verification, chat details, flags and callbacks, and sends five view clicks back to the header
 * callback. Setters store a value and request a rebind. executeBindings then snapshots the dirty
 * bits, derives texts, drawables and visibilities only for the groups whose mask is hit, and
 * writes them to the views. Two included layouts are held as contained bindings. Their changes
 * feed this binding's flags through onFieldChange, their pending state counts in
 * hasPendingBindings, and they are invalidated and executed together with this binding.
 */
package app.databinding;

import android.content.Context;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core2.ActionListener;
import app.listeners.PositionClickListener;
import app.membership.ui.ImageBindingKt;
import app.membership.ui.ImageLoadCallback;
import app.membership.ui.MembershipTagBinder;
import app.membership.ui.ProfileCardBindingKt;
import app.profile.state.ProfileActionView;
import androidx.appcompat.content.res.AppCompatResources;
import textbinding.TextBindingAdapter;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.Basic;
import com.zalvara.android.feature.profile.detail.data.BorderType;
import com.zalvara.android.feature.profile.detail.data.BriefInfo;
import com.zalvara.android.feature.profile.detail.data.ChatDetails;
import com.zalvara.android.feature.profile.detail.data.Photo;
import com.zalvara.android.feature.profile.detail.data.PhotoDetails;
import com.zalvara.android.feature.profile.detail.data.Verification;

import java.util.List;

/**
 * Binds the profile detail card's variables to its views. Each setter marks one bit in dirtyFlags,
 * and executeBindings() updates only the views whose mask contains a marked bit. Bit 0x10000 is in every mask,
 * so setting it forces a full rebind.
 */
public class ProfileDetailCardBinding extends ProfileDetailBinding2 implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two included layouts sit inside the view in slot 0 and receive slots 18 and 19 in
        // the 34-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(
                0, new String[]{"layout_post_super_connect_sent_overlay", "layout_post_super_connect_sent_dr_tag"}, new int[]{18, 19},
                new int[]{R.layout.layout_post_super_connect_sent_overlay, R.layout.layout_post_super_connect_sent_dr_tag});
        // Views listed here are found only by id (slots 20 to 33). None of them is written by
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top_section, 20);
        sViewsWithIds.put(R.id.fl_imageView_single_photo, 21);
        sViewsWithIds.put(R.id.progress_loader, 22);
        sViewsWithIds.put(R.id.view_gradient, 23);
        sViewsWithIds.put(R.id.fl_photo_request, 24);
        sViewsWithIds.put(R.id.fl_other_messages_center, 25);
        sViewsWithIds.put(R.id.fl_other_messages, 26);
        sViewsWithIds.put(R.id.img_camera, 27);
        sViewsWithIds.put(R.id.tv_onlinestatus, 28);
        sViewsWithIds.put(R.id.img_you_n_her, 29);
        sViewsWithIds.put(R.id.ll_community, 30);
        sViewsWithIds.put(R.id.fl_container_mask, 31);
        sViewsWithIds.put(R.id.guideline18, 32);
        sViewsWithIds.put(R.id.guideline19, 33);
    }
    /**
     * All bits are set until the constructor's invalidateAll() leaves only the full-rebind bit.
     */
    private long dirtyFlags = -1L;
    /**
     * Each listener is built with this binding as callback and a fixed position number. Each
     * number matches a case in onViewClick, which picks the header action to run.
     */
    private final View.OnClickListener firstActionListener;
    private final View.OnClickListener openChatListener;
    private final View.OnClickListener secondActionListener;
    private final View.OnClickListener thirdActionListener;
    private final View.OnClickListener fourthActionListener;

    public ProfileDetailCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 must match the slot count given to IncludedLayouts, or the highest slot indices cast
        // below would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ProfileDetailCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves field 0 for the overlay binding and field 1 for the
        // tag binding, as onFieldChange expects.
        super(
                bindingComponent, root, 2, (CheckBox) bindings[16], (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[31], (FrameLayout) bindings[21], (FrameLayout) bindings[26],
                (FrameLayout) bindings[25], (FrameLayout) bindings[24], (Guideline) bindings[32],
                (Guideline) bindings[33], (Guideline) bindings[20], (ImageButton) bindings[3],
                (ImageView) bindings[1], (ImageView) bindings[27], (ImageView) bindings[29],
                (ImageView) bindings[2], (GuidelineImageBinding) bindings[19], (ImageView) bindings[7],
                (LinearLayout) bindings[9], (LinearLayout) bindings[30], (LinearLayout) bindings[11],
                (ProgressBar) bindings[22], (LinearLayout) bindings[4], (AlneLixOverlayBinding) bindings[18],
                (TextView) bindings[17], (TextView) bindings[6], (TextView) bindings[13],
                (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[15],
                (TextView) bindings[8], (View) bindings[28], (TextView) bindings[5],
                (TextView) bindings[12], (View) bindings[23]);
        this.checkBox.setTag(null);
        this.rootLayout.setTag(null);
        this.primaryActionButton.setTag(null);
        this.profileImage.setTag(null);
        this.borderImage.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange and it
        // takes part in this binding's rebind cycle.
        setContainedBinding(this.drTagBinding);
        this.verificationBadge.setTag(null);
        this.chatLayout.setTag(null);
        this.matchLayout.setTag(null);
        this.photoCountLayout.setTag(null);
        setContainedBinding(this.overlayBinding);
        this.vipNameText.setTag(null);
        this.basicInfoText.setTag(null);
        this.professionText.setTag(null);
        this.lastOnlineTextView.setTag(null);
        this.regionalInfoText.setTag(null);
        this.locationInfoText.setTag(null);
        this.cardNameText.setTag(null);
        this.photoCountText.setTag(null);
        this.youAndMeText.setTag(null);
        setRootTag(root);
        // Created once here. executeBindings() attaches them only when bit 0x10000 is set, which invalidateAll() does.
        this.firstActionListener = new PositionClickListener(this, 1);
        this.openChatListener = new PositionClickListener(this, 4);
        this.secondActionListener = new PositionClickListener(this, 2);
        this.thirdActionListener = new PositionClickListener(this, 5);
        this.fourthActionListener = new PositionClickListener(this, 3);
        // Runs after every listener field is assigned, so the first executeBindings sees bit
        // 0x10000 and attaches real listeners.
        invalidateAll();
    }

    @Override
    public void setBasic(Basic basic) {
        this.basic = basic;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setBorderType(BorderType borderType) {
        this.borderType = borderType;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setChatDetails(ChatDetails chatDetails) {
        this.chatDetails = chatDetails;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setPhoneVerified(final boolean showPhoto) {
        this.showPhoto = showPhoto;
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setPhotoVerified(final boolean showPhone) {
        this.showPhone = showPhone;
        synchronized (this) {
            this.dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setBriefInfo(BriefInfo briefInfo) {
        this.briefInfo = briefInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setPremium(final boolean verified) {
        this.verified = verified;
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setShortlisted(Boolean highlighted) {
        this.highlighted = highlighted;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }


    @Override
    public final void onViewClick(final int position, final View view) {
        switch (position) {
            case 1:
                boolean headerDataJavaLangObjectNull = false;
                ProfileActionView headerData = this.headerData;

                headerDataJavaLangObjectNull = (headerData) != (null);
                if (headerDataJavaLangObjectNull) {
                    headerData.onPrimaryAction();
                }
                break;
            case 2:
                boolean headerDataJavaLangObjectNull1 = false;
                ProfileActionView headerData1 = this.headerData;

                headerDataJavaLangObjectNull1 = (headerData1) != (null);
                if (headerDataJavaLangObjectNull1) {
                    headerData1.onSecondaryAction();
                }
                break;
            case 3:
                boolean headerDataJavaLangObjectNull2 = false;
                ProfileActionView headerData2 = this.headerData;

                headerDataJavaLangObjectNull2 = (headerData2) != (null);
                if (headerDataJavaLangObjectNull2) {
                    headerData2.onDismiss();
                }
                break;
            case 4:
                boolean headerDataJavaLangObjectNull3 = false;
                ActionListener headerData3 = this.headerData;

                headerDataJavaLangObjectNull3 = (headerData3) != (null);
                if (headerDataJavaLangObjectNull3) {
                    headerData3.onActionOnly("openChat");
                }
                break;
            case 5:
                boolean headerDataJavaLangObjectNull4 = false;
                ProfileActionView headerData4 = this.headerData;

                headerDataJavaLangObjectNull4 = (headerData4) != (null);
                if (headerDataJavaLangObjectNull4) {
                    headerData4.onRetry();
                }
                break;
        }
    }


    @Override
    public void setHeaderData(ProfileActionView headerData) {
        this.headerData = headerData;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setHeading(String heading) {
        this.heading = heading;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setFooterData(ImageLoadCallback footerData) {
        this.footerData = footerData;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    @Override
    public void setPhotoDetails(PhotoDetails photoDetails) {
        this.photoDetails = photoDetails;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(Boolean premium) {
        this.premium = premium;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setVerification(Verification verification) {
        this.verification = verification;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (overlayBinding.hasPendingBindings()) {
            return true;
        }
        if (drTagBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10000L;
        }
        overlayBinding.invalidateAll();
        drTagBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onOverlayChanged((AlneLixOverlayBinding) object, fieldId);
            case 1:
                return onDrTagChanged((GuidelineImageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onOverlayChanged(AlneLixOverlayBinding Overlay, int fieldId) {
        // Only fieldId 0 from the overlay marks this binding dirty; other field ids return false.
        // Bit 0x1 makes hasPendingBindings() report pending work.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the same rule as onOverlayChanged, but for the included tag binding in local field
     * 1, and records the change in bit 0x2.
     */
    private boolean onDrTagChanged(GuidelineImageBinding DrTag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during the rest
        // of this pass sets its bit again and triggers a later pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageLoadCallback footerData = this.footerData;
        Boolean highlighted = this.highlighted;
        String heading = this.heading;
        PhotoDetails photoDetails = this.photoDetails;
        ChatDetails chatDetails = this.chatDetails;
        BorderType borderType = this.borderType;
        Boolean premium = this.premium;
        Verification verification = this.verification;
        Basic basic = this.basic;
        BriefInfo briefInfo = this.briefInfo;
        boolean verified = this.verified;
        boolean showPhoto = this.showPhoto;
        boolean showPhone = this.showPhone;
        // The mask combines showPhone (0x8000), photoDetails (0x40), footerData (0x4) and the
        // full-rebind bit. Any one of them brings the image inputs up to date.
        long imageDirtyFlags = dirtyFlags & 0x18044L;
        int gone = 8;
        Drawable noDrawable = null;
        String semiLargeImage;
        String photoCount;
        Drawable placeholder;
        int photoCountVisibility;
        if (imageDirtyFlags != 0L) {
            if (imageDirtyFlags != 0L) {
                dirtyFlags |= showPhone ? 67108864L : 33554432L;
            }
            // The photo-count bits are a subset of the image mask. Whenever the count views are
            // updated below, this block has already run and computed their values.
            long photoDirtyFlags = dirtyFlags & 0x10040L;
            if (photoDirtyFlags != 0L) {
                boolean shouldShowPhotoCount;
                List<Photo> photos;
                if (photoDetails != null) {
                    shouldShowPhotoCount = photoDetails.getShouldShowPhotoCount();
                    photos = photoDetails.getPhotos();
                } else {
                    photos = null;
                    shouldShowPhotoCount = false;
                }
                if (photoDirtyFlags != 0L) {
                    dirtyFlags |= shouldShowPhotoCount ? 4294967296L : 2147483648L;
                }
                if (shouldShowPhotoCount) {
                    photoCountVisibility = 0;
                } else {
                    photoCountVisibility = 8;
                }
                // A null photo list gives "0", and a list of three photos gives "3". The count
                // view is shown (0) only when shouldShowPhotoCount is true; otherwise it is gone
                // (8).
                photoCount = String.valueOf(photos != null ? photos.size() : 0);
            } else {
                photoCount = null;
                photoCountVisibility = 0;
            }
            Photo displayPicture;
            if (photoDetails != null) {
                displayPicture = photoDetails.getDisplayPicture();
            } else {
                displayPicture = null;
            }
            // When showPhone is true, loadImage receives no placeholder. Otherwise the profile
            // image's placeholder drawable is passed.
            if (showPhone) {
                placeholder = null;
            } else {
                placeholder = AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.zalvara_icon_placeholder);
            }
            if (displayPicture != null) {
                semiLargeImage = displayPicture.getSemiLargeImage();
            } else {
                semiLargeImage = null;
            }
        } else {
            semiLargeImage = null;
            placeholder = null;
            photoCount = null;
            photoCountVisibility = 0;
        }
        String lastOnlineText;
        // A null chatDetails leaves the last-online text null, and the update below then writes
        // null to the view.
        if ((dirtyFlags & 0x10080L) != 0L && chatDetails != null) {
            lastOnlineText = chatDetails.getLastOnlineText();
        } else {
            lastOnlineText = null;
        }
        long premiumDirtyFlags = dirtyFlags & 0x10200L;
        int drTagVisibility;
        if (premiumDirtyFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset premium value hides the tag
            // layout (8).
            boolean isPremium = ViewDataBinding.safeUnbox(premium);
            if (premiumDirtyFlags != 0L) {
                dirtyFlags |= isPremium ? 16777216L : 8388608L;
            }
            if (!isPremium) {
                drTagVisibility = 8;
            } else {
                drTagVisibility = 0;
            }
        } else {
            drTagVisibility = 0;
        }
        long verificationDirtyFlags = dirtyFlags & 0x10400L;
        int badgeVisibility;
        Drawable badgeDrawable;
        if (verificationDirtyFlags != 0L) {
            boolean green;
            boolean shouldShowBadge;
            if (verification != null) {
                green = verification.isGreen();
                shouldShowBadge = verification.getShouldShowBadge();
            } else {
                shouldShowBadge = false;
                green = false;
            }
            if (verificationDirtyFlags != 0L) {
                dirtyFlags |= green ? 68719476736L : 34359738368L;
            }
            if ((dirtyFlags & 0x10400L) != 0L) {
                dirtyFlags |= shouldShowBadge ? 274877906944L : 137438953472L;
            }
            Context context;
            int badgeRes;
            // green chooses between two badge drawables. A null verification counts as not green
            // with no badge, so the badge becomes gone (8).
            if (green) {
                context = this.verificationBadge.getContext();
                badgeRes = 2131232837;
            } else {
                context = this.verificationBadge.getContext();
                badgeRes = 2131232835;
            }
            badgeDrawable = AppCompatResources.getDrawable(context, badgeRes);
            badgeVisibility = shouldShowBadge ? 0 : 8;
        } else {
            badgeDrawable = null;
            badgeVisibility = 0;
        }
        long basicDirtyFlags = dirtyFlags & 0x10800L;
        String cardName;
        String vipName;
        int vipNameVisibility;
        String youAndMe;
        if (basicDirtyFlags != 0L) {
            boolean male;
            if (basic != null) {
                cardName = basic.getCardName();
                vipName = basic.getVipName();
                male = basic.isMale();
            } else {
                cardName = null;
                vipName = null;
                male = false;
            }
            if (basicDirtyFlags != 0L) {
                dirtyFlags |= male ? 281474976710656L : 140737488355328L;
            }
            // A null or empty VIP name hides the VIP name text (8).
            boolean vipNameEmpty = TextUtils.isEmpty(vipName);
            String pronoun;
            // When basic is null, male is false, so the "her" string is used.
            if (male) {
                pronoun = this.youAndMeText.getResources().getString(R.string.gender_Him);
            } else {
                pronoun = this.youAndMeText.getResources().getString(R.string.gender_Her);
            }
            if ((dirtyFlags & 0x10800L) != 0L) {
                dirtyFlags |= vipNameEmpty ? 17592186044416L : 8796093022208L;
            }
            vipNameVisibility = vipNameEmpty ? 8 : 0;
            // The chosen pronoun is formatted into the "you and me" string, so the text always has
            // a pronoun, even when basic is null.
            youAndMe = this.youAndMeText.getResources().getString(R.string.profile_page_you_me, pronoun);
        } else {
            youAndMe = null;
            cardName = null;
            vipName = null;
            vipNameVisibility = 0;
        }
        long briefInfoDirtyFlags = dirtyFlags & 0x11000L;
        int basicInfoVisibility;
        int chatVisibility;
        Drawable professionDrawable;
        int regionalInfoVisibility;
        String regionalInfo;
        String locationInfo;
        String basicInfo;
        int matchVisibility;
        String profession;
        Drawable locationDrawable;
        int professionVisibility;
        int locationInfoVisibility;
        if (briefInfoDirtyFlags != 0L) {
            boolean shouldShowMatch;
            boolean shouldShowChatText;
            // A null briefInfo sets every text to null and both flags to false, which hides the
            // chat and match layouts.
            if (briefInfo != null) {
                regionalInfo = briefInfo.getRegionalInfo();
                locationInfo = briefInfo.getLocationInfo();
                basicInfo = briefInfo.getBasicInfo();
                shouldShowMatch = briefInfo.getShouldShowMatch();
                profession = briefInfo.getProfession();
                shouldShowChatText = briefInfo.getShouldShowChatText();
            } else {
                regionalInfo = null;
                locationInfo = null;
                basicInfo = null;
                profession = null;
                shouldShowChatText = false;
                shouldShowMatch = false;
            }
            if (briefInfoDirtyFlags != 0L) {
                dirtyFlags |= shouldShowMatch ? 17179869184L : 8589934592L;
            }
            if ((dirtyFlags & 0x11000L) != 0L) {
                dirtyFlags |= shouldShowChatText ? 4194304L : 2097152L;
            }
            boolean regionalInfoIsEmpty;
            // Two emptiness tests differ on null. isEmpty() on a null value counts as not empty,
            // so a null text view stays visible (0). TextUtils.isEmpty counts null as missing.
            // Example: regionalInfo null gives a visible regional text and no divider on the
            // location text.
            if (regionalInfo != null) {
                regionalInfoIsEmpty = regionalInfo.isEmpty();
            } else {
                regionalInfoIsEmpty = false;
            }
            if ((dirtyFlags & 0x11000L) != 0L) {
                dirtyFlags |= regionalInfoIsEmpty ? 70368744177664L : 35184372088832L;
            }
            boolean regionalInfoMissing = TextUtils.isEmpty(regionalInfo);
            boolean basicInfoMissing = TextUtils.isEmpty(basicInfo);
            matchVisibility = shouldShowMatch ? 0 : 8;
            chatVisibility = shouldShowChatText ? 0 : 8;
            if ((dirtyFlags & 0x11000L) != 0L) {
                dirtyFlags |= regionalInfoMissing ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x11000L) != 0L) {
                dirtyFlags |= basicInfoMissing ? 1099511627776L : 549755813888L;
            }
            boolean locationInfoIsEmpty;
            if (locationInfo != null) {
                locationInfoIsEmpty = locationInfo.isEmpty();
            } else {
                locationInfoIsEmpty = false;
            }
            if ((dirtyFlags & 0x11000L) != 0L) {
                dirtyFlags |= locationInfoIsEmpty ? 1048576L : 524288L;
            }
            boolean basicInfoIsEmpty;
            if (basicInfo != null) {
                basicInfoIsEmpty = basicInfo.isEmpty();
            } else {
                basicInfoIsEmpty = false;
            }
            if ((dirtyFlags & 0x11000L) != 0L) {
                dirtyFlags |= basicInfoIsEmpty ? 4398046511104L : 2199023255552L;
            }
            boolean professionIsEmpty;
            if (profession != null) {
                professionIsEmpty = profession.isEmpty();
            } else {
                professionIsEmpty = false;
            }
            if ((dirtyFlags & 0x11000L) != 0L) {
                dirtyFlags |= professionIsEmpty ? 268435456L : 134217728L;
            }
            regionalInfoVisibility = regionalInfoIsEmpty ? 8 : 0;
            // A divider drawable is placed at the start of the location text only when regional
            // info exists, and at the start of the profession text only when basic info exists. It
            // separates each text from the one before it.
            locationDrawable = regionalInfoMissing ? null
                    : AppCompatResources.getDrawable(this.locationInfoText.getContext(), R.drawable.ic_text_divider_round);
            professionDrawable = !basicInfoMissing ? AppCompatResources.getDrawable(this.professionText.getContext(), R.drawable.ic_text_divider_round)
                    : noDrawable;
            basicInfoVisibility = basicInfoIsEmpty ? 8 : 0;
            professionVisibility = professionIsEmpty ? 8 : 0;
            locationInfoVisibility = locationInfoIsEmpty ? 8 : 0;
        } else {
            basicInfo = null;
            professionDrawable = null;
            profession = null;
            regionalInfo = null;
            locationDrawable = null;
            locationInfo = null;
            locationInfoVisibility = 0;
            basicInfoVisibility = 0;
            chatVisibility = 0;
            regionalInfoVisibility = 0;
            matchVisibility = 0;
            professionVisibility = 0;
        }
        long checkBoxDirtyFlags = dirtyFlags & 0x14000L;
        int checkBoxVisibility;
        if (checkBoxDirtyFlags != 0L) {
            if (checkBoxDirtyFlags != 0L) {
                dirtyFlags |= showPhoto ? 1073741824L : 536870912L;
            }
            // showPhoto true shows the checkbox (0); false makes it gone (8).
            checkBoxVisibility = showPhoto ? 0 : gone;
        } else {
            checkBoxVisibility = 0;
        }
        if ((dirtyFlags & 0x14000L) != 0L) {
            this.checkBox.setVisibility(checkBoxVisibility);
        }
        // The listeners are attached only on a full rebind. Mapping: primary button to position 1
        // (primary action), photo count to 2 (secondary action), verification badge to 3
        // (dismiss), chat to 4 ("openChat"), and match to 5 (retry).
        if ((dirtyFlags & 0x10000L) != 0L) {
            this.primaryActionButton.setOnClickListener(firstActionListener);
            this.verificationBadge.setOnClickListener(fourthActionListener);
            this.chatLayout.setOnClickListener(openChatListener);
            this.matchLayout.setOnClickListener(thirdActionListener);
            this.photoCountLayout.setOnClickListener(secondActionListener);
        }
        if ((dirtyFlags & 0x10120L) != 0L) {
            // Runs when heading, borderType or a full rebind is dirty, using their current values.
            ProfileCardBindingKt.applyButtonMargin(this.primaryActionButton, heading, borderType);
        }
        if ((dirtyFlags & 0x18044L) != 0L) {
            // Receives all image inputs in one call. Any change to showPhone, photoDetails or
            // footerData reloads the picture.
            ImageBindingKt.loadImage(this.profileImage, semiLargeImage, footerData, null, placeholder, null, null);
        }
        if ((0x12120L & dirtyFlags) != 0L) {
            // Also depends on verified (0x2000), so a change to that flag alone redraws the
            // border.
            MembershipTagBinder.applyBorderDrawable(this.borderImage, borderType, heading, verified);
        }
        if ((0x10008L & dirtyFlags) != 0L) {
            // Passes highlighted to the included tag binding, which applies it during its own
            // executeBindings below.
            this.drTagBinding.setShortlisted(highlighted);
        }
        if ((dirtyFlags & 0x10200L) != 0L) {
            this.drTagBinding.getRoot().setVisibility(drTagVisibility);
        }
        if ((dirtyFlags & 0x10400L) != 0L) {
            ImageBindingKt.setImageDrawable(this.verificationBadge, badgeDrawable);
            this.verificationBadge.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x11000L) != 0L) {
            this.chatLayout.setVisibility(chatVisibility);
            this.matchLayout.setVisibility(matchVisibility);
            TextBindingAdapter.setText(this.basicInfoText, basicInfo);
            this.basicInfoText.setVisibility(basicInfoVisibility);
            TextBindingAdapter.setDrawableStart(this.professionText, professionDrawable);
            TextBindingAdapter.setText(this.professionText, profession);
            this.professionText.setVisibility(professionVisibility);
            TextBindingAdapter.setText(this.regionalInfoText, regionalInfo);
            this.regionalInfoText.setVisibility(regionalInfoVisibility);
            TextBindingAdapter.setDrawableStart(this.locationInfoText, locationDrawable);
            TextBindingAdapter.setText(this.locationInfoText, locationInfo);
            this.locationInfoText.setVisibility(locationInfoVisibility);
        }
        if ((dirtyFlags & 0x10040L) != 0L) {
            this.photoCountLayout.setVisibility(photoCountVisibility);
            TextBindingAdapter.setText(this.photoCountText, photoCount);
        }
        if ((dirtyFlags & 0x10800L) != 0L) {
            TextBindingAdapter.setText(this.vipNameText, vipName);
            this.vipNameText.setVisibility(vipNameVisibility);
            TextBindingAdapter.setText(this.cardNameText, cardName);
            TextBindingAdapter.setText(this.youAndMeText, youAndMe);
        }
        if ((dirtyFlags & 0x10080L) != 0L) {
            TextBindingAdapter.setText(this.lastOnlineTextView, lastOnlineText);
        }
        // Child bindings run on every pass, even when none of this binding's bits matched, so
        // their own pending changes are applied too.
        ViewDataBinding.executeBindingsOn(this.overlayBinding);
        ViewDataBinding.executeBindingsOn(this.drTagBinding);
    }
}
