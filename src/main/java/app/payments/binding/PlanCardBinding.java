/*
 * Binds a plan card rooted at a CardView, with four text views for discount, per-month amount,
 * duration and price, an inner ConstraintLayout and a top stripe view. bind checks six child ids
 * in a fixed order. Each lookup is nested in the success of the one before, and bind throws with
 * the name of the first id that is missing. The root card is exposed twice, as root and as
 * cardView.
 */
package app.payments.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlanCardBinding implements ViewBinding {
    @NonNull
    private final CardView root;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout selectPlanLayout;

    @NonNull
    public final TextView discountAmountText;

    @NonNull
    public final TextView perMonthAmountText;

    @NonNull
    public final TextView planDurationText;

    @NonNull
    public final TextView planPriceText;

    /**
     * Typed only as View, so callers get the base View methods and nothing widget-specific.
     */
    @NonNull
    public final View topStripe;

    /**
     * The parameter order differs from the field order, and the body assigns by parameter name, so
     * the argument order in bind must follow this list exactly.
     */
    private PlanCardBinding(@NonNull CardView rootView, @NonNull TextView discountAmountTextView, @NonNull TextView perMonthAmountTextView, @NonNull TextView planDurationTextView, @NonNull TextView planPriceTextView, @NonNull CardView cardViewView, @NonNull ConstraintLayout selectPlanConstraintLayout, @NonNull View topStripeView) {
        this.root = rootView;
        this.cardView = cardViewView;
        this.selectPlanLayout = selectPlanConstraintLayout;
        this.discountAmountText = discountAmountTextView;
        this.perMonthAmountText = perMonthAmountTextView;
        this.planDurationText = planDurationTextView;
        this.planPriceText = planPriceTextView;
        this.topStripe = topStripeView;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static PlanCardBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so whichever of the six lookups fails, the code
        // after the nested block reports that id.
        int id = app.payment.res2.ViewIds.discountAmountTextView;
        TextView discountAmountTextView = ViewBindings.findChildViewById(rootView, id);

        if (discountAmountTextView != null) {
            id = app.payment.res2.ViewIds.perMonthAmountTextView;
            TextView perMonthAmountTextView = ViewBindings.findChildViewById(rootView, id);

            if (perMonthAmountTextView != null) {
                id = app.payment.res2.ViewIds.planDurationTextView;
                TextView planDurationTextView = ViewBindings.findChildViewById(rootView, id);

                if (planDurationTextView != null) {
                    id = app.payment.res2.ViewIds.planPriceTextView;
                    TextView planPriceTextView = ViewBindings.findChildViewById(rootView, id);

                    if (planPriceTextView != null) {
                        // The root is cast only after the four text views are found; a root that
                        // is not a CardView raises ClassCastException at this point.
                        CardView cardViewView = (CardView) rootView;

                        id = app.payment.res2.ViewIds.selectPlanConstraintLayout;
                        ConstraintLayout selectPlanConstraintLayout = ViewBindings.findChildViewById(rootView, id);

                        if (selectPlanConstraintLayout != null) {
                            id = app.payment.res2.ViewIds.topStripeView;
                            View topStripeView = ViewBindings.findChildViewById(rootView, id);
                            if (topStripeView != null) {
                                // rootView is passed as both root and cardViewView, so root and
                                // cardView always refer to the same CardView.
                                return new PlanCardBinding((CardView) rootView, discountAmountTextView, perMonthAmountTextView, planDurationTextView, planPriceTextView, cardViewView, selectPlanConstraintLayout, topStripeView);
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the failed numeric id into its package:type/name form; for
        // example, if planPriceTextView is missing, the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
