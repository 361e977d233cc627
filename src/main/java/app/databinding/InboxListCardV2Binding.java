/*
 * Describes one inbox card inflated from layout_inbox_list_card_v2. A MaterialCardView holds
 * profile photo views, texts for name, age, location, profession, time and status, several icons,
 * a CTA view and action buttons. inflate creates the card, and four abstract setters then supply a
 * title and three model objects. Only title has a getter, and it returns whatever value currently
 * sits in the protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WhiteStrokeImageView;
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.BeltaVio;
import com.zalvara.android.feature.relationship.views.CustomCTAView;

public abstract class InboxListCardV2Binding extends ViewDataBinding {

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final CustomCTAView ctaView;

    @NonNull
    public final ImageButton moreButton;

    @NonNull
    public final Guideline topGuideline;

    /**
     * A ConstraintLayout Group that applies one visibility to all the views it references, so
     * those badges show or hide together.
     */
    @NonNull
    public final Group badgeGroup;

    @NonNull
    public final ImageView verifiedIcon;

    @NonNull
    public final ImageView premiumIcon;

    @NonNull
    public final FrameLayout photoContainer;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final BeltaVio avatarView;

    @NonNull
    public final WhiteStrokeImageView photoView;

    @NonNull
    public final ImageView onlineIcon;

    @NonNull
    public final ImageView shortlistIcon;

    @NonNull
    public final LinearLayout tagContainer;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView professionText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final AppCompatImageView badgeImage;

    /**
     * A Barrier sits at the far edge of the largest of its referenced views, so views constrained
     * to it shift when any of those views grows, for example when a text wraps to two lines.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView hintText;

    /**
     * Java leaves this null until something assigns it, so getTitle returns null on a freshly
     * inflated card.
     */
    protected String title;

    /**
     * Typed as app.core2.ActionListener; setCardModel takes the same type, and likewise
     * statusModel is a ProfileActionView and actionHandler an InboxProfileCardDataV2, so callers
     * must match the declared types.
     */
    protected app.core2.ActionListener cardModel;

    protected app.profile.state.ProfileActionView statusModel;

    protected app.inbox.card.InboxProfileCardDataV2 actionHandler;

    /**
     * Many parameters share a type (nine TextViews, five ImageViews, two ConstraintLayouts, two
     * plain Views), so a subclass passing them out of order compiles but wires a card element to
     * the wrong field.
     */
    protected InboxListCardV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView profileImage, Button actionButton, CustomCTAView ctaView,
            ImageButton moreButton, Guideline topGuideline, Group badgeGroup, ImageView verifiedIcon,
            ImageView premiumIcon, FrameLayout photoContainer, ConstraintLayout rootLayout, View divider,
            MaterialCardView cardView, BeltaVio avatarView, WhiteStrokeImageView photoView,
            ImageView onlineIcon, ImageView shortlistIcon, LinearLayout tagContainer,
            ConstraintLayout contentLayout, TextView nameText, TextView ageText, TextView locationText,
            TextView professionText, TextView timeText, TextView statusText, AppCompatImageView badgeImage,
            Barrier barrier, View bottomDivider, TextView footerText, TextView countText,
            TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileImage = profileImage;
        this.actionButton = actionButton;
        this.ctaView = ctaView;
        this.moreButton = moreButton;
        this.topGuideline = topGuideline;
        this.badgeGroup = badgeGroup;
        this.verifiedIcon = verifiedIcon;
        this.premiumIcon = premiumIcon;
        this.photoContainer = photoContainer;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.cardView = cardView;
        this.avatarView = avatarView;
        this.photoView = photoView;
        this.onlineIcon = onlineIcon;
        this.shortlistIcon = shortlistIcon;
        this.tagContainer = tagContainer;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.ageText = ageText;
        this.locationText = locationText;
        this.professionText = professionText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.badgeImage = badgeImage;
        this.barrier = barrier;
        this.bottomDivider = bottomDivider;
        this.footerText = footerText;
        this.countText = countText;
        this.hintText = hintText;
    }

    public abstract void setTitle(String title);
    /**
     * Reads the field directly, so it reflects only what has been assigned to title, and null
     * before any assignment.
     */
    public String getTitle() {
        return title;
    }

    public abstract void setCardModel(app.core2.ActionListener cardModel);

    public abstract void setStatusModel(app.profile.state.ProfileActionView statusModel);

    public abstract void setActionHandler(app.inbox.card.InboxProfileCardDataV2 actionHandler);

    @NonNull
    public static InboxListCardV2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component registered in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static InboxListCardV2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, which is usual for list items, the card is only parented to
        // root later by the list; the cast relies on this layout resolving to a subclass of this
        // type.
        return (InboxListCardV2Binding) ViewDataBinding.inflateInternal(inflater, com.gujaratishaadi.android.R.layout.layout_inbox_list_card_v2, root, attachToRoot, component);
    }
}
