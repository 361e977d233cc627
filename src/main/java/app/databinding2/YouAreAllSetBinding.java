/*
 * Binds the you-are-all-set bottom sheet. inflate expands Layout2.bottomsheet_you_are_all_set
 * detached, optionally adds it to parent, and calls bind. bind resolves the okay button, the close
 * image and two text views by id, then keeps them with the ConstraintLayout root. The first
 * missing id ends the lookups with a NullPointerException that names it.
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
public final class YouAreAllSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnOkay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaterialTextView tvMultipleSessionRequest;

  @NonNull
  public final MaterialTextView tvPreparingForChat;

  private YouAreAllSetBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton btnOkay,
      @NonNull ImageView ivClose, @NonNull MaterialTextView tvMultipleSessionRequest,
      @NonNull MaterialTextView tvPreparingForChat) {
    this.root = root;
    this.btnOkay = btnOkay;
    this.ivClose = ivClose;
    this.tvMultipleSessionRequest = tvMultipleSessionRequest;
    this.tvPreparingForChat = tvPreparingForChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YouAreAllSetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False lets the inflater take layout parameters from parent without attaching. Attaching is
    // done in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(Layout2.bottomsheet_you_are_all_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YouAreAllSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Four ids are checked in order. For example, if only tv_preparing_for_chat is missing, three
    // lookups succeed and the last one breaks with id still set to Id.tv_preparing_for_chat.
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

      id = Id.tv_multiple_session_request;
      MaterialTextView tvMultipleSessionRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleSessionRequest == null) {
        break missingId;
      }

      id = Id.tv_preparing_for_chat;
      MaterialTextView tvPreparingForChat = ViewBindings.findChildViewById(rootView, id);
      if (tvPreparingForChat == null) {
        break missingId;
      }

      // The cast runs after all four views were found, and it throws a ClassCastException if the
      // top view is not a ConstraintLayout.
      return new YouAreAllSetBinding((ConstraintLayout) rootView, btnOkay, ivClose,
          tvMultipleSessionRequest, tvPreparingForChat);
    }
    // getResourceName converts the failed id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
