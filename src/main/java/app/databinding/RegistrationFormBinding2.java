/*
 * Declares the views of a registration form: a submission control, five dropdown fields, five text
 * input layouts, a divider, a scroll view, a toolbar and five text views. A subclass creates it
 * through the protected constructor, which forwards the component, the root and the observed-field
 * count to ViewDataBinding, and stores the nineteen views. The one bindable value is a nullable
 * Boolean loading flag held in mLoading, which subclasses update through setLoading.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView;

public abstract class RegistrationFormBinding2 extends ViewDataBinding {
    /**
     * Protected, so the subclass that implements setLoading can store the flag and read it when
     * binding.
     */
    protected Boolean mLoading;

    @NonNull
    public final LoaderSubmissionCtaView loaderSubmission;

    @NonNull
    public final AutoCompleteTextView spinnerEducation;

    @NonNull
    public final AutoCompleteTextView spinnerOccupation;

    @NonNull
    public final AutoCompleteTextView spinnerIncome;

    @NonNull
    public final AutoCompleteTextView spinnerCaste;

    @NonNull
    public final AutoCompleteTextView spinnerReligion;

    @NonNull
    public final TextInputLayout firstNameLayout;

    @NonNull
    public final TextInputLayout lastNameLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputLayout mobileLayout;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView helperText;

    @NonNull
    public final TextView footerText;

    protected RegistrationFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            LoaderSubmissionCtaView loaderSubmission, AutoCompleteTextView spinnerEducation,
            AutoCompleteTextView spinnerOccupation, AutoCompleteTextView spinnerIncome,
            AutoCompleteTextView spinnerCaste, AutoCompleteTextView spinnerReligion,
            TextInputLayout firstNameLayout, TextInputLayout lastNameLayout,
            TextInputLayout emailLayout, TextInputLayout mobileLayout,
            TextInputLayout passwordLayout, View divider, ScrollView scrollView, Toolbar toolbar,
            TextView titleText, TextView subtitleText, TextView errorText, TextView helperText,
            TextView footerText) {
        // The superclass must be set up before the view fields, because it records the root and
        // the field count the base class relies on.
        super(_bindingComponent, _root, _localFieldCount);
        this.loaderSubmission = loaderSubmission;
        this.spinnerEducation = spinnerEducation;
        this.spinnerOccupation = spinnerOccupation;
        this.spinnerIncome = spinnerIncome;
        this.spinnerCaste = spinnerCaste;
        this.spinnerReligion = spinnerReligion;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.emailLayout = emailLayout;
        this.mobileLayout = mobileLayout;
        this.passwordLayout = passwordLayout;
        this.divider = divider;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.helperText = helperText;
        this.footerText = footerText;
    }

    /**
     * Abstract, so the concrete binding decides how a change of the flag is recorded and rebound;
     * null is accepted.
     */
    public abstract void setLoading(@Nullable Boolean loading);
}
