/*
 * Exposes the views of stack_profile_card_view as final fields. It declares abstract setters for
 * the data a concrete subclass binds into them: profile state, basic and brief info, photo
 * details, verification and blue-tick data, chat details, an image-load callback and four flags.
 * Each setter has a protected field of the same type declared in this class. Callers obtain an
 * instance through inflate, which passes the default binding component to inflateWithComponent;
 * that method inflates the layout through ViewDataBinding and casts the result. The bottom action
 * row is a nested binding, StatusCardBinding2, rather than a plain view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.BriefInfo;
import com.zalvara.android.feature.profile.detail.data.ChatDetails;
import com.zalvara.android.feature.profile.detail.data.Verification;

import app.membership.ui.ImageLoadCallback;
import app.profile.state.ProfileCardState;

/**
 * Nothing in this class writes to a view or reads any of its protected fields. It only stores the
 * views handed to its constructor.
 */
public abstract class StackProfileCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton moreButton;

    @NonNull
    public final FrameLayout photoFrame1;

    @NonNull
    public final ImageView photoImage1;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineEnd;


    @NonNull
    public final View dividerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final com.zalvara.android.feature.relationship.views.CustomCTAView ctaView;


    @NonNull
    public final LottieAnimationView lottieView;


    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView lastSeenText;

    @NonNull
    public final TextView professionText;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final FrameLayout photoFrame3;

    @NonNull
    public final ImageView photoImage2;

    @NonNull
    public final LinearLayout infoLayout1;

    @NonNull
    public final FrameLayout photoFrame2;

    @NonNull
    public final LinearLayout infoLayout2;

    @NonNull
    public final LinearLayout infoLayout3;

    @NonNull
    public final LinearLayout infoLayout4;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Guideline guidelineCenter;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final ImageView photoImage5;

    @NonNull
    public final CheckBox selectCheckBox;

    @NonNull
    public final FrameLayout photoFrame6;

    @NonNull
    public final ImageView photoImage4;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final FrameLayout photoFrame4;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView photoImage3;

    @NonNull
    public final FrameLayout photoFrame5;

    @NonNull
    public final TextView educationText;

    @NonNull
    public final TextView heightText;

    @NonNull
    public final ImageView verifiedIcon;

    /**
     * Holds the binding of a nested layout, not a View. The row's own views are reached through
     * this object rather than through fields here.
     */
    @NonNull
    public final StatusCardBinding2 bottomActions;

    @NonNull
    public final TextView occupationText;

    @NonNull
    public final View overlayView;

    @NonNull
    public final Guideline guideline;

    /**
     * Takes a boxed Boolean, so null is a value distinct from false, unlike the three primitive
     * flags that follow.
     */
    public abstract void setShortlisted(
            Boolean isShortlisted
    );


    public abstract void setIsOnline(
            boolean isOnline
    );

    public abstract void setIsSelected(
            boolean isSelected
    );

    public abstract void setIsPremium(
            boolean isPremium
    );

    public abstract void setData(ProfileCardState data);

    /**
     * Unlike the other setters it has no set prefix. Its argument type matches the contextCallback
     * field.
     */
    public abstract void imageLoadCallback(ImageLoadCallback contextCallback);

    public abstract void setPhotoDetails(com.zalvara.android.feature.profile.detail.data.PhotoDetails photoDetails);


    public abstract void setBasic(com.zalvara.android.feature.profile.detail.data.Basic basic);


    public abstract void setBlueTick(
            com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData blueTick
    );


    /**
     * Object fields stay null, and the primitive flags stay false, until something assigns them.
     */
    protected com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData blueTick;

    protected com.zalvara.android.feature.profile.detail.data.Basic basic;

    protected ProfileCardState data;

    protected ImageLoadCallback contextCallback;

    /**
     * Primitive, so it defaults to false and can never be null.
     */
    protected boolean isPremium;

    protected boolean isSelected;

    /**
     * Boxed and may be null, so any code that unboxes it has to check for null first or it throws
     * NullPointerException.
     */
    protected Boolean isShortlisted;

    protected boolean isOnline;


    protected com.zalvara.android.feature.profile.detail.data.PhotoDetails photoDetails;

    public abstract void setVerification(Verification verification);

    protected Verification verification;


    public abstract void setBriefInfo(BriefInfo briefInfo);

    public abstract void setChat(ChatDetails chatDetails);

    protected BriefInfo briefInfo;

    protected ChatDetails chatDetails;
    /**
     * Declared after the data fields, but passed late in the constructor, between dividerView and
     * nameText.
     */
    @NonNull
    public final TextView messageText;

    /**
     * Takes 43 views after localFieldCount, in an order that matches neither the field
     * declarations nor any grouping by type. A subclass must pass them by position. Swapping two
     * same-typed parameters, for example ageText and cityText, or two of the five Guidelines,
     * compiles but wires the wrong view.
     */
    protected StackProfileCardBinding(Object _bindingComponent
            , View root, int localFieldCount
            , CheckBox selectCheckBox
            , ConstraintLayout rootLayout
            , StatusCardBinding2 bottomActions
            , FrameLayout photoFrame1
            , FrameLayout photoFrame2
            , FrameLayout photoFrame3
            , FrameLayout photoFrame4
            , FrameLayout photoFrame5
            , FrameLayout photoFrame6
            , Guideline guidelineTop
            , Guideline guidelineStart
            , Guideline guidelineEnd
            , Guideline guidelineBottom
            , Guideline guidelineCenter
            , ImageButton moreButton
            , ImageView photoImage1
            , ImageView photoImage2
            , ImageView photoImage3
            , ImageView photoImage4
            , ImageView photoImage5
            , LinearLayout infoLayout1
            , LinearLayout infoLayout2
            , LinearLayout infoLayout3
            , LinearLayout infoLayout4
            , Guideline guideline
            , ImageView verifiedIcon
            , com.zalvara.android.feature.relationship.views.CustomCTAView ctaView
            , ProgressBar progressBar
            , LinearLayout footerLayout
            , Barrier barrier
            , TextView ageText
            , TextView cityText
            , TextView educationText
            , TextView heightText
            , TextView lastSeenText
            , TextView locationText
            , View dividerView
            , TextView messageText
            , TextView nameText
            , TextView occupationText
            , TextView professionText
            , LottieAnimationView lottieView
            , View overlayView

    ) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(_bindingComponent, root, localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.rootLayout = rootLayout;
        // Stored like the views, although it is a binding object whose root is part of this card's
        // layout.
        this.bottomActions = bottomActions;
        this.photoFrame1 = photoFrame1;
        this.photoFrame2 = photoFrame2;
        this.photoFrame3 = photoFrame3;
        this.photoFrame4 = photoFrame4;
        this.photoFrame5 = photoFrame5;
        this.photoFrame6 = photoFrame6;
        this.guidelineTop = guidelineTop;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineBottom = guidelineBottom;
        this.guidelineCenter = guidelineCenter;
        this.moreButton = moreButton;
        this.photoImage1 = photoImage1;
        this.photoImage2 = photoImage2;
        this.photoImage3 = photoImage3;
        this.photoImage4 = photoImage4;
        this.photoImage5 = photoImage5;
        this.infoLayout1 = infoLayout1;
        this.infoLayout2 = infoLayout2;
        this.infoLayout3 = infoLayout3;
        this.infoLayout4 = infoLayout4;
        this.guideline = guideline;
        this.verifiedIcon = verifiedIcon;
        this.ctaView = ctaView;
        this.progressBar = progressBar;
        this.footerLayout = footerLayout;
        this.barrier = barrier;
        this.ageText = ageText;
        this.cityText = cityText;
        this.educationText = educationText;
        this.heightText = heightText;
        this.lastSeenText = lastSeenText;
        this.locationText = locationText;
        this.dividerView = dividerView;
        this.messageText = messageText;
        this.nameText = nameText;
        this.occupationText = occupationText;
        this.professionText = professionText;
        this.lottieView = lottieView;
        this.overlayView = overlayView;
    }

    @NonNull
    public static StackProfileCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StackProfileCardBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for stack_profile_card_view is
        // not a subclass of StackProfileCardBinding.
        return (StackProfileCardBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.stack_profile_card_view, root, attachToRoot, component);
    }

}
