/*
 * Inflates and binds one row of a transaction list: a ConstraintLayout holding five text views for
 * amount, date and time, duration, id and title. inflate adds the row to the parent only when
 * asked, then calls bind. bind finds the five text views in that fixed order and throws with the
 * resource name of the first one that is absent. Callers then fill the row through the public
 * fields without further view lookups.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.payment.res.IdResources;
import app.payment.res.PaymentLayoutIds;

public final class TransactionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateTimeText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView idText;

    @NonNull
    public final TextView titleText;

    private TransactionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView amountText, @NonNull TextView dateTimeText,
            @NonNull TextView durationText, @NonNull TextView idText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.dateTimeText = dateTimeText;
        this.durationText = durationText;
        this.idText = idText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionItemBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but not attached, so layout parameters come from the parent;
        // when the row is made for a RecyclerView, attachToParent must be false, because the
        // RecyclerView adds its children itself and true would call addView here.
        View root = inflater.inflate(PaymentLayoutIds.zaltedor_transaction_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a miss it names that view; if the duration view is
        // absent, the message carries the resource name of transaction_duration_text_view.
        int id;
        id = IdResources.transaction_amount_text_view;
        TextView amountText = ViewBindings.findChildViewById(rootView, id);
        if (amountText != null) {
            id = IdResources.transaction_date_time_text_view;
            TextView dateTimeText = ViewBindings.findChildViewById(rootView, id);
            if (dateTimeText != null) {
                id = IdResources.transaction_duration_text_view;
                TextView durationText = ViewBindings.findChildViewById(rootView, id);
                if (durationText != null) {
                    id = IdResources.transaction_id_text_view;
                    TextView idText = ViewBindings.findChildViewById(rootView, id);
                    if (idText != null) {
                        id = IdResources.transaction_title_text_view;
                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            // Casting the root last means a root of another type gives
                            // ClassCastException, not the missing-view message.
                            return new TransactionItemBinding((ConstraintLayout) rootView, amountText,
                                    dateTimeText, durationText, idText, titleText);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
