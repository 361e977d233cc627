/*
 * Abstract binding that pins ten views of a promo card: five text views, two buttons, an icon, a
 * frame container and the card layout. It also declares the variables a concrete subclass binds
 * into them. The views are final and the protected constructor sets each of them once. The six
 * variables are protected and nothing here assigns them, so each starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.actions.Contactable;
import app.actions.Connectable;
import app.actions.Reportable;
import app.actions.Unblockable;

public abstract class PromoCardBinding extends ViewDataBinding {
    protected PromoCardBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, ConstraintLayout cardLayout, Button primaryButton,
            FrameLayout frameContainer, Button secondaryButton, AppCompatImageView iconImage,
            TextView subtitleText, TextView priceText, TextView badgeText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.cardLayout = cardLayout;
        this.primaryButton = primaryButton;
        this.frameContainer = frameContainer;
        this.secondaryButton = secondaryButton;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.badgeText = badgeText;
        this.footerText = footerText;
    }

    /**
     * This and the next three fields are variable slots typed by the app.actions interfaces; they
     * stay null until something outside this class sets them.
     */
    protected Connectable ctaState;

    protected Contactable footerState;

    protected Reportable itemState;

    protected Unblockable bannerState;

    /**
     * Boxed Boolean rather than boolean, so null is a possible value besides true and false.
     */
    protected Boolean isHighlighted;

    protected Boolean isSelected;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView footerText;
}
