/*
 * Binds a profile card layout to its data. Each setter stores one profile value (basic info, brief
 * info, photos, verification, premium, blocked state or a display switch), sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the object
 * lock. It derives texts, drawables and visibilities only for the groups whose bits are set,
 * applies them to the views, then runs the two included bindings. Six PositionClickListener
 * instances route view clicks into onItemClick, which calls the current mInterestSummary handler.
 * The constructor ends with invalidateAll, whose bit forces every group to be recomputed and the
 * click listeners to be attached.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.membership.ui.ImageBindingKt;
import app.membership.ui.ImageLoadCallback;
import app.membership.ui.MembershipTagBinder;
import app.membership.ui.ProfileCardBindingKt;
import androidx.appcompat.content.res.AppCompatResources;

import com.zalvara.android.feature.profile.detail.data.Basic;
import com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData;
import com.zalvara.android.feature.profile.detail.data.BorderType;
import com.zalvara.android.feature.profile.detail.data.BriefInfo;
import com.zalvara.android.feature.profile.detail.data.ChatDetails;
import com.zalvara.android.feature.profile.detail.data.Photo;
import com.zalvara.android.feature.profile.detail.data.PhotoDetails;
import com.zalvara.android.feature.profile.detail.data.Verification;

import java.util.List;

public class ProfileCardBindingImpl2 extends ProfileImageContainerBinding implements app.listeners.PositionClickListener.PositionClickCallback {

    /**
     * Describes the two included layouts placed under the root view (slot 0); their bindings land
     * in slots 19 and 20 of the array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps IDs of views that carry no binding expressions to slots 21 to 36, so mapBindings can
     * still find them by ID and the constructor can hand them to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 37 is the same slot count passed to mapBindings; every index the constructor reads, 0 to
        // 36, falls inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"layout_post_super_connect_sent_overlay", "layout_post_super_connect_sent_dr_tag"},
            new int[] {19, 20},
            new int[] {com.gujaratishaadi.android.R.layout.layout_post_super_connect_sent_overlay, com.gujaratishaadi.android.R.layout.layout_post_super_connect_sent_dr_tag});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline_top_section, 21);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.fl_imageView_single_photo, 22);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.progress_loader, 23);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.view_gradient, 24);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.fl_photo_request, 25);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.fl_other_messages_center, 26);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.fl_other_messages, 27);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_astro_chip, 28);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.img_camera, 29);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.name_end_guide_line, 30);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_onlinestatus, 31);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.img_you_n_her, 32);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ll_community, 33);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.fl_container_mask, 34);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline18, 35);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline19, 36);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each callback is a PositionClickListener holding a fixed position; onItemClick switches on
     * that position to choose the action.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings walks the inflated view tree once and fills a 37-slot array, which the private
     * constructor then casts into the typed view fields of the superclass.
     */
    public ProfileCardBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ProfileCardBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed child bindings, which matches the two localFieldId cases
        // onFieldChange handles.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (app.databinding.GuidelineImageBinding) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (app.databinding.AlneLixOverlayBinding) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[24]
            );
        // Clearing the tags removes the layout markers mapBindings used to locate these views, so
        // later code finds no stale binding markers in the view tags.
        this.checkBox.setTag(null);
        this.rootLayout.setTag(null);
        this.moreButton.setTag(null);
        this.photoImage.setTag(null);
        this.blockImage.setTag(null);
        this.premiumImage.setTag(null);
        // Registers the included binding as a child of this one, so rebind requests from it go
        // through this binding.
        setContainedBinding(this.includedBadge);
        this.verificationIcon.setTag(null);
        this.actionsRow.setTag(null);
        this.footerRow.setTag(null);
        this.nameText.setTag(null);
        this.loaderRow.setTag(null);
        setContainedBinding(this.includedInfo);
        this.ageText.setTag(null);
        this.heightText.setTag(null);
        this.religionText.setTag(null);
        this.castText.setTag(null);
        this.locationText.setTag(null);
        this.occupationText.setTag(null);
        this.educationText.setTag(null);
        this.incomeText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback4 = new app.listeners.PositionClickListener(this, 4);
        // The listeners are created after the super call because they need this; each position
        // matches a case in onItemClick and a view in the listener block of executeBindings.
        mCallback5 = new app.listeners.PositionClickListener(this, 5);
        mCallback2 = new app.listeners.PositionClickListener(this, 2);
        mCallback3 = new app.listeners.PositionClickListener(this, 3);
        mCallback1 = new app.listeners.PositionClickListener(this, 1);
        mCallback6 = new app.listeners.PositionClickListener(this, 6);
        // Schedules the first bind, so a new card shows its data and gets its click listeners even
        // if no setter is ever called.
        invalidateAll();
    }

    /**
     * Marks everything stale, forwards the invalidation to both included bindings, which keep
     * their own flags, and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x40000 is part of every mask that guards a view
                // update in executeBindings, so this single bit makes all groups recompute, and it
                // is the only bit that reattaches the click listeners.
                mDirtyFlags = 0x40000L;
        }
        this.includedInfo.invalidateAll();
        this.includedBadge.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding has
     * pending bindings; the own check reads mDirtyFlags under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedInfo.hasPendingBindings()) {
            return true;
        }
        if (this.includedBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Called when an observed child binding changes. localFieldId 0 is the AlneLixOverlayBinding
     * and 1 is the GuidelineImageBinding. Any other id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDrTag((app.databinding.AlneLixOverlayBinding) variable, fieldId);
            case 1 :
                return onChangeLayoutAlneLix((app.databinding.GuidelineImageBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 of the child marks bit 0x2 and returns true; other field ids are ignored.
     */
    private boolean onChangeLayoutAlneLix(app.databinding.GuidelineImageBinding LayoutAlneLix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above for the other child, using bit 0x1.
     */
    private boolean onChangeLayoutDrTag(app.databinding.AlneLixOverlayBinding LayoutDrTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The field is written before bit 0x1000 is set. The 0x41000 group then reads it into
     * nameText, occupationText, incomeText and includedInfo.setMale.
     */
    @Override
    public void setBasic(com.zalvara.android.feature.profile.detail.data.Basic Basic) {
        this.mBasic = Basic;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Bit 0x20000 feeds only the 0x60800 group, which decides the visibility of blockImage.
     */
    @Override
    public void setBlueTickVerification(com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData BlueTickVerification) {
        this.mBlueTickVerification = BlueTickVerification;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Bit 0x100 is part of the masks for the moreButton margin and the premiumImage border, which
     * both also take statusText.
     */
    @Override
    public void setBorderType(com.zalvara.android.feature.profile.detail.data.BorderType BorderType) {
        this.mBorderType = BorderType;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Bit 0x80 only refreshes the last-online text shown in religionText.
     */
    @Override
    public void setChatDetails(com.zalvara.android.feature.profile.detail.data.ChatDetails ChatDetails) {
        this.mChatDetails = ChatDetails;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Bit 0x8000 only controls the visibility of checkBox.
     */
    @Override
    public void setShowBadge(boolean ShowBadge) {
        this.mShowBadge = ShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Bit 0x10000 belongs to the photo group. Toggling it switches the placeholder drawable and
     * reloads the photo.
     */
    @Override
    public void setShowDivider(boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 drives the brief-info group: the texts, dividers and visibilities of ageText,
     * heightText, castText and locationText, and the visibility of actionsRow and footerRow.
     */
    @Override
    public void setBriefInfo(com.zalvara.android.feature.profile.detail.data.BriefInfo BriefInfo) {
        this.mBriefInfo = BriefInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    /**
     * Bit 0x800 belongs to two groups: the verificationIcon visibility (0x40c00) and the
     * blockImage visibility (0x60800).
     */
    @Override
    public void setBlocked(Boolean Blocked) {
        this.mBlocked = Blocked;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 only reaches the premiumImage border call.
     */
    @Override
    public void setShowDetails(boolean ShowDetails) {
        this.mShowDetails = ShowDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    /**
     * Bit 0x8 only updates the selected state of includedBadge.
     */
    @Override
    public void setVerified(Boolean Verified) {
        this.mVerified = Verified;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * No group mask in executeBindings includes 0x10. The click handlers read mInterestSummary
     * when a click arrives, so a new handler takes effect on the next click without any view
     * update.
     */
    @Override
    public void setInterestSummary(app.profile.state.ProfileActionView InterestSummary) {
        this.mInterestSummary = InterestSummary;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Bit 0x20 joins borderType in the moreButton margin and premiumImage border calls.
     */
    @Override
    public void setStatusText(String StatusText) {
        this.mStatusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is in the photo mask, so changing the callback passes it to a fresh loadImage call
     * for the same URL.
     */
    @Override
    public void setPhotoSummary(app.membership.ui.ImageLoadCallback PhotoSummary) {
        this.mPhotoSummary = PhotoSummary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }

    /**
     * Bit 0x40 refreshes the photo URL, the photo count text and the loaderRow visibility.
     */
    @Override
    public void setPhotoDetails(com.zalvara.android.feature.profile.detail.data.PhotoDetails PhotoDetails) {
        this.mPhotoDetails = PhotoDetails;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    /**
     * Bit 0x200 only sets the visibility of the includedBadge root view.
     */
    @Override
    public void setPremium(Boolean Premium) {
        this.mPremium = Premium;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    /**
     * Bit 0x400 recomputes the verification icon drawable and, together with blocked, its
     * visibility.
     */
    @Override
    public void setVerification(com.zalvara.android.feature.profile.detail.data.Verification Verification) {
        this.mVerification = Verification;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    /**
     * Each case copies mInterestSummary into a local and calls it only when it is non-null. A
     * click before a handler is set, or after it is cleared, does nothing, and a position outside
     * 1 to 6 is ignored. Views map to positions as follows: loaderRow 1, moreButton 2,
     * verificationIcon 3, blockImage 4, actionsRow 5, footerRow 6.
     */
    @Override
    public final void onItemClick(int position, View view) {
        switch(position) {
            case 1: {
                // interestSummary::onSecondaryAction
                app.profile.state.ProfileActionView interestSummary = mInterestSummary;


                boolean interestSummaryJavaLangObjectNull = false;



                interestSummaryJavaLangObjectNull = (interestSummary) != (null);
                if (interestSummaryJavaLangObjectNull) {



                    interestSummary.onSecondaryAction();
                }
                break;
            }
            case 2: {
                // interestSummary::onPrimaryAction
                app.profile.state.ProfileActionView interestSummary = mInterestSummary;


                boolean interestSummaryJavaLangObjectNull = false;



                interestSummaryJavaLangObjectNull = (interestSummary) != (null);
                if (interestSummaryJavaLangObjectNull) {



                    interestSummary.onPrimaryAction();
                }
                break;
            }
            // Positions 3 and 4 both call onDismiss, so clicks on verificationIcon and blockImage
            // lead to the same action.
            case 3: {
                // interestSummary::onDismiss
                app.profile.state.ProfileActionView interestSummary = mInterestSummary;


                boolean interestSummaryJavaLangObjectNull = false;



                interestSummaryJavaLangObjectNull = (interestSummary) != (null);
                if (interestSummaryJavaLangObjectNull) {



                    interestSummary.onDismiss();
                }
                break;
            }
            case 4: {
                // interestSummary::onDismiss
                app.profile.state.ProfileActionView interestSummary = mInterestSummary;


                boolean interestSummaryJavaLangObjectNull = false;



                interestSummaryJavaLangObjectNull = (interestSummary) != (null);
                if (interestSummaryJavaLangObjectNull) {



                    interestSummary.onDismiss();
                }
                break;
            }
            case 5: {
                // interestSummary::onActionOnly
                app.core2.ActionListener interestSummary = mInterestSummary;
                // The fixed action key handed to onActionOnly for a click on actionsRow.
                java.lang.String interestSummaryJavaLangObjectString2 = "openChat";


                boolean interestSummaryJavaLangObjectNull = false;



                interestSummaryJavaLangObjectNull = (interestSummary) != (null);
                if (interestSummaryJavaLangObjectNull) {




                    interestSummary.onActionOnly(interestSummaryJavaLangObjectString2);
                }
                break;
            }
            case 6: {
                // interestSummary::onRetry
                app.profile.state.ProfileActionView interestSummary = mInterestSummary;


                boolean interestSummaryJavaLangObjectNull = false;



                interestSummaryJavaLangObjectNull = (interestSummary) != (null);
                if (interestSummaryJavaLangObjectNull) {



                    interestSummary.onRetry();
                }
                break;
            }
        }
    }
    /**
     * Takes a snapshot of the dirty bits and fields, computes values per group and applies only
     * the groups whose bits are set. Afterwards it runs the pending bindings of both included
     * layouts.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ImageLoadCallback photoSummary = mPhotoSummary;
        // shortlisted holds the mVerified value and is used only for includedBadge.setSelected.
        Boolean shortlisted = mVerified;
        String statusText = mStatusText;
        PhotoDetails photoDetails = mPhotoDetails;
        ChatDetails chatDetails = mChatDetails;
        BorderType borderType = mBorderType;
        Boolean premium = mPremium;
        Verification verification = mVerification;
        Boolean blocked = mBlocked;
        Basic basic = mBasic;
        BriefInfo briefInfo = mBriefInfo;
        boolean showDetails = mShowDetails;
        boolean showBadge = mShowBadge;
        boolean showDivider = mShowDivider;
        BlueTickVerificationData blueTickVerification = mBlueTickVerification;

        // The photo mask covers the bits for invalidate, showDivider, photoDetails and
        // photoSummary. A change to any of them recomputes the URL and placeholder and reloads the
        // image.
        long photoFlags = dirtyFlags & 0x50044L;
        String photoCountText;
        Drawable placeholderDrawable;
        String semiLargeImage;
        int photoCountVisibility;
        if (photoFlags != 0) {
            if (photoFlags != 0) {
                // ORs of large constants like this one record which branch a condition took, in
                // bits above the setter bits. Only the bits recorded for shouldShowBadge
                // (0x100000) and for a true blocked value (0x100000000000) are tested again
                // further down.
                dirtyFlags |= showDivider ? 1073741824L : 536870912L;
            }
            // The count text and its visibility depend only on photoDetails or invalidate. When
            // only showDivider or photoSummary changed, they stay null and 0, but they are not
            // applied either, because the loaderRow update uses the same 0x40040 mask.
            long photoDetailsFlags = dirtyFlags & 0x40040L;
            if (photoDetailsFlags != 0) {
                boolean shouldShowPhotoCount;
                List<Photo> photos;
                if (photoDetails != null) {
                    shouldShowPhotoCount = photoDetails.getShouldShowPhotoCount();
                    photos = photoDetails.getPhotos();
                } else {
                    photos = null;
                    shouldShowPhotoCount = false;
                }
                if (photoDetailsFlags != 0) {
                    dirtyFlags |= shouldShowPhotoCount ? 274877906944L : 137438953472L;
                }
                photoCountVisibility = shouldShowPhotoCount ? View.VISIBLE : View.GONE;
                // Example: three photos gives "3". Null photoDetails or a null list gives "0", and
                // the count is then GONE because shouldShowPhotoCount is false.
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
            // showDivider true means no placeholder. false loads the placeholder drawable from the
            // context of photoImage on every pass through this group.
            if (showDivider) {
                placeholderDrawable = null;
            } else {
                placeholderDrawable = AppCompatResources.getDrawable(this.photoImage.getContext(), com.gujaratishaadi.android.R.drawable.zalvara_icon_placeholder);
            }
            if (displayPicture != null) {
                // The URL stays null when photoDetails or its display picture is null, and
                // loadImage then receives a null URL together with the placeholder.
                semiLargeImage = displayPicture.getSemiLargeImage();
            } else {
                semiLargeImage = null;
            }
        } else {
            semiLargeImage = null;
            placeholderDrawable = null;
            photoCountText = null;
            photoCountVisibility = 0;
        }

        String lastOnlineText;
        // The last-online text is read only when chatDetails or invalidate is dirty; otherwise it
        // stays null and religionText is not touched.
        if ((dirtyFlags & 0x40080L) != 0 && chatDetails != null) {
            lastOnlineText = chatDetails.getLastOnlineText();
        } else {
            lastOnlineText = null;
        }

        long premiumFlags = dirtyFlags & 0x40200L;
        int premiumVisibility;
        if (premiumFlags != 0) {
            // safeUnbox turns a null Boolean into false, so an unset premium value hides the
            // includedBadge root.
            boolean premiumValue = ViewDataBinding.safeUnbox(premium);
            if (premiumFlags != 0) {
                dirtyFlags |= premiumValue ? 268435456L : 134217728L;
            }
            premiumVisibility = premiumValue ? View.VISIBLE : View.GONE;
        } else {
            premiumVisibility = 0;
        }

        boolean shouldShowBadge;
        Drawable verificationDrawable;
        // The verification group runs when verification or blocked changed. The drawable itself is
        // rebuilt only when verification or invalidate is dirty.
        if ((dirtyFlags & 0x40c00L) != 0) {
            long verificationFlags = dirtyFlags & 0x40400L;
            if (verificationFlags != 0) {
                boolean green;
                if (verification != null) {
                    green = verification.isGreen();
                } else {
                    green = false;
                }
                if (verificationFlags != 0) {
                    dirtyFlags |= green ? 17179869184L : 8589934592L;
                }
                Context context;
                int drawableId;
                // isGreen picks the green icon. A false value or a null verification picks the
                // yellow one.
                if (green) {
                    context = this.verificationIcon.getContext();
                    drawableId = com.gujaratishaadi.android.R.drawable.ic_profile_card_verify_green_v2;
                } else {
                    context = this.verificationIcon.getContext();
                    drawableId = com.gujaratishaadi.android.R.drawable.ic_profile_card_verify_yellow_v2;
                }
                verificationDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                verificationDrawable = null;
            }
            if (verification != null) {
                // shouldShowBadge is false for a null verification. Its true branch sets bit
                // 0x100000, which the later check reads to decide whether blocked must be
                // examined.
                shouldShowBadge = verification.getShouldShowBadge();
            } else {
                shouldShowBadge = false;
            }
            if ((dirtyFlags & 0x40c00L) != 0) {
                if (shouldShowBadge) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            verificationDrawable = null;
            shouldShowBadge = false;
        }

        // Blocked is unboxed here for the blue-tick group. A null value counts as false.
        long blockedFlags = dirtyFlags & 0x60800L;
        boolean blockedValue;
        if (blockedFlags != 0) {
            // A true value records bit 0x100000000000, the only condition under which the
            // blue-tick data is read below.
            blockedValue = ViewDataBinding.safeUnbox(blocked);
            if (blockedFlags != 0) {
                if (blockedValue) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        } else {
            blockedValue = false;
        }

        long basicFlags = dirtyFlags & 0x41000L;
        boolean male;
        String vipName;
        String cardName;
        int vipNameVisibility;
        String youAndHerText;
        // Basic group: without a Basic object, both names are null, male is false, and the Her
        // string is used.
        if (basicFlags != 0) {
            if (basic != null) {
                cardName = basic.getCardName();
                vipName = basic.getVipName();
                male = basic.isMale();
            } else {
                cardName = null;
                vipName = null;
                male = false;
            }
            if (basicFlags != 0) {
                dirtyFlags |= male ? 72057594037927936L : 36028797018963968L;
            }
            // TextUtils.isEmpty counts null as empty, so a missing or empty vipName hides
            // nameText.
            boolean vipNameEmpty = TextUtils.isEmpty(vipName);
            Resources resources;
            int genderId;
            // Both branches take resources from incomeText and differ only in the gender string
            // id.
            if (male) {
                resources = this.incomeText.getResources();
                genderId = com.gujaratishaadi.android.R.string.gender_Him;
            } else {
                resources = this.incomeText.getResources();
                genderId = com.gujaratishaadi.android.R.string.gender_Her;
            }
            String genderText = resources.getString(genderId);
            if ((dirtyFlags & 0x41000L) != 0) {
                dirtyFlags |= vipNameEmpty ? 1125899906842624L : 562949953421312L;
            }
            vipNameVisibility = vipNameEmpty ? View.GONE : View.VISIBLE;
            // The chosen gender string is inserted as the format argument of profile_page_you_me.
            // The result goes to incomeText.
            youAndHerText = this.incomeText.getResources().getString(com.gujaratishaadi.android.R.string.profile_page_you_me, genderText);
        } else {
            cardName = null;
            youAndHerText = null;
            vipName = null;
            vipNameVisibility = 0;
            male = false;
        }

        long briefInfoFlags = dirtyFlags & 0x42000L;
        int basicInfoVisibility;
        int chatTextVisibility;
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
        // Brief-info group: a null briefInfo gives null texts, and both show flags are false, so
        // actionsRow and footerRow become GONE.
        if (briefInfoFlags != 0) {
            boolean shouldShowMatch;
            boolean shouldShowChatText;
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
            if (briefInfoFlags != 0) {
                dirtyFlags |= shouldShowMatch ? 1099511627776L : 549755813888L;
            }
            if ((dirtyFlags & 0x42000L) != 0) {
                dirtyFlags |= shouldShowChatText ? 67108864L : 33554432L;
            }
            boolean regionalInfoEmpty;
            // This emptiness check treats null as not empty, so a null regionalInfo leaves
            // castText VISIBLE with no text, and only "" hides it. The TextUtils checks further
            // down treat null as blank; they decide the dividers.
            if (regionalInfo != null) {
                regionalInfoEmpty = regionalInfo.isEmpty();
            } else {
                regionalInfoEmpty = false;
            }
            if ((dirtyFlags & 0x42000L) != 0) {
                dirtyFlags |= regionalInfoEmpty ? 4503599627370496L : 2251799813685248L;
            }
            boolean regionalInfoBlank = TextUtils.isEmpty(regionalInfo);
            boolean basicInfoBlank = TextUtils.isEmpty(basicInfo);
            matchVisibility = shouldShowMatch ? View.VISIBLE : View.GONE;
            chatTextVisibility = shouldShowChatText ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x42000L) != 0) {
                dirtyFlags |= regionalInfoBlank ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x42000L) != 0) {
                dirtyFlags |= basicInfoBlank ? 70368744177664L : 35184372088832L;
            }
            boolean locationInfoEmpty;
            if (locationInfo != null) {
                locationInfoEmpty = locationInfo.isEmpty();
            } else {
                locationInfoEmpty = false;
            }
            if ((dirtyFlags & 0x42000L) != 0) {
                dirtyFlags |= locationInfoEmpty ? 16777216L : 8388608L;
            }
            boolean basicInfoEmpty;
            if (basicInfo != null) {
                basicInfoEmpty = basicInfo.isEmpty();
            } else {
                basicInfoEmpty = false;
            }
            if ((dirtyFlags & 0x42000L) != 0) {
                dirtyFlags |= basicInfoEmpty ? 281474976710656L : 140737488355328L;
            }
            boolean professionEmpty;
            if (profession != null) {
                professionEmpty = profession.isEmpty();
            } else {
                professionEmpty = false;
            }
            if ((dirtyFlags & 0x42000L) != 0) {
                dirtyFlags |= professionEmpty ? 4294967296L : 2147483648L;
            }
            regionalInfoVisibility = regionalInfoEmpty ? View.GONE : View.VISIBLE;
            // The divider at the start of locationText depends on regionalInfo, and the divider at
            // the start of heightText depends on basicInfo. Example: basicInfo "28" and profession
            // "" set a divider on heightText, but the view is GONE. regionalInfo null keeps
            // castText visible but gives locationText no divider.
            locationDrawable = regionalInfoBlank ? null
                    : AppCompatResources.getDrawable(this.locationText.getContext(), com.gujaratishaadi.android.R.drawable.ic_text_divider_round);
            professionDrawable = !basicInfoBlank ? AppCompatResources.getDrawable(this.heightText.getContext(), com.gujaratishaadi.android.R.drawable.ic_text_divider_round)
                    : null;
            // basicInfo, profession and locationInfo follow the same rule as regionalInfo: null
            // keeps the view VISIBLE, and only "" sets it to GONE.
            basicInfoVisibility = basicInfoEmpty ? View.GONE : View.VISIBLE;
            professionVisibility = professionEmpty ? View.GONE : View.VISIBLE;
            locationInfoVisibility = locationInfoEmpty ? View.GONE : View.VISIBLE;
        } else {
            basicInfo = null;
            professionDrawable = null;
            profession = null;
            regionalInfo = null;
            locationDrawable = null;
            locationInfo = null;
            locationInfoVisibility = 0;
            basicInfoVisibility = 0;
            chatTextVisibility = 0;
            regionalInfoVisibility = 0;
            matchVisibility = 0;
            professionVisibility = 0;
        }

        // showBadge group: true shows checkBox, false sets it to GONE.
        long showBadgeFlags = dirtyFlags & 0x48000L;
        int showBadgeVisibility;
        if (showBadgeFlags != 0) {
            if (showBadgeFlags != 0) {
                dirtyFlags |= showBadge ? 68719476736L : 34359738368L;
            }
            showBadgeVisibility = showBadge ? View.VISIBLE : View.GONE;
        } else {
            showBadgeVisibility = 0;
        }

        // the verification badge is only shown while the profile is not blocked
        boolean showVerificationBadge;
        // Bit 0x100000 is set above only when the verification group ran and shouldShowBadge was
        // true. Blocked is then read again, so showVerificationBadge is true only if blocked
        // unboxes to false.
        if ((dirtyFlags & 0x100000L) != 0) {
            blockedValue = ViewDataBinding.safeUnbox(blocked);
            if ((dirtyFlags & 0x60800L) != 0) {
                if (blockedValue) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            showVerificationBadge = !blockedValue;
        } else {
            showVerificationBadge = false;
        }
        // The verification group result combines both conditions. Example: shouldShowBadge true
        // with blocked null gives VISIBLE; shouldShowBadge true with blocked TRUE, or
        // shouldShowBadge false, gives GONE.
        long badgeFlags = dirtyFlags & 0x40c00L;
        int verificationVisibility;
        if (badgeFlags != 0) {
            if (!shouldShowBadge) {
                showVerificationBadge = false;
            }
            if (badgeFlags != 0) {
                dirtyFlags |= showVerificationBadge ? 18014398509481984L : 9007199254740992L;
            }
            verificationVisibility = showVerificationBadge ? View.VISIBLE : View.GONE;
        } else {
            verificationVisibility = 0;
        }

        boolean hasBlueTick;
        // Bit 0x100000000000 is set above only when blocked unboxed to true, so the blue-tick data
        // is read only in that case.
        if ((dirtyFlags & 0x100000000000L) != 0 && blueTickVerification != null) {
            hasBlueTick = blueTickVerification.getHasBlueTick();
        } else {
            hasBlueTick = false;
        }
        // Example: blocked TRUE with a blue tick makes blockImage VISIBLE. Blocked false or null
        // forces GONE whatever the blue-tick data says.
        long blueTickFlags = dirtyFlags & 0x60800L;
        int blueTickVisibility;
        if (blueTickFlags != 0) {
            if (!blockedValue) {
                hasBlueTick = false;
            }
            if (blueTickFlags != 0) {
                dirtyFlags |= hasBlueTick ? 4398046511104L : 2199023255552L;
            }
            blueTickVisibility = hasBlueTick ? View.VISIBLE : View.GONE;
        } else {
            blueTickVisibility = 0;
        }

        // From here on, each view update is guarded by its group mask, so a value computed under a
        // mask that is not set is never written to a view.
        if ((dirtyFlags & 0x48000L) != 0) {
            this.checkBox.setVisibility(showBadgeVisibility);
        }
        // Listeners are attached only on a full invalidate; ordinary setter changes never reattach
        // them.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.moreButton.setOnClickListener(mCallback2);
            this.blockImage.setOnClickListener(mCallback4);
            this.verificationIcon.setOnClickListener(mCallback3);
            this.actionsRow.setOnClickListener(mCallback5);
            this.footerRow.setOnClickListener(mCallback6);
            this.loaderRow.setOnClickListener(mCallback1);
        }
        // The margin depends on both statusText and borderType, so a change to either one re-runs
        // it.
        if ((dirtyFlags & 0x40120L) != 0) {
            ProfileCardBindingKt.applyButtonMargin(this.moreButton, statusText, borderType);
        }
        if ((dirtyFlags & 0x50044L) != 0) {
            // The photo is reloaded whenever the URL, callback, placeholder choice or invalidate
            // bit changes. The three trailing arguments are always null here.
            ImageBindingKt.loadImage(this.photoImage, semiLargeImage, photoSummary, null, placeholderDrawable, null, null);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            // blockImage visibility is written whenever blocked, blue-tick data or invalidate is
            // dirty.
            this.blockImage.setVisibility(blueTickVisibility);
        }
        if ((dirtyFlags & 0x44120L) != 0) {
            // The border takes borderType, statusText and showDetails, so it re-runs on a change
            // to any of the three.
            MembershipTagBinder.applyBorderDrawable(this.premiumImage, borderType, statusText, showDetails);
        }
        if ((dirtyFlags & 0x40008L) != 0) {
            this.includedBadge.setSelected(shortlisted);
        }
        if ((dirtyFlags & 0x40200L) != 0) {
            // Premium controls the whole included badge view, not a single child of it.
            this.includedBadge.getRoot().setVisibility(premiumVisibility);
        }
        if ((dirtyFlags & 0x40400L) != 0) {
            ImageBindingKt.setNullableDrawable(this.verificationIcon, verificationDrawable);
        }
        // The visibility update also runs when only blocked changed, because the verification mask
        // includes the blocked bit.
        if ((dirtyFlags & 0x40c00L) != 0) {
            this.verificationIcon.setVisibility(verificationVisibility);
        }
        // All brief-info texts, dividers and visibilities are applied together, so they always
        // come from the same briefInfo snapshot.
        if ((dirtyFlags & 0x42000L) != 0) {
            this.actionsRow.setVisibility(chatTextVisibility);
            this.footerRow.setVisibility(matchVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, basicInfo);
            this.ageText.setVisibility(basicInfoVisibility);
            ImageBindingKt.setDrawableStart(this.heightText, professionDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heightText, profession);
            this.heightText.setVisibility(professionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.castText, regionalInfo);
            this.castText.setVisibility(regionalInfoVisibility);
            ImageBindingKt.setDrawableStart(this.locationText, locationDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, locationInfo);
            this.locationText.setVisibility(locationInfoVisibility);
        }
        if ((dirtyFlags & 0x41000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, vipName);
            this.nameText.setVisibility(vipNameVisibility);
            // male is passed to includedInfo before its pending bindings run at the end of this
            // method, so the value shows in the same pass.
            this.includedInfo.setMale(male);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.occupationText, cardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.incomeText, youAndHerText);
        }
        // The photo count text and loaderRow visibility are applied together under the
        // photoDetails mask.
        if ((dirtyFlags & 0x40040L) != 0) {
            this.loaderRow.setVisibility(photoCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationText, photoCountText);
        }
        if ((dirtyFlags & 0x40080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.religionText, lastOnlineText);
        }
        // Runs any pending work of the included bindings now, so the values set on them above
        // reach their views in this same pass.
        ViewDataBinding.executeBindingsOn(this.includedInfo);
        ViewDataBinding.executeBindingsOn(this.includedBadge);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
