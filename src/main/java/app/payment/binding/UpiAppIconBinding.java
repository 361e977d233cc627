/*
 * Binds an icon tile: a ConstraintLayout root holding an inner layout, a logo image and a name
 * label. bind finds the three children in that order and throws a NullPointerException naming the
 * first one missing. There is no inflate method, so the caller supplies a view that is already
 * built. It has the same shape as BankIconBinding but looks up its own ids.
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

public final class UpiAppIconBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout iconLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView nameText;

    private UpiAppIconBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout iconLayout,
            @NonNull ImageView logoImage, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.iconLayout = iconLayout;
        this.logoImage = logoImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpiAppIconBinding bind(@NonNull View rootView) {
        // The last id assigned is the one reported; if only the name label is absent, the message
        // names upi_app_name_text_view.
        int id;
        id = IdResources.upi_app_icon_constraint_layout;
        ConstraintLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
        if (iconLayout != null) {
            id = IdResources.upi_app_logo_image_view;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage != null) {
                id = IdResources.upi_app_name_text_view;
                TextView nameText = ViewBindings.findChildViewById(rootView, id);
                if (nameText != null) {
                    // iconLayout is a child found by id, a separate object from the root that
                    // getRoot() returns.
                    return new UpiAppIconBinding((ConstraintLayout) rootView, iconLayout, logoImage,
                            nameText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
