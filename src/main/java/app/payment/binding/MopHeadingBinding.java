/*
 * Binds the payment method heading layout: its ConstraintLayout root, the icon and arrow images,
 * the title texts, an inner heading container and an expandable section. inflate creates the view
 * without attaching, attaches it if asked, and passes the root to bind. bind finds the six
 * children in field order and throws through missing at the first absent one, so a returned
 * binding always has every field set.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout;

import app.payment.res.IdResources;
import app.payment.res.PaymentLayoutIds;

/**
 * View binding for the payment method heading layout.
 */
public final class MopHeadingBinding implements ViewBinding {

    /**
     * The inflated or supplied root, cast to ConstraintLayout in bind and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView arrowImage;

    /**
     * A custom widget type imported from another package; bind only finds it by ID and casts it,
     * leaving its behaviour to callers.
     */
    @NonNull
    public final ExpandableLayout expandableLayout;

    /**
     * A ConstraintLayout nested under the root and distinct from it, since findChildViewById never
     * matches the root view itself.
     */
    @NonNull
    public final ConstraintLayout headingLayout;

    @NonNull
    public final ImageView mopIconImage;

    @NonNull
    public final TextView mopSubTitleText;

    @NonNull
    public final TextView mopTitleText;

    private MopHeadingBinding(@NonNull ConstraintLayout root,
                              @NonNull ImageView arrowImage,
                              @NonNull ExpandableLayout expandableLayout,
                              @NonNull ConstraintLayout headingLayout,
                              @NonNull ImageView mopIconImage,
                              @NonNull TextView mopSubTitleText,
                              @NonNull TextView mopTitleText) {
        this.root = root;
        this.arrowImage = arrowImage;
        this.expandableLayout = expandableLayout;
        this.headingLayout = headingLayout;
        this.mopIconImage = mopIconImage;
        this.mopSubTitleText = mopSubTitleText;
        this.mopTitleText = mopTitleText;
    }

    @NonNull
    public static MopHeadingBinding inflate(@NonNull LayoutInflater inflater,
                                            ViewGroup parent,
                                            boolean attachToParent) {
        // Passing parent with attach false lets the inflater use the parent's layout parameters
        // without adding the view; the manual addView below then attaches it only when requested.
        View root = inflater.inflate(PaymentLayoutIds.zaltedor_mop_heading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: a layout lacking mop_sub_title_text_view passes the first four lookups, then throws
     * with that ID's resource name before mop_title_text_view is ever checked.
     */
    @NonNull
    public static MopHeadingBinding bind(@NonNull View rootView) {
        int id;

        id = IdResources.arrow_image_view;
        ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
        if (arrowImage == null) return missing(rootView, id);

        id = IdResources.expandable_layout;
        ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
        if (expandableLayout == null) return missing(rootView, id);

        id = IdResources.heading_constraint_layout;
        ConstraintLayout headingLayout = ViewBindings.findChildViewById(rootView, id);
        if (headingLayout == null) return missing(rootView, id);

        id = IdResources.mop_icon_image_view;
        ImageView mopIconImage = ViewBindings.findChildViewById(rootView, id);
        if (mopIconImage == null) return missing(rootView, id);

        id = IdResources.mop_sub_title_text_view;
        TextView mopSubTitleText = ViewBindings.findChildViewById(rootView, id);
        if (mopSubTitleText == null) return missing(rootView, id);

        id = IdResources.mop_title_text_view;
        TextView mopTitleText = ViewBindings.findChildViewById(rootView, id);
        if (mopTitleText == null) return missing(rootView, id);

        // The root cast throws ClassCastException if the view handed to bind is not a
        // ConstraintLayout.
        return new MopHeadingBinding(
                (ConstraintLayout) rootView,
                arrowImage,
                expandableLayout,
                headingLayout,
                mopIconImage,
                mopSubTitleText,
                mopTitleText);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Always throws, naming the absent view's ID by its resource name; the binding return type
     * exists only so callers can write return missing(...).
     */
    @NonNull
    private static MopHeadingBinding missing(@NonNull View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
