/*
 * Binds the UPI apps layout: a heading and description, a scroll view holding a RecyclerView of
 * apps, and an empty-state image with a Group. inflate creates the view without attaching,
 * optionally attaches it, and calls bind. bind finds six children in field order and throws
 * through missing at the first absent ID. The binding only holds references; filling the list or
 * toggling the empty state is left to callers.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.payment.res.IdResources;
import app.payment.res.PaymentLayoutIds;

/**
 * View binding for the UPI apps layout.
 */
public final class UpiAppsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView descriptionText;

    /**
     * A ConstraintLayout Group, a helper that refers to other views by ID; bind only requires that
     * the group exists and does not check the views it refers to.
     */
    @NonNull
    public final Group emptyCaseGroup;

    @NonNull
    public final ImageView emptyCaseImage;

    @NonNull
    public final TextView headingText;

    /**
     * Found by its own ID, independently of the scroll view that may contain it, so both IDs must
     * be present.
     */
    @NonNull
    public final RecyclerView upiAppRecyclerView;

    /**
     * Required even though it holds other bound views; its absence fails bind after the
     * RecyclerView lookup has already succeeded.
     */
    @NonNull
    public final NestedScrollView upiAppsScrollView;

    private UpiAppsBinding(@NonNull ConstraintLayout root,
                           @NonNull TextView descriptionText,
                           @NonNull Group emptyCaseGroup,
                           @NonNull ImageView emptyCaseImage,
                           @NonNull TextView headingText,
                           @NonNull RecyclerView upiAppRecyclerView,
                           @NonNull NestedScrollView upiAppsScrollView) {
        this.root = root;
        this.descriptionText = descriptionText;
        this.emptyCaseGroup = emptyCaseGroup;
        this.emptyCaseImage = emptyCaseImage;
        this.headingText = headingText;
        this.upiAppRecyclerView = upiAppRecyclerView;
        this.upiAppsScrollView = upiAppsScrollView;
    }

    @NonNull
    public static UpiAppsBinding inflate(@NonNull LayoutInflater inflater,
                                         ViewGroup parent,
                                         boolean attachToParent) {
        // Inflating with attach false keeps the parent's layout parameters on the new view;
        // attachment is decided by the flag below.
        View root = inflater.inflate(PaymentLayoutIds.zaltedor_layout_upi_apps, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if heading_text_view is absent, the description, group and image lookups succeed,
     * then missing throws with heading_text_view's name, and the RecyclerView and scroll view are
     * never searched for.
     */
    @NonNull
    public static UpiAppsBinding bind(@NonNull View rootView) {
        int id;

        id = IdResources.description_text_view;
        TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
        if (descriptionText == null) return missing(rootView, id);

        id = IdResources.empty_case_group;
        Group emptyCaseGroup = ViewBindings.findChildViewById(rootView, id);
        if (emptyCaseGroup == null) return missing(rootView, id);

        id = IdResources.empty_case_image_view;
        ImageView emptyCaseImage = ViewBindings.findChildViewById(rootView, id);
        if (emptyCaseImage == null) return missing(rootView, id);

        id = IdResources.heading_text_view;
        TextView headingText = ViewBindings.findChildViewById(rootView, id);
        if (headingText == null) return missing(rootView, id);

        id = IdResources.upi_app_recycler_view;
        RecyclerView upiAppRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (upiAppRecyclerView == null) return missing(rootView, id);

        id = IdResources.upi_apps_scroll_view;
        NestedScrollView upiAppsScrollView = ViewBindings.findChildViewById(rootView, id);
        if (upiAppsScrollView == null) return missing(rootView, id);

        // Casts the root last; a root that is not a ConstraintLayout throws ClassCastException
        // here.
        return new UpiAppsBinding(
                (ConstraintLayout) rootView,
                descriptionText,
                emptyCaseGroup,
                emptyCaseImage,
                headingText,
                upiAppRecyclerView,
                upiAppsScrollView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Reports the failing ID by resource name through a NullPointerException; control never
     * returns to bind.
     */
    @NonNull
    private static UpiAppsBinding missing(@NonNull View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
