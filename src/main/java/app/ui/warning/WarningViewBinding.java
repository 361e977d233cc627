/*
 * Binds a warning screen layout rooted in a ConstraintLayout to typed fields for its two buttons,
 * inner content layout, heading, description and icon. bind takes an inflated view and resolves
 * six required children by their BindingIds resource IDs, in field order. It returns a binding
 * whose fields are all non-null, or throws naming the first missing child.
 */
package app.ui.warning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources2.BindingIds;

public final class WarningViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * goBackButton and tryAgainButton are both MaterialButtons and differ only in the ID used to
   * find them.
   */
  @NonNull
  public final MaterialButton goBackButton;

  @NonNull
  public final ConstraintLayout mainContentConstraintLayout;

  @NonNull
  public final MaterialButton tryAgainButton;

  @NonNull
  public final TextView warningDescriptionTextView;

  @NonNull
  public final TextView warningHeadingTextView;

  @NonNull
  public final ImageView warningIconImageView;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private WarningViewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton goBackButton,
      @NonNull ConstraintLayout mainContentConstraintLayout, @NonNull MaterialButton tryAgainButton,
      @NonNull TextView warningDescriptionTextView, @NonNull TextView warningHeadingTextView,
      @NonNull ImageView warningIconImageView) {
    this.rootView = rootView;
    this.goBackButton = goBackButton;
    this.mainContentConstraintLayout = mainContentConstraintLayout;
    this.tryAgainButton = tryAgainButton;
    this.warningDescriptionTextView = warningDescriptionTextView;
    this.warningHeadingTextView = warningHeadingTextView;
    this.warningIconImageView = warningIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningViewBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error below.
    int id;
    missingId: {
      // The six lookups run in sequence. If the first two succeed and try_again_button is missing,
      // id holds that ID and the three text and image lookups are skipped.
      id = BindingIds.go_back_button;
      MaterialButton goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      // This inner ConstraintLayout is a separate view from the root and is found by its own ID.
      id = BindingIds.main_content_constraint_layout;
      ConstraintLayout mainContentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentConstraintLayout == null) {
        break missingId;
      }

      id = BindingIds.try_again_button;
      MaterialButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = BindingIds.warning_description_text_view;
      TextView warningDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningDescriptionTextView == null) {
        break missingId;
      }

      id = BindingIds.warning_heading_text_view;
      TextView warningHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningHeadingTextView == null) {
        break missingId;
      }

      id = BindingIds.warning_icon_image_view;
      ImageView warningIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (warningIconImageView == null) {
        break missingId;
      }

      // The cast raises ClassCastException if the layout's root is not a ConstraintLayout.
      return new WarningViewBinding((ConstraintLayout) rootView, goBackButton,
          mainContentConstraintLayout, tryAgainButton, warningDescriptionTextView,
          warningHeadingTextView, warningIconImageView);
    }
    // Converting the ID to its resource name lets the exception message say which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
