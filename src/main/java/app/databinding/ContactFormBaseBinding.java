/*
 * Abstract holder for fourteen views of a form plus one bindable flag. The views are two material
 * text inputs with their layouts, a loader view, a barrier, two icons, two rows and four labels.
 * The constructor stores each view in a public final field and passes the root and field count to
 * ViewDataBinding. The flag's setter is abstract, so a subclass decides how the value reaches the
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContactFormBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final com.zalvara.android.feature.loader_submission_subtext_cta.LoaderSubmissionSubtextCtaView loader;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneInput;
    @NonNull
    public final android.widget.ImageView iconLeft;
    @NonNull
    public final android.widget.ImageView iconRight;
    @NonNull
    public final android.widget.LinearLayout rowOne;
    @NonNull
    public final android.widget.LinearLayout rowTwo;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layoutEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layoutPhone;
    @NonNull
    public final android.widget.TextView labelOne;
    @NonNull
    public final android.widget.TextView labelTwo;
    @NonNull
    public final android.widget.TextView labelThree;
    @NonNull
    public final android.widget.TextView labelFour;
    /**
     * Boxed, so it can be null as well as true or false; this class never assigns it, so it stays
     * null until a subclass sets it.
     */
    protected Boolean showError;
    /**
     * Arguments map to fields by name and position, so swapping two views of the same type, such
     * as emailInput and phoneInput, would compile but wire the wrong view.
     */
    protected ContactFormBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , com.zalvara.android.feature.loader_submission_subtext_cta.LoaderSubmissionSubtextCtaView loader
        , com.google.android.material.textfield.TextInputEditText emailInput
        , com.google.android.material.textfield.TextInputEditText phoneInput
        , android.widget.ImageView iconLeft
        , android.widget.ImageView iconRight
        , android.widget.LinearLayout rowOne
        , android.widget.LinearLayout rowTwo
        , com.google.android.material.textfield.TextInputLayout layoutEmail
        , com.google.android.material.textfield.TextInputLayout layoutPhone
        , android.widget.TextView labelOne
        , android.widget.TextView labelTwo
        , android.widget.TextView labelThree
        , android.widget.TextView labelFour
        ) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.loader = loader;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.layoutEmail = layoutEmail;
        this.layoutPhone = layoutPhone;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }
    /**
     * Takes a boxed Boolean, so implementations must handle null as well as true and false.
     */
    public abstract void setShowError(Boolean showError);
}
