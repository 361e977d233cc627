/*
 * Binds the products layout, rooted at a LinearLayout, which holds a tab area, a background view,
 * a dot-style page indicator and three RecyclerViews for plan lists. inflate builds the view tree
 * from the item_products resource and hands it to bind. bind finds seven children in a fixed order
 * and creates the binding only when every one is present. A missing child stops the chain and
 * throws with the name of that child's id.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zalvara.payments.screens.pp1.ui.adapter.delegates.product_details.products_indicator.DotsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Holds the ConstraintLayout container, while assistedTab below holds the TabLayout inside it;
     * the constructor's parameter names are the other way round.
     */
    @NonNull
    public final ConstraintLayout assistedTabLayout;

    @NonNull
    public final com.google.android.material.tabs.TabLayout assistedTab;

    @NonNull
    public final View background;

    @NonNull
    public final DotsView indicator;

    @NonNull
    public final RecyclerView plansRecycler;

    @NonNull
    public final RecyclerView selectPlansRecycler;

    @NonNull
    public final RecyclerView vipPlansRecycler;

    /**
     * The assignments decide the mapping: the assistedTabConstraintLayout parameter goes to
     * assistedTabLayout, and the assistedTabLayout parameter goes to assistedTab.
     */
    private ProductDetailsBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout assistedTabConstraintLayout, @NonNull com.google.android.material.tabs.TabLayout assistedTabLayout, @NonNull View backgroundView, @NonNull DotsView indicatorView, @NonNull RecyclerView plansView, @NonNull RecyclerView selectPlansRecyclerView, @NonNull RecyclerView vipPlansRecyclerView) {
        this.root = rootView;
        this.assistedTabLayout = assistedTabConstraintLayout;
        this.assistedTab = assistedTabLayout;
        this.background = backgroundView;
        this.indicator = indicatorView;
        this.plansRecycler = plansView;
        this.selectPlansRecycler = selectPlansRecyclerView;
        this.vipPlansRecycler = vipPlansRecyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProductDetailsBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so after a failed lookup it still names the child
        // that was not found.
        int id = app.payment.res2.ViewIds.assisted_tab_constraint_layout;
        ConstraintLayout assistedTabConstraintLayout = ViewBindings.findChildViewById(rootView, id);

        if (assistedTabConstraintLayout != null) {
            id = app.payment.res2.ViewIds.assisted_tab_layout;
            com.google.android.material.tabs.TabLayout assistedTabLayout = ViewBindings.findChildViewById(rootView, id);

            if (assistedTabLayout != null) {
                id = app.payment.res2.ViewIds.background;
                View backgroundView = ViewBindings.findChildViewById(rootView, id);

                if (backgroundView != null) {
                    id = app.payment.res2.ViewIds.indicator;
                    // findChildViewById returns its result as the declared type, so if a view with
                    // this id exists but is not a DotsView, the assignment throws
                    // ClassCastException rather than reaching the missing-view error.
                    DotsView indicatorView = ViewBindings.findChildViewById(rootView, id);

                    if (indicatorView != null) {
                        id = app.payment.res2.ViewIds.rv_plans;
                        RecyclerView plansView = ViewBindings.findChildViewById(rootView, id);

                        if (plansView != null) {
                            id = app.payment.res2.ViewIds.rv_select_plans;
                            RecyclerView selectPlansRecyclerView = ViewBindings.findChildViewById(rootView, id);

                            if (selectPlansRecyclerView != null) {
                                id = app.payment.res2.ViewIds.rv_vip_plans;
                                RecyclerView vipPlansRecyclerView = ViewBindings.findChildViewById(rootView, id);

                                if (vipPlansRecyclerView != null) {
                                    // The root is cast to LinearLayout only here, once all seven
                                    // children are found.
                                    return new ProductDetailsBinding((LinearLayout) rootView, assistedTabConstraintLayout, assistedTabLayout, backgroundView, indicatorView, plansView, selectPlansRecyclerView, vipPlansRecyclerView);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup returned null; the message carries that child's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProductDetailsBinding inflate(@NonNull LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout's own root, not the
        // parent, which is what bind needs. When attachToParent is true, the layout is then added
        // to parent by hand, so parent must be non-null in that case.
        final View layout = inflater.inflate(app.payment.res2.LayoutRes.item_products, parent, false);
        if (attachToParent) {
            parent.addView(layout);
        }
        // Binding runs after any attach, so a layout missing a required child throws here after it
        // has already been added to parent.
        return ProductDetailsBinding.bind(layout);
    }
}
