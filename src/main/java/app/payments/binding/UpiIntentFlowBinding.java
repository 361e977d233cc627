/*
 * Holds typed references to the seventeen views of a UPI payment layout. These include a VPA entry
 * field and a TextInputLayout, three static images, heading, info, amount and separator texts, a
 * next button, a warning view, and progress views with a Group. bind searches below the root for
 * each ID in field order and throws NullPointerException naming the first one absent. Only then
 * does it build the instance with the ConstraintLayout root, which getRoot returns. A view whose
 * layout type differs from its field type fails at bind time with ClassCastException.
 */
package app.payments.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.payments.widgets.WarningTextView;

import app.payment.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding that holds references to all views in the UPI intent flow layout.
 */
public final class UpiIntentFlowBinding implements ViewBinding {
    /**
     * Private and exposed only via getRoot; it is the view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    // Views
    @NonNull
    public final Button nextButton;
    @NonNull
    public final CardView intentFlowContainer;
    /**
     * The editable field, found by et_vpa. vpaLayout is a separate TextInputLayout found by
     * tl_vpa, so both IDs must be present for bind to succeed.
     */
    @NonNull
    public final TextInputEditText vpaEditText;
    @NonNull
    public final AppCompatImageView bhimImage;
    @NonNull
    public final AppCompatImageView phonePeImage;
    @NonNull
    public final AppCompatImageView tezImage;
    /**
     * Declared with the WarningTextView type, so the view under mop_warning must be of that class
     * or bind fails on the cast.
     */
    @NonNull
    public final WarningTextView mopWarning;
    @NonNull
    public final View progressBackground;
    /**
     * Found by progress_bar. progressGroup uses the separate ID progressbar; the two names differ
     * only by an underscore and must not be swapped.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * A ConstraintLayout Group, whose visibility applies to all the views it references together,
     * rather than a view that draws anything itself.
     */
    @NonNull
    public final Group progressGroup;
    @NonNull
    public final RelativeLayout upiIntentFlow;
    @NonNull
    public final TextInputLayout vpaLayout;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView orText;
    @NonNull
    public final TextView totalAmountText;
    @NonNull
    public final TextView vpaText;
    @NonNull
    public final TextView headingText;

    /**
     * Seventeen positional arguments. The three images share one type and the five text views
     * share another, so reordering them here or in bind's call would compile and bind the wrong
     * views.
     */
    private UpiIntentFlowBinding(
            @NonNull ConstraintLayout root,
            @NonNull Button nextButton,
            @NonNull CardView intentFlowContainer,
            @NonNull TextInputEditText vpaEditText,
            @NonNull AppCompatImageView bhimImage,
            @NonNull AppCompatImageView phonePeImage,
            @NonNull AppCompatImageView tezImage,
            @NonNull WarningTextView mopWarning,
            @NonNull View progressBackground,
            @NonNull ProgressBar progressBar,
            @NonNull Group progressGroup,
            @NonNull RelativeLayout upiIntentFlow,
            @NonNull TextInputLayout vpaLayout,
            @NonNull TextView infoText,
            @NonNull TextView orText,
            @NonNull TextView totalAmountText,
            @NonNull TextView vpaText,
            @NonNull TextView headingText) {
        this.root = root;
        this.nextButton = nextButton;
        this.intentFlowContainer = intentFlowContainer;
        this.vpaEditText = vpaEditText;
        this.bhimImage = bhimImage;
        this.phonePeImage = phonePeImage;
        this.tezImage = tezImage;
        this.mopWarning = mopWarning;
        this.progressBackground = progressBackground;
        this.progressBar = progressBar;
        this.progressGroup = progressGroup;
        this.upiIntentFlow = upiIntentFlow;
        this.vpaLayout = vpaLayout;
        this.infoText = infoText;
        this.orText = orText;
        this.totalAmountText = totalAmountText;
        this.vpaText = vpaText;
        this.headingText = headingText;
    }

    /**
     * Bind view hierarchy to this binding class.
     * @param view The root view of the layout
     * @return Binding instance
     */
    @NonNull
    public static UpiIntentFlowBinding bind(@NonNull View view) {
        // Every lookup follows one pattern: set id, search below the root, and on null throw with
        // getResourceName(id). The message thus names the first ID found absent.
        int id = ViewIds.btn_next;
        Button nextButton = (Button) ViewBindings.findChildViewById(view, id);
        if (nextButton == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.cv_intent_flow_container;
        CardView intentFlowContainer = (CardView) ViewBindings.findChildViewById(view, id);
        if (intentFlowContainer == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.et_vpa;
        // A view under et_vpa that is not a TextInputEditText fails here with ClassCastException,
        // not with the missing-view message.
        TextInputEditText vpaEditText = (TextInputEditText) ViewBindings.findChildViewById(view, id);
        if (vpaEditText == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.img_static_bhim;
        // The three image lookups share the AppCompatImageView cast; a view of another type under
        // any of these IDs fails there.
        AppCompatImageView bhimImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (bhimImage == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.img_static_phone_pe;
        AppCompatImageView phonePeImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (phonePeImage == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.img_static_tez;
        AppCompatImageView tezImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (tezImage == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.mop_warning;
        WarningTextView mopWarning = (WarningTextView) ViewBindings.findChildViewById(view, id);
        if (mopWarning == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.progress_background;
        // Accepted as any View with no cast, so only its presence is checked.
        View progressBackground = ViewBindings.findChildViewById(view, id);
        if (progressBackground == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // progressbar, without an underscore, is a different ID from progress_bar above; the view
        // under this one must be a Group.
        id = ViewIds.progressbar;
        Group progressGroup = (Group) ViewBindings.findChildViewById(view, id);
        if (progressGroup == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.rl_upi_intent_flow;
        // Must be a RelativeLayout even though it sits below a ConstraintLayout root; another
        // layout type here fails the cast.
        RelativeLayout upiIntentFlow = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (upiIntentFlow == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.tl_vpa;
        TextInputLayout vpaLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
        if (vpaLayout == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.tv_info;
        TextView infoText = (TextView) ViewBindings.findChildViewById(view, id);
        if (infoText == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.tv_or;
        // Example: if tv_or and tv_total_amount are both absent, this check throws first with
        // tv_or's name and tv_total_amount is never looked up.
        TextView orText = (TextView) ViewBindings.findChildViewById(view, id);
        if (orText == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.tv_total_amount;
        TextView totalAmountText = (TextView) ViewBindings.findChildViewById(view, id);
        if (totalAmountText == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.tv_vpa;
        TextView vpaText = (TextView) ViewBindings.findChildViewById(view, id);
        if (vpaText == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.upi_intent_heading_text_view;
        TextView headingText = (TextView) ViewBindings.findChildViewById(view, id);
        if (headingText == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // Reached only when all seventeen lookups succeed. The root cast is last, so a root that
        // is not a ConstraintLayout is reported only after every child ID has been found.
        return new UpiIntentFlowBinding((ConstraintLayout) view, nextButton, intentFlowContainer,
                vpaEditText, bhimImage, phonePeImage, tezImage, mopWarning, progressBackground,
                progressBar, progressGroup, upiIntentFlow, vpaLayout, infoText, orText,
                totalAmountText, vpaText, headingText);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
