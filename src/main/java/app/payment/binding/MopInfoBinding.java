/*
 * Binds the small info row that CardPaymentBinding embeds. bind finds the icon and text children
 * by ID, throws through missing if either is absent, and casts the given root to ConstraintLayout.
 * With no inflate method, the row is bound only from a view that already sits inside a larger
 * layout.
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

/**
 * View binding for the payment method info row.
 */
public final class MopInfoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView infoIconImage;

    @NonNull
    public final TextView mopInfoText;

    private MopInfoBinding(@NonNull ConstraintLayout root,
                           @NonNull ImageView infoIconImage,
                           @NonNull TextView mopInfoText) {
        this.root = root;
        this.infoIconImage = infoIconImage;
        this.mopInfoText = mopInfoText;
    }

    /**
     * A failure here propagates unchanged out of the enclosing binding's bind, with this row's
     * child ID in the message.
     */
    @NonNull
    public static MopInfoBinding bind(@NonNull View rootView) {
        int id;

        id = IdResources.info_icon_image_view;
        ImageView infoIconImage = ViewBindings.findChildViewById(rootView, id);
        if (infoIconImage == null) return missing(rootView, id);

        id = IdResources.mop_info_text_view;
        TextView mopInfoText = ViewBindings.findChildViewById(rootView, id);
        if (mopInfoText == null) return missing(rootView, id);

        return new MopInfoBinding(
                (ConstraintLayout) rootView,
                infoIconImage,
                mopInfoText);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    private static MopInfoBinding missing(@NonNull View rootView, int id) {
        // The message names the absent child of this row, which helps tell it apart from a failure
        // in the outer form.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
