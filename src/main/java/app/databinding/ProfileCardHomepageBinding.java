/*
 * Exposes the views of a homepage profile card and declares three bindable variables: an expanded
 * flag, a MiniProfileCardData card model and an ImageLoadCallback stored as the CTA model. The
 * views are a MaterialCardView, a content layout, a CustomCTAView, two frame containers, two
 * images, four TextViews and a progress bar. Callers obtain an instance through inflate, which
 * fills in the default component, inflates the layout resource through ViewDataBinding and casts
 * the result. They then supply values through the abstract setters, whose subclass decides how
 * each value reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.relationship.views.CustomCTAView;

import app.matches.banner.MiniProfileCardData;
import app.membership.ui.ImageLoadCallback;

public abstract class ProfileCardHomepageBinding extends ViewDataBinding {

    /**
     * The MaterialCardView is the outer card, and contentLayout holds its contents.
     */
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Typed as CustomCTAView, the app's own view class for the card's action area.
     */
    @NonNull
    public final CustomCTAView ctaView;
    /**
     * leftContainer and rightContainer are both FrameLayouts, so views can be placed into them.
     */
    @NonNull
    public final FrameLayout leftContainer;
    @NonNull
    public final FrameLayout rightContainer;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Boxed Boolean, so it can be null as well as true or false. Readers must handle null before
     * unboxing.
     */
    protected Boolean mIsExpanded;
    /**
     * The card model and CTA model fields are null until their setters run.
     */
    protected MiniProfileCardData mCardModel;
    /**
     * Despite its name, this field is typed as ImageLoadCallback, and setCtaModel fills it.
     */
    protected ImageLoadCallback mCtaModel;

    /**
     * Views are stored in the order they are passed. Callers must keep that order, because the two
     * FrameLayouts, two ImageViews and four TextViews share types and a swap would still compile.
     */
    protected ProfileCardHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         MaterialCardView cardView, ConstraintLayout contentLayout, CustomCTAView ctaView,
                                         FrameLayout leftContainer, FrameLayout rightContainer, ImageView iconImage,
                                         TextView titleText, TextView subtitleText, TextView footerText, TextView captionText,
                                         ImageView badgeImage, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.ctaView = ctaView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.captionText = captionText;
        this.badgeImage = badgeImage;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ProfileCardHomepageBinding inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup parentView, boolean isRoot) {
        return inflate(inflater, parentView, isRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileCardHomepageBinding inflate(@NonNull LayoutInflater inflater,
                                                     ViewGroup parentView, boolean isRoot, Object component) {
        // When isRoot is true, the inflated view is attached to parent. The parameter is named
        // parentView here, but it plays the same role as in the other inflate methods.
        return (ProfileCardHomepageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.revamp_profile_card_homepage,
                parentView, isRoot, component);
    }


    /**
     * The three setters can be called in any order, and each one replaces only its own variable.
     */
    public abstract void setIsExpanded(Boolean isExpanded);

    public abstract void setCardModel(MiniProfileCardData cardModel);

    public abstract void setCtaModel(ImageLoadCallback ctaModel);
}
