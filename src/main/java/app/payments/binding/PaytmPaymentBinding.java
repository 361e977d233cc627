/*
 * Holds typed references to the Paytm payment layout's heading, description, pay button and
 * progress bar, plus a nested MopWarningBinding for an included warning layout. bind searches
 * below the root for each ID and throws NullPointerException on the first one it cannot find. It
 * then hands the warning view to MopWarningBinding.bind, builds the instance from all the results,
 * and getRoot returns the ConstraintLayout root.
 */
package app.payments.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding that holds references to all views in the Paytm payment layout.
 */
public final class PaytmPaymentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    // Views
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView headingText;
    @NonNull
    public final AppCompatButton payWithPaytmButton;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * A nested binding rather than a View; it is built in bind from the view found under
     * warning_text_layout.
     */
    @NonNull
    public final MopWarningBinding warningLayout;

    /**
     * Two arguments are TextViews, so swapping descriptionText and headingText here or in bind
     * would compile and put text in the wrong place.
     */
    private PaytmPaymentBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView descriptionText,
            @NonNull TextView headingText,
            @NonNull AppCompatButton payWithPaytmButton,
            @NonNull ProgressBar progressBar,
            @NonNull MopWarningBinding warningLayout) {
        this.root = root;
        this.descriptionText = descriptionText;
        this.headingText = headingText;
        this.payWithPaytmButton = payWithPaytmButton;
        this.progressBar = progressBar;
        this.warningLayout = warningLayout;
    }

    /**
     * Bind view hierarchy to this binding class.
     * @param view The root view of the layout
     * @return Binding instance
     */
    @NonNull
    public static PaytmPaymentBinding bind(@NonNull View view) {
        // Lookups run in field order and stop at the first absent ID. That ID's full resource
        // name, from getResourceName, goes into the NullPointerException message.
        int id = ViewIds.description_text_view;
        TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, id);
        if (descriptionText == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.heading_text_view;
        TextView headingText = (TextView) ViewBindings.findChildViewById(view, id);
        if (headingText == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.pay_with_paytm_button;
        // A view under this ID that is not an AppCompatButton fails on this cast with
        // ClassCastException, not with the missing-view message.
        AppCompatButton payWithPaytmButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (payWithPaytmButton == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.warning_text_layout;
        // The included layout's root is first fetched as a plain View and checked for null. A
        // missing include is therefore reported by the name warning_text_layout before
        // MopWarningBinding.bind is called.
        View warningLayoutView = ViewBindings.findChildViewById(view, id);
        if (warningLayoutView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        MopWarningBinding warningLayout = MopWarningBinding.bind(warningLayoutView);

        // The root cast runs last, so a root that is not a ConstraintLayout fails only after every
        // child lookup has passed.
        return new PaytmPaymentBinding((ConstraintLayout) view, descriptionText, headingText, 
                payWithPaytmButton, progressBar, warningLayout);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
