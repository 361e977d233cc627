/*
 * Binds a money-back guarantee block with a ConstraintLayout root, an inner ConstraintLayout, a
 * guarantee image and text, a security image and a tooltip image. bind resolves the five children
 * by id in field order. It returns the binding, or throws a NullPointerException naming the first
 * id it cannot find.
 */
package app.payments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MoneyBackGuaranteeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id among the root's descendants, so it is a view separate from rootView, not the
     * root itself.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView guaranteeImage;

    @NonNull
    public final TextView guaranteeText;

    @NonNull
    public final ImageView securityImage;

    @NonNull
    public final ImageView tooltipImage;

    private MoneyBackGuaranteeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
            @NonNull ImageView guaranteeImage, @NonNull TextView guaranteeText, @NonNull ImageView securityImage,
            @NonNull ImageView tooltipImage) {
        this.rootView = rootView;
        this.layout = layout;
        this.guaranteeImage = guaranteeImage;
        this.guaranteeText = guaranteeText;
        this.securityImage = securityImage;
        this.tooltipImage = tooltipImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoneyBackGuaranteeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.money_back_guarantee_constraint_layout;
            // This first lookup also returns null, and so reports this id, when rootView is not a
            // ViewGroup, because findChildViewById then has no children to search.
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = ViewIds.money_back_guarantee_image_view;
            ImageView guaranteeImage = ViewBindings.findChildViewById(rootView, id);
            if (guaranteeImage == null) {
                break missingId;
            }

            id = ViewIds.money_back_guarantee_text_view;
            TextView guaranteeText = ViewBindings.findChildViewById(rootView, id);
            if (guaranteeText == null) {
                break missingId;
            }

            id = ViewIds.payment_security_image_view;
            ImageView securityImage = ViewBindings.findChildViewById(rootView, id);
            if (securityImage == null) {
                break missingId;
            }

            id = ViewIds.tooltip_image_view;
            ImageView tooltipImage = ViewBindings.findChildViewById(rootView, id);
            if (tooltipImage == null) {
                break missingId;
            }

            // The root cast happens last, so a root of another ViewGroup type whose five children
            // all exist still fails, with ClassCastException rather than the missing-view error.
            return new MoneyBackGuaranteeBinding((ConstraintLayout) rootView, layout, guaranteeImage, guaranteeText, 
                    securityImage, tooltipImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
