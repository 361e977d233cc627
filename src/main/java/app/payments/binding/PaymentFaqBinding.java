/*
 * Binds an FAQ row whose ConstraintLayout root holds a collapse FloatingActionButton, an arrow
 * image, description and header texts, and a divider. inflate creates the row from
 * LayoutRes.row_payment_faq and passes it to bind. bind casts the root first, then resolves five
 * children by id, and throws a NullPointerException naming the first id not found.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.payment.res2.LayoutRes;
import app.payment.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentFaqBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root itself, the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final FloatingActionButton fabCollapse;

    @NonNull
    public final ImageView bottomArrow;

    @NonNull
    public final TextView faqDescription;

    @NonNull
    public final TextView faqHeader;

    @NonNull
    public final View divider;

    private PaymentFaqBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
            @NonNull FloatingActionButton fabCollapse, @NonNull ImageView bottomArrow, @NonNull TextView faqDescription,
            @NonNull TextView faqHeader, @NonNull View divider) {
        this.rootView = rootView;
        this.layout = layout;
        this.fabCollapse = fabCollapse;
        this.bottomArrow = bottomArrow;
        this.faqDescription = faqDescription;
        this.faqHeader = faqHeader;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentFaqBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so inflate returns the row's own root, which is what bind
        // expects. Passing the parent still lets the inflater supply layout params. Asking to
        // attach with a null parent throws at addView.
        View root = inflater.inflate(LayoutRes.row_payment_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentFaqBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of the wrong type fails at once with
            // ClassCastException and never reaches the missing-view message.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            id = ViewIds.fabCollapse;
            FloatingActionButton fabCollapse = ViewBindings.findChildViewById(rootView, id);
            if (fabCollapse == null) {
                break missingId;
            }

            id = ViewIds.iv_bottom_arrow;
            ImageView bottomArrow = ViewBindings.findChildViewById(rootView, id);
            if (bottomArrow == null) {
                break missingId;
            }

            id = ViewIds.tvFaqDesc;
            TextView faqDescription = ViewBindings.findChildViewById(rootView, id);
            if (faqDescription == null) {
                break missingId;
            }

            id = ViewIds.tvFaqHeader;
            TextView faqHeader = ViewBindings.findChildViewById(rootView, id);
            if (faqHeader == null) {
                break missingId;
            }

            id = ViewIds.viewMainDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // rootView is cast again here; both casts yield the same object, so rootView and
            // layout stay identical.
            return new PaymentFaqBinding((ConstraintLayout) rootView, layout, fabCollapse, bottomArrow, faqDescription, 
                    faqHeader, divider);
        }
        // For example, when viewMainDivider is the only absent child, the four earlier lookups
        // succeed and this line names viewMainDivider.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
