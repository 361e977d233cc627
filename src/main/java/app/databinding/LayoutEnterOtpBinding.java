/*
 * Holds the views of the OTP entry layout and routes its one layout variable. A subclass builds it
 * with every view already found, and callers reach the views through the public fields.
 * setVariable passes variable 13 to the abstract setLoading, which the subclass implements.
 * inflate creates whatever binding class the library has registered for layout_enter_otp.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.forgot_password.CutCopyPasteEditText;
import com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView;

/**
 * The OTP entry of sign-up with mobile (layout layout_enter_otp; VerifyOtpBinding binds it): four digit boxes, the
 * submit CTA, the resend texts. Its one variable, loading, is kept in verified and enables the CTA.
 */
public abstract class LayoutEnterOtpBinding extends ViewDataBinding {
    @NonNull
    public final LoaderSubmissionCtaView loaderSubmissionCta;
    @NonNull
    public final ConstraintLayout clAutoReading;
    @NonNull
    public final CutCopyPasteEditText otpDigit1;
    @NonNull
    public final CutCopyPasteEditText otpDigit2;
    @NonNull
    public final CutCopyPasteEditText otpDigit3;
    @NonNull
    public final CutCopyPasteEditText otpDigit4;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout ilOtp;
    public final View line14;
    public final AppCompatImageView logo;
    public final ProgressBar pbReading;
    public final ProgressBar progressVerifyOtp;
    public final TextView tvEditMobileNo;
    public final TextView tvIllVerifyLater;
    @NonNull
    public final TextView tvMobileDescriptionAndErrorText;
    public final TextView tvProgressMessage;
    @NonNull
    public final TextView tvResendOtpCountdown;
    @NonNull
    public final TextView resendOtpText;
    public final TextView tvVerifyMobileNo;
    public final TextView tvVerifyMobileNoDescription;
    public final View viewProgressBarBg;

    /**
     * Protected state left for the subclass; nothing in this class reads or writes it.
     */
    protected Boolean verified;

    /**
     * The arguments arrive in the order a subclass unpacks its bindings array, and each is stored
     * unchanged. Where types match, for example two TextViews, a reordered call would put a view
     * in the wrong field without a compile error.
     */
    protected LayoutEnterOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LoaderSubmissionCtaView loaderSubmissionCta, ConstraintLayout clAutoReading, CutCopyPasteEditText otpDigit1,
            CutCopyPasteEditText otpDigit2, CutCopyPasteEditText otpDigit3, CutCopyPasteEditText otpDigit4,
            ConstraintLayout contentLayout, ConstraintLayout ilOtp, View line14, AppCompatImageView logo, ProgressBar pbReading,
            ProgressBar progressVerifyOtp, TextView tvEditMobileNo, TextView tvIllVerifyLater,
            TextView tvMobileDescriptionAndErrorText, TextView tvProgressMessage, TextView tvResendOtpCountdown,
            TextView resendOtpText, TextView tvVerifyMobileNo, TextView tvVerifyMobileNoDescription, View viewProgressBarBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loaderSubmissionCta = loaderSubmissionCta;
        this.clAutoReading = clAutoReading;
        this.otpDigit1 = otpDigit1;
        this.otpDigit2 = otpDigit2;
        this.otpDigit3 = otpDigit3;
        this.otpDigit4 = otpDigit4;
        this.contentLayout = contentLayout;
        this.ilOtp = ilOtp;
        this.line14 = line14;
        this.logo = logo;
        this.pbReading = pbReading;
        this.progressVerifyOtp = progressVerifyOtp;
        this.tvEditMobileNo = tvEditMobileNo;
        this.tvIllVerifyLater = tvIllVerifyLater;
        this.tvMobileDescriptionAndErrorText = tvMobileDescriptionAndErrorText;
        this.tvProgressMessage = tvProgressMessage;
        this.tvResendOtpCountdown = tvResendOtpCountdown;
        this.resendOtpText = resendOtpText;
        this.tvVerifyMobileNo = tvVerifyMobileNo;
        this.tvVerifyMobileNoDescription = tvVerifyMobileNoDescription;
        this.viewProgressBarBg = viewProgressBarBg;
    }

    @NonNull
    public static LayoutEnterOtpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through the library so that the binding class registered for layout_enter_otp
        // is created; the cast succeeds only if that class extends this one, otherwise a
        // ClassCastException is thrown here.
        return (LayoutEnterOtpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_enter_otp, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by the subclass; setVariable is its only caller in this class.
     */
    public abstract void setLoading(Boolean loading);


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Property 13 is loading, as VerifyOtpBinding notifies it.
        if (variableId != 13) {
            // Any other id is declined with false and the binding is left unchanged, so the caller
            // can tell the variable is not part of this layout.
            return false;
        }
        // A non-Boolean value throws ClassCastException here; null casts fine and is passed on to
        // setLoading.
        setLoading((Boolean) variable);
        return true;
    }
}
