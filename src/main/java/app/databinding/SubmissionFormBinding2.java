/*
 * Holds the views of a three-field submission form with a toolbar, a scrolling container and a
 * loader-style submit control, plus one bound variable, premium. The views are stored once in the
 * constructor. mPremium is protected, so the subclass that implements setPremium can read and
 * write it.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView;

public abstract class SubmissionFormBinding2 extends ViewDataBinding {

    /**
     * A boxed Boolean, so it can be null as well as true or false, and it stays null until set.
     */
    protected Boolean mPremium;
    @NonNull
    public final AutoCompleteTextView firstInput;
    @NonNull
    public final TextInputLayout firstLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final AutoCompleteTextView secondInput;
    @NonNull
    public final TextInputLayout secondLayout;
    @NonNull
    public final TextInputLayout thirdLayout;
    @NonNull
    public final LoaderSubmissionCtaView submissionCta;
    @NonNull
    public final AutoCompleteTextView thirdInput;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout formLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ScrollView scrollView;

    /**
     * Views arrive in an order unlike the field order, with submissionCta first and the three
     * inputs before their layouts; a subclass must keep to this order.
     */
    protected SubmissionFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, LoaderSubmissionCtaView submissionCta, AutoCompleteTextView firstInput, AutoCompleteTextView secondInput, AutoCompleteTextView thirdInput, TextInputLayout firstLayout, TextInputLayout secondLayout, TextInputLayout thirdLayout, View divider, ConstraintLayout formLayout, ScrollView scrollView, Toolbar toolbar, TextView subtitleText, TextView titleText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.firstLayout = firstLayout;
        this.footerText = footerText;
        this.secondInput = secondInput;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.submissionCta = submissionCta;
        this.thirdInput = thirdInput;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.divider = divider;
        this.formLayout = formLayout;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
    }

    /**
     * Takes a boxed value, so callers may pass null.
     */
    public abstract void setPremium(Boolean Premium);

}
