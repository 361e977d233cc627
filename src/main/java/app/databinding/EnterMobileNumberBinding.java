/*
 * Abstract base binding for the mobile number entry screen, with final references to the
 * submission CTA, the country code and number inputs with their layouts, a flag icon and three
 * text views, plus one bindable value, isValid. setIsValid is left to the concrete binding, while
 * getIsValid returns the protected field, which stays null until assigned. The static inflate
 * methods build the concrete binding from R.layout.layout_enter_mobile_number.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView;

public abstract class EnterMobileNumberBinding extends ViewDataBinding {
    @NonNull
    public final LoaderSubmissionCtaView submissionCta;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AutoCompleteTextView countryCodeInput;

    @NonNull
    public final TextInputEditText mobileInput;

    @NonNull
    public final TextInputLayout mobileInputLayout;

    @NonNull
    public final TextInputLayout countryCodeLayout;

    @NonNull
    public final AppCompatImageView flagIcon;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView errorView;

    /**
     * Boxed Boolean, so null is a state distinct from false.
     */
    protected Boolean isValid;

    protected EnterMobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, LoaderSubmissionCtaView submissionCta, ConstraintLayout rootLayout, AutoCompleteTextView countryCodeInput, TextInputEditText mobileInput, TextInputLayout mobileInputLayout, TextInputLayout countryCodeLayout, AppCompatImageView flagIcon, TextView titleView, TextView subtitleView, TextView errorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submissionCta = submissionCta;
        this.rootLayout = rootLayout;
        this.countryCodeInput = countryCodeInput;
        this.mobileInput = mobileInput;
        this.mobileInputLayout = mobileInputLayout;
        this.countryCodeLayout = countryCodeLayout;
        this.flagIcon = flagIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.errorView = errorView;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent() as the component and R.layout.layout_enter_mobile_number as the
     * layout.
     */
    @NonNull
    public static EnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast requires the binding that inflateInternal returns for this layout to extend
        // this type.
        return (EnterMobileNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_enter_mobile_number, root, attachToRoot, component);
    }

    /**
     * Declared here so callers can set isValid through this base type without knowing the concrete
     * binding.
     */
    public abstract void setIsValid(Boolean value);

    /**
     * Returns the stored Boolean as is, which may be null; a caller that unboxes it must handle
     * that case.
     */
    public Boolean getIsValid() {
        return this.isValid;
    }
}
