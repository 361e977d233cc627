/*
 * Looks up three required child views under a given root view and holds them, with that root, in
 * one object whose fields never change. The static bind method is the only way to build it. It
 * checks each view in turn and throws a NullPointerException naming the resource of the first one
 * that is absent. There is no inflate method, so the caller supplies a view that is already built.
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

public final class BankIconBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout iconLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView nameText;

    private BankIconBinding(@NonNull ConstraintLayout rootView,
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
    public static BankIconBinding bind(@NonNull View rootView) {
        // Holds the id being sought, so the throw names exactly the view that failed; if the image
        // is absent, id still equals bank_logo_image_view when the throw is reached.
        int id;
        id = IdResources.bank_icon_constraint_layout;
        ConstraintLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
        if (iconLayout != null) {
            id = IdResources.bank_logo_image_view;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage != null) {
                id = IdResources.bank_name_text_view;
                TextView nameText = ViewBindings.findChildViewById(rootView, id);
                if (nameText != null) {
                    return new BankIconBinding((ConstraintLayout) rootView, iconLayout, logoImage,
                            nameText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
