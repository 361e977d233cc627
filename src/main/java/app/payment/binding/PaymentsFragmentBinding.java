/*
 * Inflates and binds the payments screen, gathering ten required pieces under a ConstraintLayout
 * root. Four of them are included layouts, passed to WarningViewBinding, DiscountCardBinding,
 * AmountSummaryBinding and ToolbarBinding, so callers reach their inner views through nested
 * binding objects; the other six are plain views. inflate creates the view tree and hands it to
 * bind. bind walks the ids in one fixed order, stops at the first one that is absent and throws
 * with that id's resource name.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.payment.res.IdResources;
import app.payment.res.PaymentLayoutIds;
import app.ui.warning.WarningViewBinding;

public final class PaymentsFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WarningViewBinding apiErrorLayout;

    @NonNull
    public final DiscountCardBinding discountCard;

    /**
     * Bound with AmountSummaryBinding from the view found under gst_card_container, so the field
     * name and the id differ.
     */
    @NonNull
    public final AmountSummaryBinding gstCard;

    @NonNull
    public final LinearLayout mopContainer;

    @NonNull
    public final FrameLayout paymentSuccessContainer;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A NestedScrollView found among the descendants, and a separate object from rootView, which
     * is the ConstraintLayout that getRoot() returns.
     */
    @NonNull
    public final NestedScrollView rootContainer;

    @NonNull
    public final View toolbarShadow;

    @NonNull
    public final ToolbarBinding toolbarWidget;

    @NonNull
    public final FrameLayout upiAppListContainer;

    private PaymentsFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull WarningViewBinding apiErrorLayout,
            @NonNull DiscountCardBinding discountCard, @NonNull AmountSummaryBinding gstCard,
            @NonNull LinearLayout mopContainer,
            @NonNull FrameLayout paymentSuccessContainer,
            @NonNull ProgressBar progressBar, @NonNull NestedScrollView rootContainer,
            @NonNull View toolbarShadow, @NonNull ToolbarBinding toolbarWidget,
            @NonNull FrameLayout upiAppListContainer) {
        this.rootView = rootView;
        this.apiErrorLayout = apiErrorLayout;
        this.discountCard = discountCard;
        this.gstCard = gstCard;
        this.mopContainer = mopContainer;
        this.paymentSuccessContainer = paymentSuccessContainer;
        this.progressBar = progressBar;
        this.rootContainer = rootContainer;
        this.toolbarShadow = toolbarShadow;
        this.toolbarWidget = toolbarWidget;
        this.upiAppListContainer = upiAppListContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Always inflates with attach set to false and then adds the view itself, so the parent can
     * still supply layout parameters during inflation; passing true with a null parent fails at
     * addView.
     */
    @NonNull
    public static PaymentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(PaymentLayoutIds.zaltedor_fragment_payments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws while the root is already
        // attached to parent.
        return bind(root);
    }

    @NonNull
    public static PaymentsFragmentBinding bind(@NonNull View rootView) {
        // Tracks the id most recently sought, and the throw at the bottom reads it; if everything
        // up to the progress bar is found but root_container is not, the message names
        // root_container.
        int id;
        id = IdResources.api_error_layout;
        View apiErrorLayout = ViewBindings.findChildViewById(rootView, id);
        if (apiErrorLayout != null) {
            // Nested bindings are created as soon as their container is found, before later ids
            // are checked; if a later view is missing, these objects are dropped when the
            // exception is thrown.
            WarningViewBinding bindingApiErrorLayout = WarningViewBinding.bind(apiErrorLayout);
            id = IdResources.discount_card_container;
            View discountCard = ViewBindings.findChildViewById(rootView, id);
            if (discountCard != null) {
                DiscountCardBinding bindingDiscountCard = DiscountCardBinding.bind(discountCard);
                id = IdResources.gst_card_container;
                View gstCard = ViewBindings.findChildViewById(rootView, id);
                if (gstCard != null) {
                    AmountSummaryBinding bindingGstCard = AmountSummaryBinding.bind(gstCard);
                    id = IdResources.mop_container;
                    LinearLayout mopContainer = ViewBindings.findChildViewById(rootView, id);
                    if (mopContainer != null) {
                        id = IdResources.payment_success_container;
                        FrameLayout paymentSuccessContainer = ViewBindings.findChildViewById(rootView, id);
                        if (paymentSuccessContainer != null) {
                            id = IdResources.progress_bar;
                            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = IdResources.root_container;
                                NestedScrollView rootContainer = ViewBindings.findChildViewById(rootView, id);
                                if (rootContainer != null) {
                                    id = IdResources.toolbar_shadow_view;
                                    View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
                                    if (toolbarShadow != null) {
                                        id = IdResources.toolbar_widget;
                                        View toolbarWidget = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbarWidget != null) {
                                            ToolbarBinding bindingToolbarWidget = ToolbarBinding.bind(toolbarWidget);
                                            id = IdResources.upi_app_list_container;
                                            FrameLayout upiAppListContainer = ViewBindings.findChildViewById(rootView, id);
                                            if (upiAppListContainer != null) {
                                                // The root is cast only here, after every child
                                                // lookup has succeeded, so a root that is not a
                                                // ConstraintLayout fails with ClassCastException
                                                // rather than with the missing-view message.
                                                return new PaymentsFragmentBinding((ConstraintLayout) rootView,
                                                        bindingApiErrorLayout, bindingDiscountCard,
                                                        bindingGstCard, mopContainer,
                                                        paymentSuccessContainer, progressBar, rootContainer,
                                                        toolbarShadow, bindingToolbarWidget,
                                                        upiAppListContainer);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full name, in package:type/entry form, for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
