/*
 * Maps the already-inflated card payment form to typed fields, so callers reach each input, button
 * and nested section without repeated lookups. The static bind method finds every child by ID in a
 * fixed order. It stops at the first absent one by throwing through missing, wraps the two
 * included sections in their own bindings, and passes everything to the private constructor. As a
 * result, an instance exists only when every view was found. getRoot hands back the view given to
 * bind.
 */
package app.payment.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.payment.res.IdResources;

/**
 * View binding for the card payment form.
 */
public final class CardPaymentBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout; it stays private and is reachable only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * A ConstraintLayout helper rather than a drawn widget, yet bind looks it up and null-checks
     * it like the others, so its ID must exist in the layout.
     */
    @NonNull
    public final Barrier cardNameBarrier;

    @NonNull
    public final TextInputLayout cardNameLayout;

    @NonNull
    public final TextInputEditText cardNumberEditText;

    @NonNull
    public final TextInputLayout cardNumberLayout;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final TextInputEditText cvvEditText;

    @NonNull
    public final TextInputLayout cvvLayout;

    /**
     * Another layout helper that bind still requires to be present, or binding fails.
     */
    @NonNull
    public final Guideline expiryCvvGuideline;

    @NonNull
    public final TextInputEditText expiryEditText;

    @NonNull
    public final TextInputLayout expiryLayout;

    /**
     * Nested binding over the included info row, built by MopInfoBinding.bind, which checks that
     * row's own children; a gap inside the row therefore also makes this bind throw.
     */
    @NonNull
    public final MopInfoBinding mopInfo;

    @NonNull
    public final TextInputEditText nameOnCardEditText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Nested binding over the view with ID warning_text_layout; MopWarningBinding.bind creates it
     * only after every other lookup here has succeeded.
     */
    @NonNull
    public final MopWarningBinding warningText;

    /**
     * Private, so bind is the only way to get an instance, and bind passes only non-null views;
     * the constructor just stores references and checks nothing itself.
     */
    private CardPaymentBinding(@NonNull ConstraintLayout root,
                               @NonNull Barrier cardNameBarrier,
                               @NonNull TextInputLayout cardNameLayout,
                               @NonNull TextInputEditText cardNumberEditText,
                               @NonNull TextInputLayout cardNumberLayout,
                               @NonNull MaterialButton continueButton,
                               @NonNull TextInputEditText cvvEditText,
                               @NonNull TextInputLayout cvvLayout,
                               @NonNull Guideline expiryCvvGuideline,
                               @NonNull TextInputEditText expiryEditText,
                               @NonNull TextInputLayout expiryLayout,
                               @NonNull MopInfoBinding mopInfo,
                               @NonNull TextInputEditText nameOnCardEditText,
                               @NonNull ProgressBar progressBar,
                               @NonNull MopWarningBinding warningText) {
        this.root = root;
        this.cardNameBarrier = cardNameBarrier;
        this.cardNameLayout = cardNameLayout;
        this.cardNumberEditText = cardNumberEditText;
        this.cardNumberLayout = cardNumberLayout;
        this.continueButton = continueButton;
        this.cvvEditText = cvvEditText;
        this.cvvLayout = cvvLayout;
        this.expiryCvvGuideline = expiryCvvGuideline;
        this.expiryEditText = expiryEditText;
        this.expiryLayout = expiryLayout;
        this.mopInfo = mopInfo;
        this.nameOnCardEditText = nameOnCardEditText;
        this.progressBar = progressBar;
        this.warningText = warningText;
    }

    /**
     * Looks up each required child in field order and returns a fully populated binding. The
     * shared id variable always holds the ID currently being looked up, so when a lookup returns
     * null, missing reports exactly that ID. Example: if card_name_barrier is found but
     * card_name_layout is not, the call throws with card_name_layout's resource name, and none of
     * the later lookups run.
     */
    @NonNull
    public static CardPaymentBinding bind(@NonNull View rootView) {
        int id;

        id = IdResources.card_name_barrier;
        // ViewBindings.findChildViewById searches the root's children, not the root itself. Its
        // generic result is cast to the variable's type, so a view with the right ID but the wrong
        // class fails here with ClassCastException rather than through missing.
        Barrier cardNameBarrier = ViewBindings.findChildViewById(rootView, id);
        // missing always throws; its return type only lets the failure be written as a return
        // statement that ends bind at this point.
        if (cardNameBarrier == null) return missing(rootView, id);

        id = IdResources.card_name_layout;
        TextInputLayout cardNameLayout = ViewBindings.findChildViewById(rootView, id);
        if (cardNameLayout == null) return missing(rootView, id);

        id = IdResources.card_number_edit_text;
        TextInputEditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
        if (cardNumberEditText == null) return missing(rootView, id);

        id = IdResources.card_number_layout;
        TextInputLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
        if (cardNumberLayout == null) return missing(rootView, id);

        id = IdResources.continue_button;
        MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
        if (continueButton == null) return missing(rootView, id);

        id = IdResources.cvv_edit_text;
        TextInputEditText cvvEditText = ViewBindings.findChildViewById(rootView, id);
        if (cvvEditText == null) return missing(rootView, id);

        id = IdResources.cvv_layout;
        TextInputLayout cvvLayout = ViewBindings.findChildViewById(rootView, id);
        if (cvvLayout == null) return missing(rootView, id);

        id = IdResources.expiry_cvv_guideline;
        Guideline expiryCvvGuideline = ViewBindings.findChildViewById(rootView, id);
        if (expiryCvvGuideline == null) return missing(rootView, id);

        id = IdResources.expiry_edit_text;
        TextInputEditText expiryEditText = ViewBindings.findChildViewById(rootView, id);
        if (expiryEditText == null) return missing(rootView, id);

        id = IdResources.expiry_layout;
        TextInputLayout expiryLayout = ViewBindings.findChildViewById(rootView, id);
        if (expiryLayout == null) return missing(rootView, id);

        id = IdResources.mop_info_constraint_layout;
        // Fetched as a plain View, because its typed wrapper comes from MopInfoBinding.bind on the
        // next step rather than from a cast.
        View mopInfoView = ViewBindings.findChildViewById(rootView, id);
        if (mopInfoView == null) return missing(rootView, id);
        MopInfoBinding mopInfo = MopInfoBinding.bind(mopInfoView);

        id = IdResources.name_on_card_edit_text;
        TextInputEditText nameOnCardEditText = ViewBindings.findChildViewById(rootView, id);
        if (nameOnCardEditText == null) return missing(rootView, id);

        id = IdResources.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) return missing(rootView, id);

        id = IdResources.warning_text_layout;
        // Found here but wrapped only inside the constructor call below, so MopWarningBinding.bind
        // runs last, after all direct lookups.
        View warningTextView = ViewBindings.findChildViewById(rootView, id);
        if (warningTextView == null) return missing(rootView, id);

        // The root is cast only after every child was found, so a root that is not a
        // ConstraintLayout throws ClassCastException only once the child checks have passed.
        return new CardPaymentBinding(
                (ConstraintLayout) rootView,
                cardNameBarrier,
                cardNameLayout,
                cardNumberEditText,
                cardNumberLayout,
                continueButton,
                cvvEditText,
                cvvLayout,
                expiryCvvGuideline,
                expiryEditText,
                expiryLayout,
                mopInfo,
                nameOnCardEditText,
                progressBar,
                MopWarningBinding.bind(warningTextView));
    }

    /**
     * Always returns the same root; the covariant ConstraintLayout return type spares callers a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Builds the message from getResourceName, which gives the ID in package:type/entry form, then
     * throws NullPointerException, so it never returns. If the ID were not a valid resource,
     * getResourceName would throw Resources.NotFoundException instead.
     */
    @NonNull
    private static CardPaymentBinding missing(@NonNull View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
