/*
 * Binds the wallet screen layout: two balance texts, a TabLayout with an indicator image, a
 * ViewPager2 and an included toolbar. inflate creates the view without attaching, optionally
 * attaches it, and calls bind. bind looks up six children in field order, wraps the toolbar view
 * in ToolbarBinding right after finding it, and throws through missing at the first absent ID. The
 * binding does not link the tabs to the pager.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.payment.res.IdResources;
import app.payment.res.PaymentLayoutIds;

/**
 * View binding for the wallet fragment layout.
 */
public final class WalletBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView currentBalanceText;

    @NonNull
    public final TextView currentBalanceTitleText;

    /**
     * The tab strip is bound on its own; nothing here connects it to walletViewPager.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ImageView tabTopIndicatorImage;

    /**
     * Nested binding over the included toolbar view; ToolbarBinding.bind checks that view's own
     * children during this bind.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * A ViewPager2 found by ID only; its adapter and any link to tabLayout are left to the caller.
     */
    @NonNull
    public final ViewPager2 walletViewPager;

    private WalletBinding(@NonNull ConstraintLayout root,
                          @NonNull TextView currentBalanceText,
                          @NonNull TextView currentBalanceTitleText,
                          @NonNull TabLayout tabLayout,
                          @NonNull ImageView tabTopIndicatorImage,
                          @NonNull ToolbarBinding toolbar,
                          @NonNull ViewPager2 walletViewPager) {
        this.root = root;
        this.currentBalanceText = currentBalanceText;
        this.currentBalanceTitleText = currentBalanceTitleText;
        this.tabLayout = tabLayout;
        this.tabTopIndicatorImage = tabTopIndicatorImage;
        this.toolbar = toolbar;
        this.walletViewPager = walletViewPager;
    }

    @NonNull
    public static WalletBinding inflate(@NonNull LayoutInflater inflater,
                                        ViewGroup parent,
                                        boolean attachToParent) {
        // The parent supplies layout parameters while attach stays false, so the view is added
        // only by the explicit addView when requested.
        View root = inflater.inflate(PaymentLayoutIds.zaltedor_fragment_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if toolbar_widget is present but wallet_view_pager is absent, ToolbarBinding.bind
     * has already run before missing throws naming wallet_view_pager, and that toolbar binding is
     * discarded.
     */
    @NonNull
    public static WalletBinding bind(@NonNull View rootView) {
        int id;

        id = IdResources.current_balance_text_view;
        TextView currentBalanceText = ViewBindings.findChildViewById(rootView, id);
        if (currentBalanceText == null) return missing(rootView, id);

        id = IdResources.current_balance_title_text_view;
        TextView currentBalanceTitleText = ViewBindings.findChildViewById(rootView, id);
        if (currentBalanceTitleText == null) return missing(rootView, id);

        id = IdResources.tab_layout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) return missing(rootView, id);

        id = IdResources.tab_top_indicator_image_view;
        ImageView tabTopIndicatorImage = ViewBindings.findChildViewById(rootView, id);
        if (tabTopIndicatorImage == null) return missing(rootView, id);

        id = IdResources.toolbar_widget;
        View toolbarView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarView == null) return missing(rootView, id);
        // Wrapped immediately after the null check, so a problem inside the toolbar fails before
        // the view pager lookup.
        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

        id = IdResources.wallet_view_pager;
        ViewPager2 walletViewPager = ViewBindings.findChildViewById(rootView, id);
        if (walletViewPager == null) return missing(rootView, id);

        // The root cast runs after all lookups; a root other than a ConstraintLayout throws
        // ClassCastException here.
        return new WalletBinding(
                (ConstraintLayout) rootView,
                currentBalanceText,
                currentBalanceTitleText,
                tabLayout,
                tabTopIndicatorImage,
                toolbar,
                walletViewPager);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Always throws NullPointerException with the ID's resource name; the return type only lets
     * bind write return missing(...).
     */
    @NonNull
    private static WalletBinding missing(@NonNull View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
