/*
 * Exposes every view of an OTP verification screen as a non-null field. The mobile, email, OTP and
 * password rows each have a layout, an input, an icon and an error text. There are also progress
 * bars, a scroll view, titles, resend and timer texts, action texts and a footer. Unlike the
 * inflate-based bindings, it attaches to a view tree that already exists: bind calls the library
 * with the fixed layout id. loadingOverlay is a nested binding for an included layout, so its
 * views are reached through that object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.forgot_password.CutCopyPasteEditText;

import app.databinding.ToolbarBinding;

public abstract class VerifyOtpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mobileLayout;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final ConstraintLayout otpLayout;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final ConstraintLayout resendLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final CutCopyPasteEditText mobileInput;

  @NonNull
  public final CutCopyPasteEditText emailInput;

  @NonNull
  public final CutCopyPasteEditText otpInput;

  @NonNull
  public final CutCopyPasteEditText passwordInput;

  @NonNull
  public final ImageView mobileIcon;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final ImageView otpIcon;

  @NonNull
  public final ImageView passwordIcon;

  /**
   * Only the mobile, email and OTP rows have a progress bar; the password row has none.
   */
  @NonNull
  public final ProgressBar mobileProgress;

  @NonNull
  public final ProgressBar emailProgress;

  @NonNull
  public final ProgressBar otpProgress;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A nested ToolbarBinding rather than a View. Reach the included layout's views through this
   * object.
   */
  @NonNull
  public final ToolbarBinding loadingOverlay;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView mobileError;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final TextView otpError;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView timerText;

  /**
   * Declared as TextView, so callers get TextView methods only, even though it is used as an
   * action.
   */
  @NonNull
  public final TextView verifyButton;

  @NonNull
  public final TextView resendButton;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Every parameter is stored without checks. Many parameters share a type (ConstraintLayout,
   * CutCopyPasteEditText, ImageView, ProgressBar, TextView). A subclass that passes two of them in
   * the wrong order still compiles and wires the wrong view.
   */
  protected VerifyOtpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mobileLayout, ConstraintLayout emailLayout, ConstraintLayout otpLayout,
      ConstraintLayout passwordLayout, ConstraintLayout resendLayout, View divider,
      CutCopyPasteEditText mobileInput, CutCopyPasteEditText emailInput,
      CutCopyPasteEditText otpInput, CutCopyPasteEditText passwordInput, ImageView mobileIcon,
      ImageView emailIcon, ImageView otpIcon, ImageView passwordIcon, ProgressBar mobileProgress,
      ProgressBar emailProgress, ProgressBar otpProgress, ScrollView scrollView,
      ToolbarBinding loadingOverlay, TextView titleText, TextView subtitleText,
      TextView mobileError, TextView emailError, TextView otpError, TextView passwordError,
      TextView resendText, TextView timerText, TextView verifyButton, TextView resendButton,
      TextView helpText, TextView statusText, ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileLayout = mobileLayout;
    this.emailLayout = emailLayout;
    this.otpLayout = otpLayout;
    this.passwordLayout = passwordLayout;
    this.resendLayout = resendLayout;
    this.divider = divider;
    this.mobileInput = mobileInput;
    this.emailInput = emailInput;
    this.otpInput = otpInput;
    this.passwordInput = passwordInput;
    this.mobileIcon = mobileIcon;
    this.emailIcon = emailIcon;
    this.otpIcon = otpIcon;
    this.passwordIcon = passwordIcon;
    this.mobileProgress = mobileProgress;
    this.emailProgress = emailProgress;
    this.otpProgress = otpProgress;
    this.scrollView = scrollView;
    this.loadingOverlay = loadingOverlay;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.mobileError = mobileError;
    this.emailError = emailError;
    this.otpError = otpError;
    this.passwordError = passwordError;
    this.resendText = resendText;
    this.timerText = timerText;
    this.verifyButton = verifyButton;
    this.resendButton = resendButton;
    this.helpText = helpText;
    this.statusText = statusText;
    this.footerLayout = footerLayout;
  }

  /**
   * Binds an already inflated root using DataBindingUtil's default component.
   */
  public static VerifyOtpLayoutBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyOtpLayoutBinding bind(@NonNull View root, Object component) {
    // Calls ViewDataBinding's bind with the fixed verify_otp_layout id and casts the result to
    // this type. The component argument is passed through unchanged.
    return (VerifyOtpLayoutBinding)bind(component, root, R.layout.verify_otp_layout);
  }
}
