/*
 * Binds the net banking view: a bank dropdown, four bank icon sections, a loading placeholder, a
 * continue button, a progress bar and a warning section. bind looks up each child by ID in field
 * order. Five included sections are wrapped in their own bindings right after their lookup, while
 * the warning section is wrapped last inside the constructor call. The first absent ID throws
 * through missing, so bind never returns a partly filled binding.
 */
package app.payment.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import app.payment.res.IdResources;

/**
 * View binding for the net banking payment view.
 */
public final class NetBankingBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final MaterialAutoCompleteTextView autoCompleteTextView;

    /**
     * Each of the four bank fields wraps a different included view, so BankIconBinding.bind
     * searches only inside that view, not the whole net banking root.
     */
    @NonNull
    public final BankIconBinding axisBank;

    /**
     * Typed as ConstraintLayout, which the cast after lookup demands of the view with ID
     * bank_list_frame_layout.
     */
    @NonNull
    public final ConstraintLayout bankListFrameLayout;

    /**
     * Built by BankListBinding.bind over the included placeholder view, whose own child checks run
     * during this bind.
     */
    @NonNull
    public final BankListBinding bankListShimmer;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final BankIconBinding hdfcBank;

    @NonNull
    public final BankIconBinding iciciBank;

    /**
     * Kept as a plain View, so a widget of any class carrying this ID satisfies bind.
     */
    @NonNull
    public final View netBankingDropDownLayer;

    @NonNull
    public final TextInputLayout netBankingDropDownView;

    /**
     * A ConstraintLayout Flow helper, found and required like a drawn view.
     */
    @NonNull
    public final Flow netBankingListView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final BankIconBinding sbiBank;

    @NonNull
    public final MopWarningBinding warningText;

    private NetBankingBinding(@NonNull ConstraintLayout root,
                              @NonNull MaterialAutoCompleteTextView autoCompleteTextView,
                              @NonNull BankIconBinding axisBank,
                              @NonNull ConstraintLayout bankListFrameLayout,
                              @NonNull BankListBinding bankListShimmer,
                              @NonNull MaterialButton continueButton,
                              @NonNull BankIconBinding hdfcBank,
                              @NonNull BankIconBinding iciciBank,
                              @NonNull View netBankingDropDownLayer,
                              @NonNull TextInputLayout netBankingDropDownView,
                              @NonNull Flow netBankingListView,
                              @NonNull ProgressBar progressBar,
                              @NonNull BankIconBinding sbiBank,
                              @NonNull MopWarningBinding warningText) {
        this.root = root;
        this.autoCompleteTextView = autoCompleteTextView;
        this.axisBank = axisBank;
        this.bankListFrameLayout = bankListFrameLayout;
        this.bankListShimmer = bankListShimmer;
        this.continueButton = continueButton;
        this.hdfcBank = hdfcBank;
        this.iciciBank = iciciBank;
        this.netBankingDropDownLayer = netBankingDropDownLayer;
        this.netBankingDropDownView = netBankingDropDownView;
        this.netBankingListView = netBankingListView;
        this.progressBar = progressBar;
        this.sbiBank = sbiBank;
        this.warningText = warningText;
    }

    /**
     * Follows the same find, check and wrap order as the fields. Example: if hdfc_bank_layout is
     * absent, the axis section has already been wrapped and the bank list placeholder bound; the
     * call then throws naming hdfc_bank_layout, and those earlier objects are discarded.
     */
    @NonNull
    public static NetBankingBinding bind(@NonNull View rootView) {
        int id;

        id = IdResources.auto_complete_text_view;
        MaterialAutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
        if (autoCompleteTextView == null) return missing(rootView, id);

        id = IdResources.axis_bank_layout;
        View axisBankView = ViewBindings.findChildViewById(rootView, id);
        if (axisBankView == null) return missing(rootView, id);
        // Wrapped immediately, so a missing child inside the axis section fails before any later
        // lookup on this root runs.
        BankIconBinding axisBank = BankIconBinding.bind(axisBankView);

        id = IdResources.bank_list_frame_layout;
        ConstraintLayout bankListFrameLayout = ViewBindings.findChildViewById(rootView, id);
        if (bankListFrameLayout == null) return missing(rootView, id);

        id = IdResources.bank_list_shimmer_layout;
        View bankListShimmerView = ViewBindings.findChildViewById(rootView, id);
        if (bankListShimmerView == null) return missing(rootView, id);
        BankListBinding bankListShimmer = BankListBinding.bind(bankListShimmerView);

        // CardPaymentBinding uses the same continue_button ID; each search is confined to the
        // given root's subtree, so this finds the button in this layout only.
        id = IdResources.continue_button;
        MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
        if (continueButton == null) return missing(rootView, id);

        id = IdResources.hdfc_bank_layout;
        View hdfcBankView = ViewBindings.findChildViewById(rootView, id);
        if (hdfcBankView == null) return missing(rootView, id);
        BankIconBinding hdfcBank = BankIconBinding.bind(hdfcBankView);

        id = IdResources.icici_bank_layout;
        View iciciBankView = ViewBindings.findChildViewById(rootView, id);
        if (iciciBankView == null) return missing(rootView, id);
        BankIconBinding iciciBank = BankIconBinding.bind(iciciBankView);

        id = IdResources.net_banking_drop_down_layer;
        View netBankingDropDownLayer = ViewBindings.findChildViewById(rootView, id);
        if (netBankingDropDownLayer == null) return missing(rootView, id);

        id = IdResources.net_banking_drop_down_view;
        TextInputLayout netBankingDropDownView = ViewBindings.findChildViewById(rootView, id);
        if (netBankingDropDownView == null) return missing(rootView, id);

        id = IdResources.net_banking_list_view;
        Flow netBankingListView = ViewBindings.findChildViewById(rootView, id);
        if (netBankingListView == null) return missing(rootView, id);

        id = IdResources.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) return missing(rootView, id);

        id = IdResources.sbi_bank_layout;
        View sbiBankView = ViewBindings.findChildViewById(rootView, id);
        if (sbiBankView == null) return missing(rootView, id);
        BankIconBinding sbiBank = BankIconBinding.bind(sbiBankView);

        id = IdResources.warning_text_layout;
        View warningTextView = ViewBindings.findChildViewById(rootView, id);
        // Only the presence check happens here; MopWarningBinding.bind runs inside the constructor
        // call below, after every other lookup.
        if (warningTextView == null) return missing(rootView, id);

        // Casting the root comes last, so a root of the wrong type is reported only after all
        // children were found.
        return new NetBankingBinding(
                (ConstraintLayout) rootView,
                autoCompleteTextView,
                axisBank,
                bankListFrameLayout,
                bankListShimmer,
                continueButton,
                hdfcBank,
                iciciBank,
                netBankingDropDownLayer,
                netBankingDropDownView,
                netBankingListView,
                progressBar,
                sbiBank,
                MopWarningBinding.bind(warningTextView));
    }

    /**
     * Returns the stored root typed as ConstraintLayout, matching the cast in bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Throws with the failing ID's resource name and never returns; an invalid ID makes
     * getResourceName throw Resources.NotFoundException first.
     */
    @NonNull
    private static NetBankingBinding missing(@NonNull View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
