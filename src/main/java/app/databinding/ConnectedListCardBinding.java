/*
 * Abstract data-binding class for a profile list card: public final fields expose its views
 * (image, badges, name, age, city, occupation texts, info texts, action and delete controls,
 * layout helpers), and four layout variables carry an action handler, a profile item, a status
 * string and a CTA handler. The static inflate methods create the binding from the layout, and a
 * concrete subclass implements the four setters that fill the protected variable fields. Only the
 * status text has a getter; the other variables are write-only from outside.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.cta.CtaActionHandler;
import app.profile.ProfileModel;
import app.rio.RciActionHandler;

public abstract class ConnectedListCardBinding extends ViewDataBinding {

    /**
     * The fields below are assigned once in the constructor and are final, so the binding keeps
     * referring to the same view objects for its whole life.
     */
    @NonNull
    public final android.widget.Button actionButton;

    /**
     * A custom CTA view type; its behaviour lives in its own class.
     */
    @NonNull
    public final com.zalvara.android.feature.relationship.views.CustomCTAView ctaView;

    @NonNull
    public final android.widget.ImageButton deleteButton;

    @NonNull
    public final android.widget.ImageView deleteIcon;

    @NonNull
    public final android.widget.ImageView secondaryIcon;

    @NonNull
    public final android.widget.FrameLayout imageFrame;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

    @NonNull
    public final com.google.android.material.card.MaterialCardView profileScreenCard;

    /**
     * Custom avatar widget type used beside the stroked image view below.
     */
    @NonNull
    public final com.zalvara.android.feature.bulk_interest.ui.listing.widgets.BeltaVio profileScreenCircleAvatarView;

    @NonNull
    public final android.widget.ImageView profileScreenImgCrownBadge;

    @NonNull
    public final android.widget.ImageView profileScreenImgVerifiedBadge;

    @NonNull
    public final com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WhiteStrokeImageView profileScreenImgView;

    @NonNull
    public final android.widget.LinearLayout tagsLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleIconsContainer;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvProfileAge;

    @NonNull
    public final android.widget.TextView tvProfileCity;

    @NonNull
    public final android.widget.TextView tvProfileOccCategory;

    @NonNull
    public final android.widget.TextView firstInfoText;

    @NonNull
    public final android.widget.TextView secondInfoText;

    @NonNull
    public final android.view.View dividerView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;

    /**
     * A ConstraintLayout Barrier positions against the edge of the views it references, so moving
     * or hiding those views shifts what is constrained to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier contentBarrier;

    /**
     * A ConstraintLayout Group applies visibility to all its referenced views at once, so setting
     * a visibility on one of those views directly can be overridden by the group.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group detailsGroup;

    @NonNull
    public final android.view.View bottomView;

    @NonNull
    public final android.widget.TextView thirdInfoText;

    @NonNull
    public final android.widget.TextView fourthInfoText;

    @NonNull
    public final android.widget.TextView youDidntListenFromHer;

    /**
     * Returns the protected field as is, which is null until setStatusText has stored a value.
     */
    public String getStatusText() {
        return this.statusText;
    }

    /**
     * The four setters are abstract; a concrete subclass decides how each value is stored and
     * bound.
     */
    public abstract void setActionHandler(RciActionHandler value);
    public abstract void setStatusText(String value);
    public abstract void setListItem(ProfileModel value);
    public abstract void setCtaHandler(CtaActionHandler value);
    /**
     * The four variable fields start null and are written by the subclass setters, so bindings
     * must cope with any of them still being null.
     */
    protected RciActionHandler actionHandler;
    protected ProfileModel listItem;
    protected String statusText;
    protected CtaActionHandler ctaHandler;

    /**
     * Parameters follow the field declaration order; many share a type (several TextViews and
     * ImageViews), so a swapped argument compiles but binds the wrong view.
     */
    protected ConnectedListCardBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button actionButton, com.zalvara.android.feature.relationship.views.CustomCTAView ctaView, android.widget.ImageButton deleteButton, android.widget.ImageView deleteIcon, android.widget.ImageView secondaryIcon, android.widget.FrameLayout imageFrame, androidx.constraintlayout.widget.ConstraintLayout mainLayout, com.google.android.material.card.MaterialCardView profileScreenCard, com.zalvara.android.feature.bulk_interest.ui.listing.widgets.BeltaVio profileScreenCircleAvatarView, android.widget.ImageView profileScreenImgCrownBadge, android.widget.ImageView profileScreenImgVerifiedBadge, com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WhiteStrokeImageView profileScreenImgView, android.widget.LinearLayout tagsLayout, androidx.constraintlayout.widget.ConstraintLayout titleIconsContainer, android.widget.TextView tvName, android.widget.TextView tvProfileAge, android.widget.TextView tvProfileCity, android.widget.TextView tvProfileOccCategory, android.widget.TextView firstInfoText, android.widget.TextView secondInfoText, android.view.View dividerView, androidx.appcompat.widget.AppCompatImageView statusIcon, androidx.constraintlayout.widget.Barrier contentBarrier, androidx.constraintlayout.widget.Group detailsGroup, android.view.View bottomView, android.widget.TextView thirdInfoText, android.widget.TextView fourthInfoText, android.widget.TextView youDidntListenFromHer) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.ctaView = ctaView;
        this.deleteButton = deleteButton;
        this.deleteIcon = deleteIcon;
        this.secondaryIcon = secondaryIcon;
        this.imageFrame = imageFrame;
        this.mainLayout = mainLayout;
        this.profileScreenCard = profileScreenCard;
        this.profileScreenCircleAvatarView = profileScreenCircleAvatarView;
        this.profileScreenImgCrownBadge = profileScreenImgCrownBadge;
        this.profileScreenImgVerifiedBadge = profileScreenImgVerifiedBadge;
        this.profileScreenImgView = profileScreenImgView;
        this.tagsLayout = tagsLayout;
        this.titleIconsContainer = titleIconsContainer;
        this.tvName = tvName;
        this.tvProfileAge = tvProfileAge;
        this.tvProfileCity = tvProfileCity;
        this.tvProfileOccCategory = tvProfileOccCategory;
        this.firstInfoText = firstInfoText;
        this.secondInfoText = secondInfoText;
        this.dividerView = dividerView;
        this.statusIcon = statusIcon;
        this.contentBarrier = contentBarrier;
        this.detailsGroup = detailsGroup;
        this.bottomView = bottomView;
        this.thirdInfoText = thirdInfoText;
        this.fourthInfoText = fourthInfoText;
        this.youDidntListenFromHer = youDidntListenFromHer;
    }

    @NonNull
    public static ConnectedListCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConnectedListCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters for the inflated card, and attachToRoot decides whether
        // the card is added to root, as with LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_connected_list_card, root, attachToRoot, component);
    }
}
