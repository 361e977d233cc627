/*
 * Binds the invalid request bottom sheet. inflate expands Layout2.bottomsheet_invalid_request
 * detached from parent, adds it to parent only on request, then hands it to bind. bind resolves an
 * okay button, close and icon images, a description text and a second text view stored under
 * Id.tv_mobileNumberConfirmation. It wraps them with the ConstraintLayout root. The first id not
 * found ends the lookups and is reported in a NullPointerException.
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
import com.google.android.material.textview.MaterialTextView;

import app.resources3.Id;
import app.resources3.Layout2;

/**
 * This class holds a reference to the views of a layout XML file.
 */
public final class InvalidRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnOkay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvMobileNumberConfirmation;

  private InvalidRequestBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton btnOkay,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvMobileNumberConfirmation) {
    this.root = root;
    this.btnOkay = btnOkay;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvMobileNumberConfirmation = tvMobileNumberConfirmation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InvalidRequestBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. The manual addView below attaches the
    // view, which fails with a NullPointerException if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(Layout2.bottomsheet_invalid_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvalidRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order btn_okay, iv_close, iv_icon, tv_description,
    // tv_mobileNumberConfirmation. For example, with only iv_icon missing, the block is left at
    // the third step and the message names iv_icon.
    missingId: {
      id = Id.btn_okay;
      MaterialButton btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = Id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = Id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = Id.tv_description;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = Id.tv_mobileNumberConfirmation;
      MaterialTextView tvMobileNumberConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumberConfirmation == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a layout with a different top view
      // type throws a ClassCastException at this point.
      return new InvalidRequestBinding((ConstraintLayout) rootView, btnOkay, ivClose, ivIcon,
          tvDescription, tvMobileNumberConfirmation);
    }
    // The id still held from the failed step becomes a package:type/entry name through
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
