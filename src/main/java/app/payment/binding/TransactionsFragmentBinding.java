/*
 * Inflates and binds the transactions screen under a ConstraintLayout root. The screen holds an
 * error layout, an email-us section with three text views, the layout under
 * no_transaction_state_layout, a shimmer placeholder, the list RecyclerView and a
 * SwipeRefreshLayout. inflate builds the tree without attaching it, adds it to the parent when
 * asked, and hands it to bind. bind looks up nine ids in one fixed order and wraps three included
 * layouts through WarningViewBinding, TransactionsBinding and ShimmerPlaceholderBinding as soon as
 * each is found. It throws with the resource name of the first id it cannot find.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.payment.res.IdResources;
import app.payment.res.PaymentLayoutIds;
import app.ui.warning.WarningViewBinding;

public final class TransactionsFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WarningViewBinding apiErrorLayout;

    /**
     * Found under contact_description_text_view, so the field name and the id differ.
     */
    @NonNull
    public final TextView emailUsDescription;

    @NonNull
    public final TextView emailUsContent;

    @NonNull
    public final TextView emailUsHeading;

    @NonNull
    public final ConstraintLayout emailUsSection;

    /**
     * The layout found under no_transaction_state_layout, wrapped by TransactionsBinding; its own
     * views are reached through that nested object.
     */
    @NonNull
    public final TransactionsBinding noTransactionState;

    @NonNull
    public final ShimmerPlaceholderBinding transactionListShimmer;

    @NonNull
    public final RecyclerView transactionsRecycler;

    /**
     * Looked up last; the RecyclerView is found on its own rather than through this layout,
     * because each lookup searches the whole tree below rootView.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private TransactionsFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull WarningViewBinding apiErrorLayout,
            @NonNull TextView emailUsDescription, @NonNull TextView emailUsContent,
            @NonNull TextView emailUsHeading, @NonNull ConstraintLayout emailUsSection,
            @NonNull TransactionsBinding noTransactionState,
            @NonNull ShimmerPlaceholderBinding transactionListShimmer,
            @NonNull RecyclerView transactionsRecycler, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.apiErrorLayout = apiErrorLayout;
        this.emailUsDescription = emailUsDescription;
        this.emailUsContent = emailUsContent;
        this.emailUsHeading = emailUsHeading;
        this.emailUsSection = emailUsSection;
        this.noTransactionState = noTransactionState;
        this.transactionListShimmer = transactionListShimmer;
        this.transactionsRecycler = transactionsRecycler;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but not attached, so the root's layout parameters are resolved
        // from parent; with attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(PaymentLayoutIds.zaltedor_fragment_transactions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionsFragmentBinding bind(@NonNull View rootView) {
        // The throw at the end reads this variable, so it is reassigned before every lookup; if
        // the RecyclerView is missing, the message names transactions_recycler_view.
        int id;
        id = IdResources.api_error_layout;
        View apiErrorLayout = ViewBindings.findChildViewById(rootView, id);
        if (apiErrorLayout != null) {
            WarningViewBinding bindingApiErrorLayout = WarningViewBinding.bind(apiErrorLayout);
            id = IdResources.contact_description_text_view;
            TextView emailUsDescription = ViewBindings.findChildViewById(rootView, id);
            if (emailUsDescription != null) {
                id = IdResources.email_us_content_text_view;
                TextView emailUsContent = ViewBindings.findChildViewById(rootView, id);
                if (emailUsContent != null) {
                    id = IdResources.email_us_heading_text_view;
                    TextView emailUsHeading = ViewBindings.findChildViewById(rootView, id);
                    if (emailUsHeading != null) {
                        id = IdResources.email_us_section_constraint_layout;
                        ConstraintLayout emailUsSection = ViewBindings.findChildViewById(rootView, id);
                        if (emailUsSection != null) {
                            id = IdResources.no_transaction_state_layout;
                            View noTransactionState = ViewBindings.findChildViewById(rootView, id);
                            if (noTransactionState != null) {
                                TransactionsBinding bindingNoTransactionState = TransactionsBinding.bind(noTransactionState);
                                id = IdResources.transaction_list_shimmer_layout;
                                View transactionListShimmer = ViewBindings.findChildViewById(rootView, id);
                                if (transactionListShimmer != null) {
                                    // The shimmer view must itself be a ShimmerFrameLayout,
                                    // because ShimmerPlaceholderBinding.bind casts it rather than
                                    // searching inside it.
                                    ShimmerPlaceholderBinding bindingTransactionListShimmer = ShimmerPlaceholderBinding.bind(transactionListShimmer);
                                    id = IdResources.transactions_recycler_view;
                                    RecyclerView transactionsRecycler = ViewBindings.findChildViewById(rootView, id);
                                    if (transactionsRecycler != null) {
                                        id = IdResources.transactions_swipe_refresh_layout;
                                        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
                                        if (swipeRefresh != null) {
                                            // The root cast happens after all nine lookups, so a
                                            // root that is not a ConstraintLayout gives
                                            // ClassCastException instead of the missing-view
                                            // message.
                                            return new TransactionsFragmentBinding((ConstraintLayout) rootView,
                                                    bindingApiErrorLayout, emailUsDescription,
                                                    emailUsContent, emailUsHeading, emailUsSection,
                                                    bindingNoTransactionState, bindingTransactionListShimmer,
                                                    transactionsRecycler, swipeRefresh);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever check failed first; the message joins the fixed prefix with the
        // full resource name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
