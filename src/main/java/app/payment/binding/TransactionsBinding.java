/*
 * Binds a transactions layout of heading and description texts and an image under a
 * ConstraintLayout root. bind finds the three children by id in field order and exposes the root a
 * second time as container. It throws a NullPointerException naming the first missing id. The
 * structure matches MopWarningBinding, whose container field is set the same way.
 */
package app.payment.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.payment.res.IdResources;

public final class TransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView headingText;

  /**
   * Refers to the root itself, so getRoot and container return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView transactionsImage;

  private TransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull TextView headingText,
      @NonNull ConstraintLayout container, @NonNull ImageView transactionsImage) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.headingText = headingText;
    this.container = container;
    this.transactionsImage = transactionsImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.description_text_view;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = IdResources.heading_text_view;
      TextView headingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      // The cast sits between the text and image lookups, so a wrong root type shows up as
      // ClassCastException only after both text views are found and before transactions_image_view
      // is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = IdResources.transactions_image_view;
      ImageView transactionsImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (transactionsImage == null) {
        break missingId;
      }

      return new TransactionsBinding((ConstraintLayout) rootView, descriptionText, headingText,
          container, transactionsImage);
    }
    // For example, with both texts present and no transactions_image_view, id still holds that
    // image id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
