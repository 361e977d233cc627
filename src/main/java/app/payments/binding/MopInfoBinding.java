/*
 * Gives typed access to a ConstraintLayout holding an info icon and an informational text view.
 * bind looks up both children, building the instance only if each is found, and otherwise throws
 * with the missing resource's name.
 */
package app.payments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment.res2.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and its two required children as final references.
 */
public final class MopInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoIconImageView;

  @NonNull
  public final TextView mopInfoTextView;

  private MopInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView infoIconImageView,
      @NonNull TextView mopInfoTextView) {
    this.rootView = rootView;
    this.infoIconImageView = infoIconImageView;
    this.mopInfoTextView = mopInfoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MopInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out with id still set to the failing identifier. If the icon is found
    // but mop_info_text_view is not, id is ViewIds.mop_info_text_view.
    missingId: {
      id = ViewIds.info_icon_image_view;
      ImageView infoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoIconImageView == null) {
        break missingId;
      }

      id = ViewIds.mop_info_text_view;
      TextView mopInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (mopInfoTextView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new MopInfoBinding((ConstraintLayout) rootView, infoIconImageView, mopInfoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
