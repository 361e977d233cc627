/*
 * Holds typed references to the views of the inbox list card layout, from the outer CardView
 * through the profile text fields, buttons, avatar and layout containers, plus three variables: an
 * ActionListener, an InboxProfileCardData and a ProfileActionView. A subclass supplies the setters
 * for these variables and fills every view field through the constructor; this class only stores
 * them. Callers get an instance through inflate, which uses the default binding component, or
 * through inflateWithBinding, which inflates the list card layout with an explicit component and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core2.ActionListener;
import app.inbox.card.InboxProfileCardData;
import app.profile.state.ProfileActionView;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.relationship.views.CustomCTAView;
import com.zalvara.android.utils.CircleImageView;

import io.github.florent37.shapeofview.shapes.ArcView;

/**
 * This class holds a reference to the views with IDs.
 */
public abstract class InboxListCardBinding extends ViewDataBinding {

    /**
     * The three variables are protected so subclass setters can store them and its binding pass
     * can read them; this class reads none of them.
     */
    protected ActionListener item;
    protected InboxProfileCardData profileHandler;
    protected ProfileActionView requestItem;
    /**
     * Every view field is final and marked non-null, so each is set once in the constructor and
     * callers may read it without a null check.
     */
    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final TextView professionText;

    @NonNull
    public final TextView heightText;

    @NonNull
    public final CustomCTAView ctaView;

    @NonNull
    public final Button footerButton;

    @NonNull
    public final ArcView arcView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final CardView avatarCard;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final RelativeLayout middleLayout;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatImageView statusIcon;

    /**
     * The Barrier is a ConstraintLayout helper used for positioning, yet it is held here as a
     * plain reference like the other views.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final RelativeLayout actionLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final ConstraintLayout overlayLayout;

    @NonNull
    public final TextView tagText;

    /**
     * Arguments arrive in a fixed order that the subclass call must match; swapping two views of
     * the same type, such as two TextViews, still compiles but puts the wrong view in a field.
     */
    protected InboxListCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CardView cardContainer, ConstraintLayout contentLayout,
                                   Button actionButton, TextView titleText, Button primaryButton,
                                   Button secondaryButton, ImageView iconView, TextView nameText,
                                   TextView ageText, TextView cityText, TextView professionText,
                                   TextView heightText, CustomCTAView ctaView, Button footerButton,
                                   ArcView arcView, FrameLayout frameLayout,
                                   ConstraintLayout bodyLayout, CardView avatarCard,
                                   CircleImageView avatarImage, ImageView badgeImage,
                                   LinearLayout infoLayout, RelativeLayout topLayout,
                                   RelativeLayout middleLayout, RelativeLayout bottomLayout,
                                   TextView statusText, TextView detailText, TextView subtitleText,
                                   AppCompatImageView statusIcon, Barrier barrier,
                                   ConstraintLayout footerLayout, RelativeLayout actionLayout,
                                   TextView timeText, TextView dateText, TextView countText,
                                   TextView labelText, TextView valueText, TextView extraText,
                                   ConstraintLayout overlayLayout, TextView tagText) {
        // The local field count tells ViewDataBinding how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.professionText = professionText;
        this.heightText = heightText;
        this.ctaView = ctaView;
        this.footerButton = footerButton;
        this.arcView = arcView;
        this.frameLayout = frameLayout;
        this.bodyLayout = bodyLayout;
        this.avatarCard = avatarCard;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.infoLayout = infoLayout;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.statusText = statusText;
        this.detailText = detailText;
        this.subtitleText = subtitleText;
        this.statusIcon = statusIcon;
        this.barrier = barrier;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.timeText = timeText;
        this.dateText = dateText;
        this.countText = countText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.extraText = extraText;
        this.overlayLayout = overlayLayout;
        // Every parameter is stored unchanged; no view is inflated, looked up or altered in this
        // constructor.
        this.tagText = tagText;
    
    }
        
    /**
     * Each setter is implemented by a subclass; the protected field of the same name above is
     * where the value can be kept.
     */
    public abstract void setItem(@Nullable ActionListener item);

    public abstract void setProfileHandler(@Nullable InboxProfileCardData profileHandler);

    public abstract void setRequestItem(@Nullable ProfileActionView requestItem);

    /**
     * Inflates the layout of this binding with the supplied LayoutInflater.
     */
    @NonNull
    public static InboxListCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component from DataBindingUtil, so this is the entry point to
        // use when no custom component is set.
        return inflateWithBinding(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout of this binding with the supplied LayoutInflater
     * and binding component.
     */
    @NonNull
    @Deprecated
    public static InboxListCardBinding inflateWithBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object binding) {
        // inflateInternal inflates the list card layout, adds it to parent only when
        // attachToParent is true and otherwise uses parent just for layout params, then returns
        // the binding built for that layout, which the cast turns into this type.
        return (InboxListCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_inbox_list_card, parent, attachToParent, binding);
    }

}
