/*
 * Binds a card whose ConstraintLayout root holds two text views, a tick image and a plain
 * background view. bind looks them up in a fixed order: description, title, tick, then background.
 * The first one that is absent ends the search with a NullPointerException naming its resource.
 * PaymentsFragmentBinding also builds this object from the view it finds under
 * discount_card_container.
 */
package app.payment.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.payment.res.IdResources;

public final class DiscountCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView tickIcon;

    @NonNull
    public final View topBackground;

    private DiscountCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView descriptionText, @NonNull TextView titleText,
            @NonNull ImageView tickIcon, @NonNull View topBackground) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.tickIcon = tickIcon;
        this.topBackground = topBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscountCardBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so that, at the throw, it holds the id that just failed;
        // if only the background view is missing, the message names top_background_view.
        int id;
        id = IdResources.discount_description_text_view;
        TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
        if (descriptionText != null) {
            id = IdResources.discount_title_text_view;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = IdResources.tick_icon_image_view;
                ImageView tickIcon = ViewBindings.findChildViewById(rootView, id);
                if (tickIcon != null) {
                    id = IdResources.top_background_view;
                    View topBackground = ViewBindings.findChildViewById(rootView, id);
                    if (topBackground != null) {
                        // The root must be a ConstraintLayout; any other type throws
                        // ClassCastException here, even after all four children were found.
                        return new DiscountCardBinding((ConstraintLayout) rootView, descriptionText,
                                titleText, tickIcon, topBackground);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
