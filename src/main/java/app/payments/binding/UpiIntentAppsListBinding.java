/*
 * Binds the app intents list layout, rooted at a ConstraintLayout, which holds a heading and a
 * description text, an empty-state group and image, a RecyclerView inside a NestedScrollView, and
 * a card. inflate builds the view tree from the layout_upi_apps_v2 resource, attaches it to parent
 * if asked, and passes the new root to bind. bind finds seven children in a fixed order, each
 * lookup nested in the success of the one before. If any child is missing, it throws with that
 * child's resource name.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpiIntentAppsListBinding implements ViewBinding {

    // =============================================================================================
    // region DATA MEMBERS
    // =============================================================================================
    @NonNull
    private final ConstraintLayout root;

    /**
     * Unlike the plan card bindings, this card is a child found by its own id, not the root.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final TextView descriptionText;

    /**
     * A ConstraintLayout Group is looked up by id like any other view.
     */
    @NonNull
    public final Group emptyCaseGroup;

    @NonNull
    public final ImageView emptyCaseImage;

    @NonNull
    public final TextView headingText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;
    // endregion

    // =============================================================================================
    // region LIFECYCLE METHODS
    // =============================================================================================
    private UpiIntentAppsListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descriptionTextView, @NonNull Group emptyCaseGroup, @NonNull ImageView emptyCaseImageView, @NonNull TextView headingTextView, @NonNull RecyclerView recyclerViewView, @NonNull NestedScrollView scrollViewView, @NonNull androidx.cardview.widget.CardView cardViewView) {
        this.root = rootView;
        this.descriptionText = descriptionTextView;
        this.emptyCaseGroup = emptyCaseGroup;
        this.emptyCaseImage = emptyCaseImageView;
        this.headingText = headingTextView;
        this.recyclerView = recyclerViewView;
        this.scrollView = scrollViewView;
        this.cardView = cardViewView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static UpiIntentAppsListBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup, so when the chain stops it names the child that
        // was absent; for example, upi_apps_scroll_view if the first five lookups succeed.
        int id = app.payment.res2.ViewIds.description_text_view;
        TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);

        if (descriptionTextView != null) {
            id = app.payment.res2.ViewIds.empty_case_group;
            Group emptyCaseGroup = ViewBindings.findChildViewById(rootView, id);

            if (emptyCaseGroup != null) {
                id = app.payment.res2.ViewIds.empty_case_image_view;
                ImageView emptyCaseImageView = ViewBindings.findChildViewById(rootView, id);

                if (emptyCaseImageView != null) {
                    id = app.payment.res2.ViewIds.heading_text_view;
                    TextView headingTextView = ViewBindings.findChildViewById(rootView, id);

                    if (headingTextView != null) {
                        id = app.payment.res2.ViewIds.upi_app_recycler_view;
                        RecyclerView recyclerViewView = ViewBindings.findChildViewById(rootView, id);

                        if (recyclerViewView != null) {
                            id = app.payment.res2.ViewIds.upi_apps_scroll_view;
                            NestedScrollView scrollViewView = ViewBindings.findChildViewById(rootView, id);

                            if (scrollViewView != null) {
                                id = app.payment.res2.ViewIds.upi_intent_apps_list_card_view;
                                // findChildViewById returns its result as the declared type, so a
                                // view with this id that is not a CardView throws
                                // ClassCastException here.
                                androidx.cardview.widget.CardView cardViewView = ViewBindings.findChildViewById(rootView, id);

                                if (cardViewView != null) {
                                    // The root is cast to ConstraintLayout only after all seven
                                    // lookups succeed.
                                    return new UpiIntentAppsListBinding((ConstraintLayout) rootView, descriptionTextView, emptyCaseGroup, emptyCaseImageView, headingTextView, recyclerViewView, scrollViewView, cardViewView);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any of the seven lookups returned null; getResourceName gives the
        // package:type/name text for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UpiIntentAppsListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root that bind
        // expects. The view is added to parent by hand when attachToParent is true, and parent
        // must then be non-null.
        View root = inflater.inflate(app.payment.res2.LayoutRes.layout_upi_apps_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws here after the view has already
        // joined parent.
        return UpiIntentAppsListBinding.bind(root);
    }
    // endregion
}
