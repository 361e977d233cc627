/*
 * Binds one app item layout: a ConstraintLayout root holding an icon container, a logo image and a
 * name text. bind looks the three up in that order and throws with the name of the first id not
 * found. AppIntentsBinding calls it once for each of its four item views.
 */
package app.payments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpiAppItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout iconLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView nameText;

    /**
     * The root and iconLayout are separate views: iconLayout is a child found by id, not the root.
     */
    private UpiAppItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout  iconLayout, @NonNull ImageView logoImageView, @NonNull TextView nameTextView) {
        this.root = rootView;
        this.iconLayout = iconLayout;
        this.logoImage = logoImageView;
        this.nameText = nameTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static UpiAppItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so a missing logo reports upi_app_logo_image_view, not
        // the icon layout's id.
        int id = app.payment.res2.ViewIds.upi_app_icon_constraint_layout;
        ConstraintLayout iconLayoutView = ViewBindings.findChildViewById(rootView, id);
        if(iconLayoutView != null) {
            id = app.payment.res2.ViewIds.upi_app_logo_image_view;
            ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
            if (logoImageView != null) {
                id = app.payment.res2.ViewIds.upi_app_name_text_view;
                TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
                if (nameTextView != null) {
                    // The root is cast to ConstraintLayout only after all three children are
                    // found.
                    return new UpiAppItemBinding((ConstraintLayout) rootView, iconLayoutView, logoImageView, nameTextView);
                }
            }
        }
        // Reached on any null lookup; when this runs inside AppIntentsBinding.bind, the exception
        // passes straight through it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
