/*
 * Gives typed access to the 15 required views of the fragment_verify_mobile_number layout,
 * obtained by inflating it or by searching an existing root. inflate inflates the layout detached,
 * optionally attaches the root to parent and calls bind. bind looks the views up in one fixed
 * order and either builds the instance or throws NullPointerException naming the first id not
 * found. Every field is assigned once in the private constructor and is non-null for any instance
 * bind returns.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.mukeshsolanki.OtpView;

import app.resources3.Id;
import app.resources3.Layout2;

/**
 * Exposes the views as public final fields, so callers read them directly and cannot replace them.
 */
public final class VerifyMobileNumberBinding implements ViewBinding {
  /**
   * The view bind received, typed as ConstraintLayout because bind casts it to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnTryAnotherMode;

  @NonNull
  public final MaterialButton btnVerifyMobileNumber;

  @NonNull
  public final AppCompatImageView ivBackPress;

  @NonNull
  public final LinearLayoutCompat layoutResend;

  @NonNull
  public final LinearLayoutCompat layoutTryAnotherMode;

  /**
   * The only field typed by a library widget class. The lookup succeeds only if the view under
   * otp_view is an OtpView; otherwise the assignment throws ClassCastException.
   */
  @NonNull
  public final OtpView otpView;

  /**
   * Platform ProgressBar type, so any ProgressBar subclass under the progressBar id is accepted.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView tvDidNotReceiveOtp;

  @NonNull
  public final MaterialTextView tvEnterVerificationCode;

  @NonNull
  public final MaterialTextView tvErrorMessage;

  @NonNull
  public final MaterialTextView tvMobileNumber;

  @NonNull
  public final MaterialTextView tvMobileNumberConfirmation;

  @NonNull
  public final MaterialTextView tvResendLabel;

  /**
   * The field name spells Otp while the id is tv_resendOTP; lookups use the id.
   */
  @NonNull
  public final MaterialTextView tvResendOtp;

  @NonNull
  public final MaterialTextView tvTimer;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument order
   * used there.
   */
  private VerifyMobileNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnTryAnotherMode, @NonNull MaterialButton btnVerifyMobileNumber,
      @NonNull AppCompatImageView ivBackPress, @NonNull LinearLayoutCompat layoutResend,
      @NonNull LinearLayoutCompat layoutTryAnotherMode, @NonNull OtpView otpView,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView tvDidNotReceiveOtp,
      @NonNull MaterialTextView tvEnterVerificationCode, @NonNull MaterialTextView tvErrorMessage,
      @NonNull MaterialTextView tvMobileNumber,
      @NonNull MaterialTextView tvMobileNumberConfirmation,
      @NonNull MaterialTextView tvResendLabel, @NonNull MaterialTextView tvResendOtp,
      @NonNull MaterialTextView tvTimer) {
    this.rootView = rootView;
    this.btnTryAnotherMode = btnTryAnotherMode;
    this.btnVerifyMobileNumber = btnVerifyMobileNumber;
    this.ivBackPress = ivBackPress;
    this.layoutResend = layoutResend;
    this.layoutTryAnotherMode = layoutTryAnotherMode;
    this.otpView = otpView;
    this.progressBar = progressBar;
    this.tvDidNotReceiveOtp = tvDidNotReceiveOtp;
    this.tvEnterVerificationCode = tvEnterVerificationCode;
    this.tvErrorMessage = tvErrorMessage;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMobileNumberConfirmation = tvMobileNumberConfirmation;
    this.tvResendLabel = tvResendLabel;
    this.tvResendOtp = tvResendOtp;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns this layout's root instead of parent, giving bind
    // the view it needs to search.
    View root = inflater.inflate(Layout2.fragment_verify_mobile_number, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyMobileNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order, so with both iv_backPress and tv_timer absent the thrown message
    // names iv_backPress.
    missingId: {
      id = Id.btn_tryAnotherMode;
      MaterialButton btnTryAnotherMode = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAnotherMode == null) {
        break missingId;
      }

      id = Id.btn_verifyMobileNumber;
      MaterialButton btnVerifyMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyMobileNumber == null) {
        break missingId;
      }

      id = Id.iv_backPress;
      AppCompatImageView ivBackPress = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPress == null) {
        break missingId;
      }

      // Held as a LinearLayoutCompat container, not a nested binding. The other views this class
      // exposes are each found from rootView by their own id.
      id = Id.layout_resend;
      LinearLayoutCompat layoutResend = ViewBindings.findChildViewById(rootView, id);
      if (layoutResend == null) {
        break missingId;
      }

      id = Id.layout_tryAnotherMode;
      LinearLayoutCompat layoutTryAnotherMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTryAnotherMode == null) {
        break missingId;
      }

      // A view found under otp_view that is not an OtpView fails the generic assignment with
      // ClassCastException, not with the missing-view message.
      id = Id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = Id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = Id.tv_didnotReceiveOTP;
      MaterialTextView tvDidNotReceiveOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvDidNotReceiveOtp == null) {
        break missingId;
      }

      id = Id.tv_enterVerificationCode;
      MaterialTextView tvEnterVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterVerificationCode == null) {
        break missingId;
      }

      id = Id.tv_errorMessage;
      MaterialTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = Id.tv_mobileNumber;
      MaterialTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = Id.tv_mobileNumberConfirmation;
      MaterialTextView tvMobileNumberConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumberConfirmation == null) {
        break missingId;
      }

      id = Id.tv_resendLabel;
      MaterialTextView tvResendLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvResendLabel == null) {
        break missingId;
      }

      id = Id.tv_resendOTP;
      MaterialTextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = Id.tv_timer;
      MaterialTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Same-typed arguments must stay in
      // constructor order, or the wrong view lands in a field.
      return new VerifyMobileNumberBinding((ConstraintLayout) rootView, btnTryAnotherMode,
          btnVerifyMobileNumber, ivBackPress, layoutResend, layoutTryAnotherMode, otpView,
          progressBar, tvDidNotReceiveOtp, tvEnterVerificationCode, tvErrorMessage, tvMobileNumber,
          tvMobileNumberConfirmation, tvResendLabel, tvResendOtp, tvTimer);
    }
    // Converts the id left by the block into its resource name for the exception message; this
    // runs only when some lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
