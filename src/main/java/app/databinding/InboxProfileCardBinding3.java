/*
 * Gives typed access to every view of a profile card: a MaterialCardView around nested
 * ConstraintLayouts, photo and avatar images, status icons, a row of profile text fields, and
 * call-to-action controls. The card is created only by inflating. The three-argument inflate adds
 * the default binding component, and the four-argument one calls inflateInternal with the card
 * layout. The library's subclass then finds each view and passes all of them, in one fixed order,
 * to the protected constructor. Every reference is final and non-null, so the layout and this
 * constructor must list the same views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.WhiteStrokeImageView;
import com.zalvara.android.feature.bulk_interest.ui.listing.widgets.BeltaVio2;
import com.zalvara.android.feature.relationship.views.CustomCTAView2;

public abstract class InboxProfileCardBinding3 extends ViewDataBinding {

    /**
     * A Barrier is a ConstraintLayout helper that draws nothing and places itself past the
     * farthest edge of the views it references, so views constrained to it move when those views
     * grow.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Button ctaButton;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final FrameLayout avatarContainer;

    /**
     * The card holds both this custom call-to-action view and the plain ctaButton, each as a
     * separate field.
     */
    @NonNull
    public final CustomCTAView2 ctaView;

    /**
     * A Guideline is an invisible anchor line; changing its position through setGuidelinePercent
     * or setGuidelineBegin moves every view constrained to it.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageView photoView;

    /**
     * avatarView and strokeImageView have app-specific types, so the layout must declare those
     * exact classes or subclasses of them for the constructor arguments to fit.
     */
    @NonNull
    public final BeltaVio2 avatarView;

    @NonNull
    public final WhiteStrokeImageView strokeImageView;

    @NonNull
    public final ImageView verifiedIcon;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final AppCompatImageView shortlistIcon;

    @NonNull
    public final ImageView onlineIcon;

    @NonNull
    public final ImageView chatIcon;

    /**
     * Typed as plain View, so only generic calls such as visibility or background changes are
     * available without a cast; footerDivider is the same.
     */
    @NonNull
    public final View separatorView;

    @NonNull
    public final LinearLayout infoRow;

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
    public final TextView religionText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView lastSeenText;

    @NonNull
    public final View footerDivider;

    /**
     * The order must match the order the subclass passes the views in. There are nine TextViews in
     * a row and five plain ImageViews, so swapping two of them would compile and silently bind
     * text or images to the wrong view.
     */
    protected InboxProfileCardBinding3(Object _bindingComponent,
                                       View _root,
                                       int _localFieldCount,
                                       Barrier barrier,
                                       Button ctaButton,
                                       ConstraintLayout cardLayout,
                                       ConstraintLayout contentLayout,
                                       MaterialCardView cardView,
                                       FrameLayout avatarContainer,
                                       CustomCTAView2 ctaView,
                                       Guideline guideline,
                                       ImageButton closeButton,
                                       ImageView photoView,
                                       BeltaVio2 avatarView,
                                       WhiteStrokeImageView strokeImageView,
                                       ImageView verifiedIcon,
                                       ImageView badgeIcon,
                                       AppCompatImageView shortlistIcon,
                                       ImageView onlineIcon,
                                       ImageView chatIcon,
                                       View separatorView,
                                       LinearLayout infoRow,
                                       TextView nameText,
                                       TextView ageText,
                                       TextView heightText,
                                       TextView locationText,
                                       TextView professionText,
                                       TextView educationText,
                                       TextView religionText,
                                       TextView statusText,
                                       TextView lastSeenText,
                                       View footerDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.ctaButton = ctaButton;
        this.cardLayout = cardLayout;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.avatarContainer = avatarContainer;
        this.ctaView = ctaView;
        this.guideline = guideline;
        this.closeButton = closeButton;
        this.photoView = photoView;
        this.avatarView = avatarView;
        this.strokeImageView = strokeImageView;
        this.verifiedIcon = verifiedIcon;
        this.badgeIcon = badgeIcon;
        this.shortlistIcon = shortlistIcon;
        this.onlineIcon = onlineIcon;
        this.chatIcon = chatIcon;
        this.separatorView = separatorView;
        this.infoRow = infoRow;
        this.nameText = nameText;
        this.ageText = ageText;
        this.heightText = heightText;
        this.locationText = locationText;
        this.professionText = professionText;
        this.educationText = educationText;
        this.religionText = religionText;
        this.statusText = statusText;
        this.lastSeenText = lastSeenText;
        this.footerDivider = footerDivider;
    }

    /**
     * Inflates with the default binding component. Pass a parent with attachToRoot false when the
     * caller, for example a list adapter, adds the view itself.
     */
    @NonNull
    public static InboxProfileCardBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InboxProfileCardBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // A ClassCastException follows at the call site if the card layout id is registered to
        // another binding class.
        return inflateInternal(inflater, R.layout.layout_inbox_profile_card, root, attachToRoot, component);
    }
}
