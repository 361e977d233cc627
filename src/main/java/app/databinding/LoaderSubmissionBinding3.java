/*
 * Declares the log-in form's views and its three variables for a subclass. The constructor stores
 * seventeen views, from the submit CTA and the email and mobile inputs to the texts, in public
 * final fields. The subclass implements the three setters that fill the protected state.
 * setVariable is not overridden here, so routing layout variable ids to those setters is also left
 * to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView;

/**
 * The log-in form's views and its three variables (LoginBinding's base). In no file: written from its binding, which
 * passes the views in this order and sets the variables through these setters.
 */
public abstract class LoaderSubmissionBinding3 extends ViewDataBinding {
    /**
     * None of the seventeen view fields carries a nullability annotation.
     */
    public final LoaderSubmissionCtaView loaderCta;
    public final ConstraintLayout layoutRoot;
    public final TextInputEditText etEmail;
    public final AutoCompleteTextView etMobileCountry;
    public final TextInputEditText etMobileNumber;
    public final Guideline guidelineBegin;
    public final Guideline guidelineEnd;
    public final TextInputLayout ilEmail;
    public final TextInputLayout ilMobileCountry;
    public final TextInputLayout ilMobileNumber;
    public final ImageView ivPageIndicator;
    public final TextView ivPageIndicatorInfo;
    public final TextView tvEmailId;
    public final TextView tvLink;
    public final TextView tvLogin;
    public final TextView textFive;
    public final TextView tvMobileNo;

    /**
     * Nothing in this class writes or reads these; they are left for the subclass setters.
     */
    protected Boolean mIsValid;
    protected Boolean mIsEnabled;
    protected String mInputText;

    /**
     * The subclass passes views in this order; many TextView and TextInputLayout parameters share
     * a type, so a swap compiles and puts a view in the wrong field.
     */
    protected LoaderSubmissionBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            LoaderSubmissionCtaView loaderCta, ConstraintLayout layoutRoot, TextInputEditText etEmail,
            AutoCompleteTextView etMobileCountry, TextInputEditText etMobileNumber, Guideline guidelineBegin,
            Guideline guidelineEnd, TextInputLayout ilEmail, TextInputLayout ilMobileCountry,
            TextInputLayout ilMobileNumber, ImageView ivPageIndicator, TextView ivPageIndicatorInfo,
            TextView tvEmailId, TextView tvLink, TextView tvLogin, TextView textFive, TextView tvMobileNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loaderCta = loaderCta;
        this.layoutRoot = layoutRoot;
        this.etEmail = etEmail;
        this.etMobileCountry = etMobileCountry;
        this.etMobileNumber = etMobileNumber;
        this.guidelineBegin = guidelineBegin;
        this.guidelineEnd = guidelineEnd;
        this.ilEmail = ilEmail;
        this.ilMobileCountry = ilMobileCountry;
        this.ilMobileNumber = ilMobileNumber;
        this.ivPageIndicator = ivPageIndicator;
        this.ivPageIndicatorInfo = ivPageIndicatorInfo;
        this.tvEmailId = tvEmailId;
        this.tvLink = tvLink;
        this.tvLogin = tvLogin;
        this.textFive = textFive;
        this.tvMobileNo = tvMobileNo;
    }

    /**
     * Each of the three setters is abstract and implemented by the subclass.
     */
    public abstract void setIsEnabled(Boolean isEnabled);

    public abstract void setIsValid(Boolean isValid);

    public abstract void setInputText(String inputText);
}
