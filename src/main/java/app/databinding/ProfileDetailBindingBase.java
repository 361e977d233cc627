/*
 * Abstract binding for a profile card image container layout, holding final references to its
 * views and protected fields for the data variables the layout binds. inflate turns the layout
 * resource into a concrete subclass instance, whose constructor passes every view in order to the
 * protected constructor here. Callers then feed data through the abstract setters, each paired
 * with a protected field of the same name. Views of the same type sit next to each other in the
 * constructor, so argument order has to be kept exactly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.membership.ui.ImageLoadCallback;
import app.profile.state.listener;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.Basic;
import com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData;
import com.zalvara.android.feature.profile.detail.data.BriefInfo;
import com.zalvara.android.feature.profile.detail.data.ChatDetails;
import com.zalvara.android.feature.profile.detail.data.PhotoDetails;
import com.zalvara.android.feature.profile.detail.data.Verification;

public abstract class ProfileDetailBindingBase extends ViewDataBinding {

    // Variables
    protected Verification verification;
    /**
     * Data model fields are null until their setters are called.
     */
    protected BlueTickVerificationData blueTickVerification;
    protected Basic basic;
    protected ChatDetails chatDetails;
    protected BriefInfo briefInfo;
    protected listener detailState;
    protected String subtitle;
    protected ImageLoadCallback profileCard;
    protected PhotoDetails photoDetails;
    /**
     * These three are boxed Boolean, so unlike the primitive flags below they can be null until
     * set, and unboxing one while it is null throws NullPointerException.
     */
    protected Boolean isOnline;
    protected Boolean isPremium;
    protected Boolean isFavourite;
    /**
     * Primitive flags start as false before their setters run.
     */
    protected boolean isVerified;
    protected boolean isExpanded;
    protected boolean isShortlisted;

    // Views
    @NonNull public final ConstraintLayout rootLayout;
    /**
     * The photo frames are numbered in constructor order, so photoFrame1 must be the first
     * FrameLayout argument after the root.
     */
    @NonNull public final FrameLayout photoFrame1;
    @NonNull public final FrameLayout photoFrame2;
    @NonNull public final FrameLayout photoFrame3;
    @NonNull public final FrameLayout photoFrame4;
    @NonNull public final FrameLayout photoFrame5;
    @NonNull public final Guideline guidelineStart;
    @NonNull public final Guideline guidelineMiddle;
    @NonNull public final Guideline guidelineEnd;
    @NonNull public final ImageButton menuButton;
    @NonNull public final ImageView profileImage;
    @NonNull public final ImageView verifiedIcon;
    @NonNull public final ImageView premiumIcon;
    @NonNull public final ImageView shortlistIcon;
    @NonNull public final ImageView moreIcon;
    /**
     * ProfileHeaderView here and ActionBarView below are not imported, so they resolve to types in
     * this package, and the layout must use those classes at these positions.
     */
    @NonNull public final ProfileHeaderView profileHeader;
    @NonNull public final ImageView badgeIcon;
    @NonNull public final LinearLayout detailsRow1;
    @NonNull public final LinearLayout detailsRow2;
    @NonNull public final LinearLayout detailsRow3;
    @NonNull public final LinearLayout detailsRow4;
    @NonNull public final LinearLayout detailsRow5;
    @NonNull public final ProgressBar loadingIndicator;
    @NonNull public final LinearLayout footerLayout;
    @NonNull public final ActionBarView bottomBar;
    @NonNull public final TextView nameText;
    @NonNull public final TextView ageText;
    @NonNull public final TextView heightText;
    @NonNull public final TextView professionText;
    @NonNull public final TextView communityText;
    @NonNull public final TextView locationText;
    @NonNull public final TextView statusText;
    @NonNull public final View divider;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView actionText;
    @NonNull public final TextView badgeText;
    @NonNull public final FrameLayout photoContainer;
    @NonNull public final View bottomDivider;

    /**
     * The parameter list is long and positional, with many repeated types (five FrameLayouts in a
     * row, then five LinearLayouts, and many TextViews); the compiler cannot catch two swapped
     * arguments of the same type, so a wrong order silently binds data to the wrong view.
     */
    protected ProfileDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, FrameLayout photoFrame1, FrameLayout photoFrame2, FrameLayout photoFrame3,
            FrameLayout photoFrame4, FrameLayout photoFrame5, Guideline guidelineStart, Guideline guidelineMiddle,
            Guideline guidelineEnd, ImageButton menuButton, ImageView profileImage, ImageView verifiedIcon,
            ImageView premiumIcon, ImageView shortlistIcon, ImageView moreIcon, ProfileHeaderView profileHeader,
            ImageView badgeIcon, LinearLayout detailsRow1, LinearLayout detailsRow2, LinearLayout detailsRow3,
            LinearLayout detailsRow4, LinearLayout detailsRow5, ProgressBar loadingIndicator, LinearLayout footerLayout,
            ActionBarView bottomBar, TextView nameText, TextView ageText, TextView heightText, TextView professionText,
            TextView communityText, TextView locationText, TextView statusText, View divider, TextView subtitleText,
            TextView actionText, TextView badgeText, FrameLayout photoContainer, View bottomDivider) {
        // The base class is set up first; localFieldCount tells it how many observable fields a
        // subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.photoFrame1 = photoFrame1;
        this.photoFrame2 = photoFrame2;
        this.photoFrame3 = photoFrame3;
        this.photoFrame4 = photoFrame4;
        this.photoFrame5 = photoFrame5;
        this.guidelineStart = guidelineStart;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineEnd = guidelineEnd;
        this.menuButton = menuButton;
        this.profileImage = profileImage;
        this.verifiedIcon = verifiedIcon;
        this.premiumIcon = premiumIcon;
        this.shortlistIcon = shortlistIcon;
        this.moreIcon = moreIcon;
        this.profileHeader = profileHeader;
        this.badgeIcon = badgeIcon;
        this.detailsRow1 = detailsRow1;
        this.detailsRow2 = detailsRow2;
        this.detailsRow3 = detailsRow3;
        this.detailsRow4 = detailsRow4;
        this.detailsRow5 = detailsRow5;
        this.loadingIndicator = loadingIndicator;
        this.footerLayout = footerLayout;
        this.bottomBar = bottomBar;
        this.nameText = nameText;
        this.ageText = ageText;
        this.heightText = heightText;
        this.professionText = professionText;
        this.communityText = communityText;
        this.locationText = locationText;
        this.statusText = statusText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.badgeText = badgeText;
        this.photoContainer = photoContainer;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static ProfileDetailBindingBase inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Default-component overload; it forwards to the deprecated form with the component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileDetailBindingBase inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates that layout and casts the binding it yields; the cast fails with
        // ClassCastException if the layout is bound to a class that does not extend this one.
        return (ProfileDetailBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.profile_details_card_image_container2, root, attachToRoot, bindingComponent);
    }

    /**
     * Each setter is implemented by the subclass. The boolean setters take primitives, while
     * setIsPremium, setIsOnline and setIsFavourite take Boolean and so accept null.
     */
    public abstract void setVerification(Verification verification);
    public abstract void setIsExpanded(boolean isExpanded);
    public abstract void setIsVerified(boolean isVerified);
    public abstract void setSubtitle(String subtitle);
    public abstract void setBasic(Basic basic);
    public abstract void setProfileCard(ImageLoadCallback profileCard);
    public abstract void setChatDetails(ChatDetails chatDetails);
    public abstract void setIsPremium(Boolean isPremium);
    public abstract void setBriefInfo(BriefInfo briefInfo);
    public abstract void setIsShortlisted(boolean isShortlisted);
    public abstract void setIsOnline(Boolean isOnline);
    public abstract void setBlueTickVerification(BlueTickVerificationData blueTickVerification);
    public abstract void setIsFavourite(Boolean isFavourite);
    public abstract void setDetailState(listener detailState);
    public abstract void setPhotoDetails(PhotoDetails photoDetails);
}
