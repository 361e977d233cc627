/*
 * Binds a plan selection card rooted at a CardView. It exposes an inner ConstraintLayout and three
 * text views for the per-month amount, plan amount and duration. bind finds the ConstraintLayout
 * first and then the three text views in order, and throws with the resource name of the first id
 * not found. The root card is exposed both as root and as cardView.
 */
package app.payments.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectPlanBinding implements ViewBinding {

    // =============================================================================================
    // region DATA MEMBERS
    // =============================================================================================
    @NonNull
    private final androidx.cardview.widget.CardView root;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout selectPlanLayout;
    @NonNull
    public final TextView perMonthAmountText;
    @NonNull
    public final TextView planAmountText;
    @NonNull
    public final TextView planDurationText;
    // endregion

    // =============================================================================================
    // region LIFECYCLE METHODS
    // =============================================================================================
    private SelectPlanBinding(@NonNull androidx.cardview.widget.CardView rootView, @NonNull ConstraintLayout constraintLayout, @NonNull androidx.cardview.widget.CardView cardViewView, @NonNull TextView amountTextView2, @NonNull TextView amountTextView3, @NonNull TextView textViewView) {
        this.root = rootView;
        this.selectPlanLayout = constraintLayout;
        this.cardView = cardViewView;
        this.perMonthAmountText = amountTextView2;
        this.planAmountText = amountTextView3;
        this.planDurationText = textViewView;
    }

    @NonNull
    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    @NonNull
    public static SelectPlanBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so a failure reports the view that was not found; for
        // example, tv_plan_amount if only cl_select_plan and tv_per_month_amount exist.
        int id = app.payment.res2.ViewIds.cl_select_plan;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);

        if (constraintLayout != null) {
            // The root is cast after the first lookup succeeds; a root that is not a CardView
            // raises ClassCastException here instead of a missing-view error.
            androidx.cardview.widget.CardView cardViewView = (androidx.cardview.widget.CardView) rootView;

            id = app.payment.res2.ViewIds.tv_per_month_amount;
            TextView amountTextView2 = ViewBindings.findChildViewById(rootView, id);

            if (amountTextView2 != null) {
                id = app.payment.res2.ViewIds.tv_plan_amount;
                TextView amountTextView3 = ViewBindings.findChildViewById(rootView, id);

                if (amountTextView3 != null) {
                    id = app.payment.res2.ViewIds.tv_plan_duration;
                    TextView textViewView = ViewBindings.findChildViewById(rootView, id);

                    if (textViewView != null) {
                        // rootView fills both the root and cardView slots, so the two fields
                        // always hold the same CardView.
                        return new SelectPlanBinding((androidx.cardview.widget.CardView) rootView, constraintLayout, cardViewView, amountTextView2, amountTextView3, textViewView);
                    }
                }
            }
        }

        // Reached only when one of the four lookups returned null; getResourceName supplies the
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // endregion
}
