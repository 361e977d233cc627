/*
 * Binds a single UPI app entry whose root is a MaterialCardView, exposing its logo, name text,
 * arrow image and icon container. Callers supply an already inflated card view. bind then looks up
 * four children in field order and throws through missing on the first absent one. getRoot returns
 * the card.
 */
package app.payment.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.payment.res.IdResources;

/**
 * View binding for a single UPI app item.
 */
public final class UpiAppBinding implements ViewBinding {

    /**
     * The card itself; bind's cast throws ClassCastException for any other root type, and getRoot
     * returns it typed as MaterialCardView.
     */
    @NonNull
    private final MaterialCardView root;

    @NonNull
    public final ImageView rightArrowImage;

    /**
     * A ConstraintLayout inside the card, distinct from the root, since the lookup never matches
     * the root view.
     */
    @NonNull
    public final ConstraintLayout upiAppIconLayout;

    @NonNull
    public final ImageView upiAppLogoImage;

    @NonNull
    public final TextView upiAppNameText;

    private UpiAppBinding(@NonNull MaterialCardView root,
                          @NonNull ImageView rightArrowImage,
                          @NonNull ConstraintLayout upiAppIconLayout,
                          @NonNull ImageView upiAppLogoImage,
                          @NonNull TextView upiAppNameText) {
        this.root = root;
        this.rightArrowImage = rightArrowImage;
        this.upiAppIconLayout = upiAppIconLayout;
        this.upiAppLogoImage = upiAppLogoImage;
        this.upiAppNameText = upiAppNameText;
    }

    /**
     * Each call performs four lookups on the given card. Example: a card whose
     * upi_app_logo_image_view is absent gets through the arrow and icon container lookups, then
     * throws naming that ID, so the name text is never searched for.
     */
    @NonNull
    public static UpiAppBinding bind(@NonNull View rootView) {
        int id;

        id = IdResources.right_arrow_image_view;
        ImageView rightArrowImage = ViewBindings.findChildViewById(rootView, id);
        if (rightArrowImage == null) return missing(rootView, id);

        id = IdResources.upi_app_icon_constraint_layout;
        ConstraintLayout upiAppIconLayout = ViewBindings.findChildViewById(rootView, id);
        if (upiAppIconLayout == null) return missing(rootView, id);

        id = IdResources.upi_app_logo_image_view;
        ImageView upiAppLogoImage = ViewBindings.findChildViewById(rootView, id);
        if (upiAppLogoImage == null) return missing(rootView, id);

        id = IdResources.upi_app_name_text_view;
        TextView upiAppNameText = ViewBindings.findChildViewById(rootView, id);
        if (upiAppNameText == null) return missing(rootView, id);

        // Arguments follow the constructor's order; the root cast here is unchecked apart from the
        // ClassCastException it can raise.
        return new UpiAppBinding(
                (MaterialCardView) rootView,
                rightArrowImage,
                upiAppIconLayout,
                upiAppLogoImage,
                upiAppNameText);
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    /**
     * Formats the absent ID as its resource name and throws NullPointerException, ending bind.
     */
    @NonNull
    private static UpiAppBinding missing(@NonNull View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
