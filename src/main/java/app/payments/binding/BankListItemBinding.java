/*
 * Holds typed references to the views of one bank row: a ConstraintLayout root, an icon container,
 * a logo, a name label, a bottom border and an arrow. inflate builds the row from
 * LayoutRes.bank_list_item and hands the new view to bind. bind looks up each required child by id
 * and returns a binding holding all of them, or throws a NullPointerException naming the first id
 * it could not find. The public fields are final and do not change after construction.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment.res2.LayoutRes;
import app.payment.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BankListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bankIconLayout;

    @NonNull
    public final ImageView bankLogo;

    @NonNull
    public final TextView bankName;

    @NonNull
    public final View bottomBorder;

    @NonNull
    public final ImageView rightArrow;

    private BankListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bankIconLayout,
            @NonNull ImageView bankLogo, @NonNull TextView bankName, @NonNull View bottomBorder,
            @NonNull ImageView rightArrow) {
        this.rootView = rootView;
        this.bankIconLayout = bankIconLayout;
        this.bankLogo = bankLogo;
        this.bankName = bankName;
        this.bottomBorder = bottomBorder;
        this.rightArrow = rightArrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BankListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater can still build layout
        // params from the parent without attaching the row; attaching happens below only when
        // asked. When attachToParent is true, parent must not be null or addView throws.
        View root = inflater.inflate(LayoutRes.bank_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BankListItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends each failed lookup straight to the error path with id still
        // holding the id being searched. For example, if bank_logo_image_view is absent,
        // bank_icon_constraint_layout has already been found and the message names the logo id.
        missingId: {
            id = ViewIds.bank_icon_constraint_layout;
            ConstraintLayout bankIconLayout = ViewBindings.findChildViewById(rootView, id);
            if (bankIconLayout == null) {
                break missingId;
            }

            id = ViewIds.bank_logo_image_view;
            ImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
            if (bankLogo == null) {
                break missingId;
            }

            id = ViewIds.bank_name_text_view;
            TextView bankName = ViewBindings.findChildViewById(rootView, id);
            if (bankName == null) {
                break missingId;
            }

            id = ViewIds.bottom_border_view;
            View bottomBorder = ViewBindings.findChildViewById(rootView, id);
            if (bottomBorder == null) {
                break missingId;
            }

            id = ViewIds.right_arrow_image_view;
            ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is some other ViewGroup fails
            // here with ClassCastException, after all five lookups succeed.
            return new BankListItemBinding((ConstraintLayout) rootView, bankIconLayout, bankLogo, bankName, bottomBorder, 
                    rightArrow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
