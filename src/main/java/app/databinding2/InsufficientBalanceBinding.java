/*
 * Binds the insufficient balance bottom sheet. inflate expands
 * Layout2.bottomsheet_insufficient_balance without attaching it, optionally adds it to parent,
 * then calls bind. bind resolves the okay button, the close and icon images and two text views by
 * id, and wraps them with the ConstraintLayout root. Lookups stop at the first missing id, and
 * bind throws a NullPointerException with that id's resource name.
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
public final class InsufficientBalanceBinding implements ViewBinding {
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
  public final MaterialTextView tvMultipleSessionRequest;

  private InsufficientBalanceBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton btnOkay, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvMultipleSessionRequest) {
    this.root = root;
    this.btnOkay = btnOkay;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvMultipleSessionRequest = tvMultipleSessionRequest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false here, the inflater uses parent only for layout parameters. Attaching happens in
    // the next step, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(Layout2.bottomsheet_insufficient_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsufficientBalanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step sets id before searching, so the id still held when a break occurs is the one that
    // was missing. For example, if tv_description is absent, btn_okay, iv_close and iv_icon are
    // found first, and the break carries Id.tv_description.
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

      id = Id.tv_multiple_session_request;
      MaterialTextView tvMultipleSessionRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleSessionRequest == null) {
        break missingId;
      }

      // Reached only after all five views were found. A root that is not a ConstraintLayout fails
      // this cast with a ClassCastException.
      return new InsufficientBalanceBinding((ConstraintLayout) rootView, btnOkay, ivClose, ivIcon,
          tvDescription, tvMultipleSessionRequest);
    }
    // getResourceName gives the package:type/entry name of the leftover id, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
