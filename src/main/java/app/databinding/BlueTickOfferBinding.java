/*
 * Exposes the views of layout_blue_tick_offer as final fields: a card with title, subtitle and
 * footer texts, three images and an action button. It has no bound variables. inflate always
 * inflates without a parent, passing a null root and attachToRoot false. It routes through
 * inflateWithComponent with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class BlueTickOfferBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final android.widget.ImageView closeImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Parameters come in a different order from the fields: title and subtitle follow cardView
     * here but are declared last. Subclasses must pass views by position, not by field order.
     */
    protected BlueTickOfferBinding(Object _bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatButton actionButton
            , com.google.android.material.card.MaterialCardView cardView
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
            , androidx.appcompat.widget.AppCompatImageView iconImage
            , android.widget.ImageView badgeImage
            , android.widget.ImageView closeImage
            , android.widget.TextView footerText

    ) {
        super(_bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.closeImage = closeImage;
        this.footerText = footerText;
    }

    @Deprecated
    @NonNull
    public static BlueTickOfferBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, Object component) {
        // With a null parent the inflated root gets no layout parameters from a container. The
        // caller has to add the view to a parent and supply any parameters itself.
        return (BlueTickOfferBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.layout_blue_tick_offer, null, false, component);
    }

    /**
     * Entry point without a component argument. It delegates so that both paths share the single
     * inflateInternal call.
     */
    @NonNull
    public static BlueTickOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
