/*
 * Binds a layout with two buttons and five text views, so that code can set text and click
 * listeners through fields. bind resolves seven ids in order and returns nothing partial: the
 * first missing id is converted to its resource name and thrown as a NullPointerException. There
 * is no inflate method, so the caller must inflate the root and pass it in.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.resources3.Id;

/**
 * Every field is final and assigned once in the private constructor, so a binding keeps pointing
 * at the views found at bind time even if the hierarchy changes later.
 */
public final class CancelChatDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelChatButton;

  @NonNull
  public final MaterialButton okayButton;

  @NonNull
  public final MaterialTextView confirmationText;

  @NonNull
  public final MaterialTextView reason1Text;

  @NonNull
  public final MaterialTextView reason2Text;

  @NonNull
  public final MaterialTextView reason3Text;

  @NonNull
  public final MaterialTextView waitTimeText;

  private CancelChatDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelChatButton, @NonNull MaterialButton okayButton,
      @NonNull MaterialTextView confirmationText, @NonNull MaterialTextView reason1Text,
      @NonNull MaterialTextView reason2Text, @NonNull MaterialTextView reason3Text,
      @NonNull MaterialTextView waitTimeText) {
    this.rootView = rootView;
    this.cancelChatButton = cancelChatButton;
    this.okayButton = okayButton;
    this.confirmationText = confirmationText;
    this.reason1Text = reason1Text;
    this.reason2Text = reason2Text;
    this.reason3Text = reason3Text;
    this.waitTimeText = waitTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelChatDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child can be reported by name.
    int id;
    missingId: {
      id = Id.btn_cancel_chat;
      MaterialButton cancelChatButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelChatButton == null) {
        break missingId;
      }

      id = Id.btn_okay;
      MaterialButton okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      // The field name confirmationText differs from this id, so layout edits must keep the id
      // tv_mobileNumberConfirmation or this lookup fails.
      id = Id.tv_mobileNumberConfirmation;
      MaterialTextView confirmationText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationText == null) {
        break missingId;
      }

      id = Id.tv_reason1;
      MaterialTextView reason1Text = ViewBindings.findChildViewById(rootView, id);
      if (reason1Text == null) {
        break missingId;
      }

      id = Id.tv_reason2;
      MaterialTextView reason2Text = ViewBindings.findChildViewById(rootView, id);
      if (reason2Text == null) {
        break missingId;
      }

      id = Id.tv_reason3;
      MaterialTextView reason3Text = ViewBindings.findChildViewById(rootView, id);
      if (reason3Text == null) {
        break missingId;
      }

      // This is the last lookup; only after it succeeds is the root cast to ConstraintLayout and
      // the binding built.
      id = Id.tv_your_wait_time_can_change;
      MaterialTextView waitTimeText = ViewBindings.findChildViewById(rootView, id);
      if (waitTimeText == null) {
        break missingId;
      }

      return new CancelChatDialogBinding((ConstraintLayout) rootView, cancelChatButton, okayButton,
          confirmationText, reason1Text, reason2Text, reason3Text, waitTimeText);
    }
    // id still holds the value from the failing step, because each step assigns id before
    // searching. For example, if tv_reason2 is absent, the steps from btn_cancel_chat through
    // tv_reason1 pass, id becomes Id.tv_reason2, the break lands here, and the message names
    // tv_reason2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
