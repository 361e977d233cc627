/*
 * Holds twenty-four views of the add-ID form, plus two variables: a form config and an input error
 * state. Subclasses pass every view through one long constructor and implement both setters.
 * setVariable accepts no id, so the two variables can be set only through those setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.di.experiments2.IdFormConfig;
import app.di.experiments2.InputErrorState;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.feature.digital_id_verification.presentation.verify_id_cta.view.VerifyIdCtaView;

/**
 * The binding of fragment_add_id_details (the add-ID page's form), as VerifyIdCtaBinding builds it: its views in the order
 * that VerifyIdCtaBinding hands them, the form (ctaListener) and its errors (verificationListener).
 */
public abstract class VerifyIdBinding2 extends ViewDataBinding {

    /**
     * Each view is a final field, declared in the same order as the constructor's parameters.
     */
    @NonNull public final ConstraintLayout actionLayout;
    @NonNull public final VerifyIdCtaView ctaView;
    @NonNull public final Button submitButton;
    /**
     * mobileInput and emailInput share a type, as do the two TextInputLayouts, the guidelines and
     * several TextViews, so a swapped constructor argument compiles without error.
     */
    @NonNull public final TextInputEditText mobileInput;
    @NonNull public final TextInputEditText emailInput;
    @NonNull public final Button skipButton;
    @NonNull public final Guideline leftGuideline;
    @NonNull public final Guideline rightGuideline;
    @NonNull public final Group group;
    @NonNull public final Guideline centerGuideline;
    @NonNull public final ImageView arrowImage;
    @NonNull public final ImageView closeImage;
    @NonNull public final ImageView infoImage;
    @NonNull public final TextView titleText;
    @NonNull public final RelativeLayout contentLayout;
    @NonNull public final TextInputLayout mobileLayout;
    @NonNull public final TextInputLayout emailLayout;
    @NonNull public final TextView headerTextView;
    @NonNull public final TextView dividerText;
    @NonNull public final TextView detailText;
    @NonNull public final TextView skipText;
    @NonNull public final TextView hintText;
    @NonNull public final View dividerLeft;
    @NonNull public final View dividerRight;

    /**
     * Nothing in this class assigns it and there is no getter here, so it stays null until a
     * subclass's setCtaListener stores a value.
     */
    protected IdFormConfig ctaListener;

    /**
     * Like ctaListener, it stays null until a subclass's setVerificationListener stores an
     * InputErrorState.
     */
    protected InputErrorState verificationListener;

    protected VerifyIdBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout actionLayout,
        VerifyIdCtaView ctaView, Button submitButton, TextInputEditText mobileInput, TextInputEditText emailInput,
        Button skipButton, Guideline leftGuideline, Guideline rightGuideline, Group group, Guideline centerGuideline,
        ImageView arrowImage, ImageView closeImage, ImageView infoImage, TextView titleText, RelativeLayout contentLayout,
        TextInputLayout mobileLayout, TextInputLayout emailLayout, TextView headerTextView, TextView dividerText,
        TextView detailText, TextView skipText, TextView hintText, View dividerLeft, View dividerRight) {
        // Each view parameter is copied into the final field of the same name, so the references
        // never change after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.ctaView = ctaView;
        this.submitButton = submitButton;
        this.mobileInput = mobileInput;
        this.emailInput = emailInput;
        this.skipButton = skipButton;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.group = group;
        this.centerGuideline = centerGuideline;
        this.arrowImage = arrowImage;
        this.closeImage = closeImage;
        this.infoImage = infoImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.mobileLayout = mobileLayout;
        this.emailLayout = emailLayout;
        this.headerTextView = headerTextView;
        this.dividerText = dividerText;
        this.detailText = detailText;
        this.skipText = skipText;
        this.hintText = hintText;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
    }

    /**
     * Only declared here; whether storing the config also requests a rebind is left to the
     * subclass.
     */
    public abstract void setCtaListener(IdFormConfig ctaListener);

    /**
     * Only declared here, like setCtaListener; the subclass decides what storing the error state
     * does.
     */
    public abstract void setVerificationListener(InputErrorState verificationListener);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, including any meant for ctaListener or verificationListener,
        // so generic callers can't set either one by id.
        return false;
    }
}
