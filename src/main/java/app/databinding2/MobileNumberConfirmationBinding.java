/*
 * Binds the mobile number confirmation bottom sheet. inflate expands
 * Layout2.bottomsheet_mobile_number_confirmation without attaching it, adds it to parent only when
 * asked, and calls bind. bind looks up the get OTP button, the close image, the text input field,
 * its enclosing input layout and two text views by id. It stores them with the ConstraintLayout
 * root. A missing view makes bind throw a NullPointerException that names the first id not found.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.resources3.Id;
import app.resources3.Layout2;

/**
 * This class holds a reference to the views of a layout XML file.
 */
public final class MobileNumberConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnGetOtp;

  @NonNull
  public final ImageView ivClose;

  /**
   * The edit text and the input layout below are looked up by separate ids, tie_mobileNumber and
   * til_phoneNumber. Both must be present for bind to succeed.
   */
  @NonNull
  public final TextInputEditText tieMobileNumber;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final MaterialTextView tvMobileNumberConfirmation;

  @NonNull
  public final MaterialTextView tvStdCode;

  private MobileNumberConfirmationBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton btnGetOtp, @NonNull ImageView ivClose,
      @NonNull TextInputEditText tieMobileNumber, @NonNull TextInputLayout tilPhoneNumber,
      @NonNull MaterialTextView tvMobileNumberConfirmation, @NonNull MaterialTextView tvStdCode) {
    this.root = root;
    this.btnGetOtp = btnGetOtp;
    this.ivClose = ivClose;
    this.tieMobileNumber = tieMobileNumber;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tvMobileNumberConfirmation = tvMobileNumberConfirmation;
    this.tvStdCode = tvStdCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MobileNumberConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view while still using parent for layout
    // parameters. The manual attach that follows needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(Layout2.bottomsheet_mobile_number_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileNumberConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Six ids are checked in declaration order, and id is overwritten before each one. If, for
    // example, til_phoneNumber is missing, the first three lookups succeed,
    // tv_mobileNumberConfirmation and tv_stdCode are never searched, and the break carries
    // Id.til_phoneNumber.
    missingId: {
      id = Id.btn_getOtp;
      MaterialButton btnGetOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnGetOtp == null) {
        break missingId;
      }

      id = Id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = Id.tie_mobileNumber;
      TextInputEditText tieMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tieMobileNumber == null) {
        break missingId;
      }

      id = Id.til_phoneNumber;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = Id.tv_mobileNumberConfirmation;
      MaterialTextView tvMobileNumberConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumberConfirmation == null) {
        break missingId;
      }

      id = Id.tv_stdCode;
      MaterialTextView tvStdCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStdCode == null) {
        break missingId;
      }

      // Reached only with all six views found. The root cast throws a ClassCastException if the
      // top view of the layout is not a ConstraintLayout.
      return new MobileNumberConfirmationBinding((ConstraintLayout) rootView, btnGetOtp, ivClose,
          tieMobileNumber, tilPhoneNumber, tvMobileNumberConfirmation, tvStdCode);
    }
    // The leftover id is converted to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
