/*
 * Holds the view references and bindable variables for the revamped profile details image card,
 * and inflates its layout into a binding. The constructor passes the component, root and field
 * count to ViewDataBinding, then stores every view in the order it was given. inflate takes the
 * default component, and inflateWithComponent casts what ViewDataBinding.inflateInternal returns.
 * The protected fields hold the layout's variables, and there is one abstract setter for each. A
 * concrete subclass must implement those setters. Nothing in this class reads or writes the
 * variable fields.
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
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.Basic;
import com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData;
import com.zalvara.android.feature.profile.detail.data.BriefInfo;
import com.zalvara.android.feature.profile.detail.data.ChatDetails;
import com.zalvara.android.feature.profile.detail.data.PhotoDetails;
import com.zalvara.android.feature.profile.detail.data.Verification;

/**
 * Being abstract, this class cannot be built directly. inflate is the entry point and returns an
 * object of a concrete subclass.
 */
public abstract class ProfileDetailsCardBinding extends ViewDataBinding {

    /**
     * Every view field is final and marked non-null, and each is assigned exactly once in the
     * constructor, so it can be read without checks after inflation.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FrameLayout photoFrame;
    @NonNull
    public final FrameLayout videoFrame;
    @NonNull
    public final FrameLayout secondaryFrame;
    @NonNull
    public final FrameLayout badgeFrame;
    /**
     * The guidelines carry no content; they are positions the ConstraintLayout aligns other views
     * to.
     */
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline middleGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageView mainPhoto;
    @NonNull
    public final ImageView photoOverlay;
    @NonNull
    public final ImageView verifiedIcon;
    @NonNull
    public final ImageView shortlistIcon;
    @NonNull
    public final ImageView chatIcon;
    /**
     * premiumBadge and ribbon are typed by binding classes declared in this same package rather
     * than by view classes, which is why they need no import.
     */
    @NonNull
    public final GuidelineImageBinding2 premiumBadge;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final LinearLayout detailsRow;
    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final LinearLayout footerRow;
    @NonNull
    public final LinearLayout tagsRow;
    @NonNull
    public final LinearLayout infoRow;
    @NonNull
    public final Guideline bottomEdge;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final LinearLayout statusRow;
    @NonNull
    public final AlneLixOverlayBinding ribbon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView heightText;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView professionText;
    @NonNull
    public final TextView educationText;
    @NonNull
    public final View ribbonDivider;
    @NonNull
    public final TextView religionText;
    @NonNull
    public final TextView communityText;
    @NonNull
    public final TextView languageText;
    @NonNull
    public final TextView salaryText;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    /**
     * online, verified and premium are boxed Booleans. They start as null and can be set back to
     * null, so code reading them must handle three states.
     */
    protected Boolean online;
    protected ChatDetails chatDetails;
    protected Verification verification;
    protected Boolean verified;
    protected Basic basic;
    protected app.membership.ui.ImageLoadCallback locationDetails;
    protected Boolean premium;
    /**
     * selected, expanded and photoVisible are primitives and start as false until their setters
     * write them.
     */
    protected boolean selected;
    protected BriefInfo briefInfo;
    protected BlueTickVerificationData blueTickData;
    protected String statusText;
    protected PhotoDetails photoDetails;
    /**
     * The interaction state type and the location details type are written fully qualified because
     * neither is imported above.
     */
    protected app.profile.state.ProfileActionView interactionState;
    protected boolean expanded;
    protected boolean photoVisible;

