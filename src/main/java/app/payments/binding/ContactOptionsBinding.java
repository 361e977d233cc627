/*
 * Wraps a layout whose root is a ConstraintLayout holding three CardViews, and exposes them as
 * typed fields. The constructor is private, so the static bind method is the only way to get an
 * instance. It looks up each card by ID under the given root, in a fixed order. It returns a
 * binding only when all three are found, and otherwise throws.
 */
package app.payments.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView messagesCardView;

  @NonNull
  public final CardView videoCallsCardView;

  @NonNull
  public final CardView voiceCallsCardView;

  private ContactOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView messagesCardView, @NonNull CardView videoCallsCardView,
      @NonNull CardView voiceCallsCardView) {
    this.rootView = rootView;
    this.messagesCardView = messagesCardView;
    this.videoCallsCardView = videoCallsCardView;
    this.voiceCallsCardView = voiceCallsCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, so the code after the block can name the first missing card in lookup order.
    missingId: {
      id = app.payment.res2.ViewIds.messagesCardView;
      CardView messagesCardView = ViewBindings.findChildViewById(rootView, id);
      if (messagesCardView == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.videoCallsCardView;
      CardView videoCallsCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoCallsCardView == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.voiceCallsCardView;
      CardView voiceCallsCardView = ViewBindings.findChildViewById(rootView, id);
      if (voiceCallsCardView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ContactOptionsBinding((ConstraintLayout) rootView, messagesCardView,
          videoCallsCardView, voiceCallsCardView);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the layout
    // ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
