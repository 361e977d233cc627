/*
 * Holds typed references to the views of the account_delete_otp_verification layout and inflates
 * that layout through the data binding library. Callers use the three-argument inflate, which
 * forwards to the four-argument overload with DataBindingUtil's default component. That overload
 * asks ViewDataBinding.inflateInternal to inflate the layout and return the concrete binding class
 * generated for it. Because the constructor is protected, instances come only from that concrete
 * subclass, which passes in the views it found. Every view field is final and set once in the
 * constructor, so callers read the fields directly after inflation and cannot reassign them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.forgot_password.CutCopyPasteEditText;

/**
 * Declares no binding variables or setters, so the views are driven entirely by callers through
 * the public fields below.
 */
public abstract class AccountDeleteOtpVerificationBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final ConstraintLayout otpContainer;

    @NonNull
    public final ConstraintLayout otpContainerTwo;

    @NonNull
    public final ConstraintLayout otpContainerThree;

    /**
     * The four code entry fields are separate views, and this class neither joins their text nor
     * moves focus between them. A caller that needs the whole code must read otpInput1 through
     * otpInput4 itself.
     */
    @NonNull
    public final CutCopyPasteEditText otpInput1;

    @NonNull
    public final CutCopyPasteEditText otpInput2;

    @NonNull
    public final CutCopyPasteEditText otpInput3;

    @NonNull
    public final CutCopyPasteEditText otpInput4;

    @NonNull
    public final ImageView otpIcon;

    @NonNull
    public final ConstraintLayout loaderContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBarSmall;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView resendText;

    @NonNull
    public final TextView resendLabel;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView helpText;

    @NonNull
    public final TextView countdownText;

    protected AccountDeleteOtpVerificationBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, ImageButton backButton, Button submitButton,
                                                  ConstraintLayout otpContainer, ConstraintLayout otpContainerTwo,
                                                  ConstraintLayout otpContainerThree, CutCopyPasteEditText otpInput1,
                                                  CutCopyPasteEditText otpInput2, CutCopyPasteEditText otpInput3,
                                                  CutCopyPasteEditText otpInput4, ImageView otpIcon,
                                                  ConstraintLayout loaderContainer, ProgressBar progressBar,
                                                  ProgressBar progressBarSmall, TextView titleText,
                                                  TextView subtitleText, TextView timerText, TextView resendText,
                                                  TextView resendLabel, TextView emailText, TextView helpText,
                                                  TextView countdownText) {
        // Passes the binding component, the root view and the count of observable fields up to
        // ViewDataBinding, which sets up the rebind machinery these views depend on.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.otpContainer = otpContainer;
        this.otpContainerTwo = otpContainerTwo;
        this.otpContainerThree = otpContainerThree;
        this.otpInput1 = otpInput1;
        this.otpInput2 = otpInput2;
        this.otpInput3 = otpInput3;
        this.otpInput4 = otpInput4;
        this.otpIcon = otpIcon;
        this.loaderContainer = loaderContainer;
        this.progressBar = progressBar;
        this.progressBarSmall = progressBarSmall;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timerText = timerText;
        this.resendText = resendText;
        this.resendLabel = resendLabel;
        this.emailText = emailText;
        this.helpText = helpText;
        this.countdownText = countdownText;
    }

    @NonNull
    public static AccountDeleteOtpVerificationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns null unless the app has installed a
        // component with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccountDeleteOtpVerificationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                              Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding generated for this layout id, typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.account_delete_otp_verification, root, attachToRoot, component);
    }


}
