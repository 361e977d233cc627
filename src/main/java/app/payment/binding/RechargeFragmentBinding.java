/*
 * Inflates and binds a screen whose root is a NestedScrollView, collecting an error layout, an
 * offer section, a progress bar, a shimmer placeholder and a RecyclerView. inflate builds the tree
 * without attaching it, adds it to the parent when asked, then calls bind. bind looks up the five
 * ids in order and wraps the three included layouts with their own bindings as it goes. The first
 * id that is absent ends the lookup with a NullPointerException naming that resource.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.payment.res.IdResources;
import app.payment.res.PaymentLayoutIds;
import app.ui.warning.WarningViewBinding;

public final class RechargeFragmentBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final WarningViewBinding apiErrorLayout;

    @NonNull
    public final LimitedOfferBinding limitedOffer;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Wrapped with ShimmerBinding from the view found under recharge_list_shimmer_layout, so the
     * field name and the id differ.
     */
    @NonNull
    public final ShimmerBinding shimmerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private RechargeFragmentBinding(@NonNull NestedScrollView rootView,
            @NonNull WarningViewBinding apiErrorLayout,
            @NonNull LimitedOfferBinding limitedOffer, @NonNull ProgressBar progressBar,
            @NonNull ShimmerBinding shimmerLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.apiErrorLayout = apiErrorLayout;
        this.limitedOffer = limitedOffer;
        this.progressBar = progressBar;
        this.shimmerLayout = shimmerLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static RechargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take its layout parameters from
        // that parent; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(PaymentLayoutIds.zaltedor_fragment_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RechargeFragmentBinding bind(@NonNull View rootView) {
        // Holds the most recent id sought; if the shimmer view is missing, the message names
        // recharge_list_shimmer_layout, because that was the last value assigned before the search
        // stopped.
        int id;
        id = IdResources.api_error_layout;
        View apiErrorLayout = ViewBindings.findChildViewById(rootView, id);
        if (apiErrorLayout != null) {
            WarningViewBinding bindingApiErrorLayout = WarningViewBinding.bind(apiErrorLayout);
            id = IdResources.limited_offer_layout;
            View limitedOffer = ViewBindings.findChildViewById(rootView, id);
            if (limitedOffer != null) {
                LimitedOfferBinding bindingLimitedOffer = LimitedOfferBinding.bind(limitedOffer);
                id = IdResources.progress_bar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = IdResources.recharge_list_shimmer_layout;
                    View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
                    if (shimmerLayout != null) {
                        ShimmerBinding bindingShimmerLayout = ShimmerBinding.bind(shimmerLayout);
                        id = IdResources.recharge_recycler_view;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            // The cast is the last step, so a root of the wrong type shows up as
                            // ClassCastException only once all five children exist.
                            return new RechargeFragmentBinding((NestedScrollView) rootView,
                                    bindingApiErrorLayout, bindingLimitedOffer, progressBar,
                                    bindingShimmerLayout, recyclerView);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
