/*
 * Holds typed references to a price summary layout: a border view and label/value TextView pairs
 * for GST, subtotal and total, under a ConstraintLayout root. bind looks up the same seven view
 * IDs as CartSummaryBinding, in the same order, and throws NullPointerException naming the first
 * one absent. Only when all seven are found does it pass them, with the root, to the private
 * constructor; getRoot returns that root.
 */
package app.payments.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding that holds references to all views in the price summary layout.
 */
public final class PriceSummaryBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it is the view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    // Border view
    @NonNull
    public final View borderView;
    
    // Text views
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
     * Six of the arguments are TextViews, so putting gstValueTextView where gstTextView belongs,
     * here or in bind, compiles without complaint and shows a value in the label slot.
     */
    private PriceSummaryBinding(
            @NonNull ConstraintLayout root,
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

    /**
     * Bind view hierarchy to this binding class.
     * @param view The root view of the layout
     * @return Binding instance
     */
    @NonNull
    public static PriceSummaryBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so the failure branch always resolves the name of
        // the ID just searched.
        int id = ViewIds.border;
        // Typed as View with no cast, so any kind of view under this ID is accepted. The next six
        // lookups cast to TextView and throw ClassCastException for a view of another type.
        View borderView = ViewBindings.findChildViewById(view, id);
        if (borderView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.gst_text_view;
        TextView gstTextView = (TextView) ViewBindings.findChildViewById(view, id);
        if (gstTextView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.gst_value_text_view;
        TextView gstValueTextView = (TextView) ViewBindings.findChildViewById(view, id);
        if (gstValueTextView == null) {
            // Example: if gst_text_view is present but gst_value_text_view is absent, the first
            // two checks pass and this third one throws with gst_value_text_view's resource name.
            // The subtotal and total IDs are never looked up.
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

        // Reached only after all seven lookups succeed. The root cast is last, so a
        // non-ConstraintLayout root fails here with ClassCastException.
        return new PriceSummaryBinding((ConstraintLayout) view, borderView, gstTextView, gstValueTextView, 
                subTotalTextView, subTotalValueTextView, totalTextView, totalValueTextView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
