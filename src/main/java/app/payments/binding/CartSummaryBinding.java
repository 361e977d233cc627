/*
 * Holds typed references to the seven child views of a cart summary layout: a border view and
 * label/value TextView pairs for GST, subtotal and total, under a ConstraintLayout root. The
 * static bind method searches below a given root for each view by ID. It throws on the first view
 * it cannot find, and it calls the private constructor only after all seven lookups succeed.
 * getRoot then returns that same root.
 */
package app.payments.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CartSummaryBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final View borderView;
    @NonNull
    public final TextView gstTextView;
    @NonNull
    public final TextView gstValueTextView;
    @NonNull
    public final TextView subTotalTextView;
    @NonNull
    public final TextView subTotalValueTextView;
    @NonNull
    public final TextView totalTextView;
    @NonNull
    public final TextView totalValueTextView;

    /**
     * Arguments are positional and six of them are TextViews, so a swapped pair here or in bind
     * would still compile and wire a label to the wrong field.
     */
    private CartSummaryBinding(@NonNull ConstraintLayout root,
            @NonNull View borderView,
            @NonNull TextView gstTextView,
            @NonNull TextView gstValueTextView,
            @NonNull TextView subTotalTextView,
            @NonNull TextView subTotalValueTextView,
            @NonNull TextView totalTextView,
            @NonNull TextView totalValueTextView) {
        this.root = root;
        this.borderView = borderView;
        this.gstTextView = gstTextView;
        this.gstValueTextView = gstValueTextView;
        this.subTotalTextView = subTotalTextView;
        this.subTotalValueTextView = subTotalValueTextView;
        this.totalTextView = totalTextView;
        this.totalValueTextView = totalValueTextView;
    }

    @NonNull
    public static CartSummaryBinding bind(@NonNull View view) {
        // The one id variable is reassigned before each lookup, so a failure branch always names
        // the ID that was just searched for.
        int id = ViewIds.border;
        // findChildViewById searches the views below view, not view itself, and yields null when
        // none has the ID.
        View borderView = ViewBindings.findChildViewById(view, id);
        if (borderView == null) {
            // Checks run in field order. If both gst views are absent, only gst_text_view is
            // named, because this throw ends bind before later IDs are tried; getResourceName
            // turns the integer ID into a readable full resource name.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.gst_text_view;
        // A view that has this ID but is not a TextView fails on this cast with
        // ClassCastException, not with the missing-view message.
        TextView gstTextView = (TextView) ViewBindings.findChildViewById(view, id);
        if (gstTextView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.gst_value_text_view;
        TextView gstValueTextView = (TextView) ViewBindings.findChildViewById(view, id);
        if (gstValueTextView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.sub_total_text_view;
        TextView subTotalTextView = (TextView) ViewBindings.findChildViewById(view, id);
        if (subTotalTextView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.sub_total_value_text_view;
        TextView subTotalValueTextView = (TextView) ViewBindings.findChildViewById(view, id);
        if (subTotalValueTextView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.total_text_view;
        TextView totalTextView = (TextView) ViewBindings.findChildViewById(view, id);
        if (totalTextView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.total_value_text_view;
        TextView totalValueTextView = (TextView) ViewBindings.findChildViewById(view, id);
        if (totalValueTextView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The root cast comes after all seven lookups succeed, so a root that is not a
        // ConstraintLayout fails only here, with ClassCastException.
        return new CartSummaryBinding((ConstraintLayout) view, borderView, gstTextView,
                gstValueTextView, subTotalTextView, subTotalValueTextView, totalTextView,
                totalValueTextView);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