    protected ProfileDetailsCardBinding(Object dataBindingComponent,
                                        View root,
                                        int localFieldCount,
                                        ConstraintLayout container,
                                        FrameLayout photoFrame,
                                        FrameLayout videoFrame,
                                        FrameLayout secondaryFrame,
                                        FrameLayout badgeFrame,
                                        Guideline topGuideline,
                                        Guideline middleGuideline,
                                        Guideline bottomGuideline,
                                        Guideline endGuideline,
                                        View divider,
                                        ImageButton closeButton,
                                        ImageView mainPhoto,
                                        ImageView photoOverlay,
                                        ImageView verifiedIcon,
                                        ImageView shortlistIcon,
                                        ImageView chatIcon,
                                        GuidelineImageBinding2 premiumBadge,
                                        ImageView badgeIcon,
                                        LinearLayout detailsRow,
                                        LinearLayout actionRow,
                                        LinearLayout footerRow,
                                        LinearLayout tagsRow,
                                        LinearLayout infoRow,
                                        Guideline bottomEdge,
                                        ProgressBar loadingBar,
                                        LinearLayout statusRow,
                                        AlneLixOverlayBinding ribbon,
                                        TextView nameText,
                                        TextView ageText,
                                        TextView heightText,
                                        TextView locationText,
                                        TextView professionText,
                                        TextView educationText,
                                        View ribbonDivider,
                                        TextView religionText,
                                        TextView communityText,
                                        TextView languageText,
                                        TextView salaryText,
                                        FrameLayout overlayFrame,
                                        View topDivider,
                                        View bottomDivider) {
        // The super call must come first. The parameter order of this constructor is the contract
        // with every caller, so adding or reordering a view means changing each call site to
        // match. Two neighbouring parameters of the same type would still compile if swapped, but
        // their views would land in each other's fields.
        super(dataBindingComponent, root, localFieldCount);
        this.container = container;
        this.photoFrame = photoFrame;
        this.videoFrame = videoFrame;
        this.secondaryFrame = secondaryFrame;
        this.badgeFrame = badgeFrame;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
        this.endGuideline = endGuideline;
        this.divider = divider;
        this.closeButton = closeButton;
        this.mainPhoto = mainPhoto;
        this.photoOverlay = photoOverlay;
        this.verifiedIcon = verifiedIcon;
        this.shortlistIcon = shortlistIcon;
        this.chatIcon = chatIcon;
        this.premiumBadge = premiumBadge;
        this.badgeIcon = badgeIcon;
        this.detailsRow = detailsRow;
        this.actionRow = actionRow;
        this.footerRow = footerRow;
        this.tagsRow = tagsRow;
        this.infoRow = infoRow;
        this.bottomEdge = bottomEdge;
        this.loadingBar = loadingBar;
        this.statusRow = statusRow;
        this.ribbon = ribbon;
        this.nameText = nameText;
        this.ageText = ageText;
        this.heightText = heightText;
        this.locationText = locationText;
        this.professionText = professionText;
        this.educationText = educationText;
        this.ribbonDivider = ribbonDivider;
        this.religionText = religionText;
        this.communityText = communityText;
        this.languageText = languageText;
        this.salaryText = salaryText;
        this.overlayFrame = overlayFrame;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static ProfileDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // A null default component is allowed, and the component parameter below is nullable.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileDetailsCardBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent,
                                                                @Nullable Object component) {
        // The cast assumes the binding made for this layout extends this class; any other type
        // throws ClassCastException.
        return (ProfileDetailsCardBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.profile_details_card_image_container_revamped,
                parent,
                attachToParent,
                component);
    }

    /**
     * Each abstract setter matches one protected field above. The implementing class decides how
     * the value is stored and which views it refreshes.
     */
    public abstract void setOnline(@Nullable Boolean online);

    public abstract void setChatDetails(@Nullable ChatDetails chatDetails);

    public abstract void setVerification(@Nullable Verification verification);

    public abstract void setVerified(@Nullable Boolean verified);

    public abstract void setBasic(@Nullable Basic basic);

    public abstract void setLocationDetails(@Nullable app.membership.ui.ImageLoadCallback locationDetails);

    public abstract void setPremium(@Nullable Boolean premium);

    /**
     * selected, expanded and photoVisible take a primitive boolean. A caller holding a Boolean
     * must unbox it first, and a null value would throw NullPointerException at that unboxing.
     */
    public abstract void setSelected(boolean selected);

    public abstract void setBriefInfo(@Nullable BriefInfo briefInfo);

    public abstract void setBlueTickData(@Nullable BlueTickVerificationData blueTickData);

    /**
     * statusText is the only plain String variable, and it may be null.
     */
    public abstract void setStatusText(@Nullable String statusText);

    public abstract void setPhotoDetails(@Nullable PhotoDetails photoDetails);

    public abstract void setInteractionState(@Nullable app.profile.state.ProfileActionView interactionState);

    public abstract void setExpanded(boolean expanded);

    /**
     * photoVisible is the last of the setters, and like the others it has no body here, so calling
     * any setter relies on the subclass implementation.
     */
    public abstract void setPhotoVisible(boolean photoVisible);
}
