/*
 * Binds a warning banner made of a text view and an image view inside a ConstraintLayout root.
 * bind finds both children by id and exposes the root twice, as getRoot and as the public
 * container field, so callers can work with the banner as a whole. A missing child id is reported
 * by name in a NullPointerException. The other bindings here call this bind on their nested
 * warning_text_layout view.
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

public final class MopWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mopWarningText;

  /**
   * Same object as the root rather than a separate child, because bind sets it from rootView
   * itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView warningImage;

  private MopWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mopWarningText, @NonNull ConstraintLayout container,
      @NonNull ImageView warningImage) {
    this.rootView = rootView;
    this.mopWarningText = mopWarningText;
    this.container = container;
    this.warningImage = warningImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MopWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.mop_warning_text_view;
      TextView mopWarningText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mopWarningText == null) {
        break missingId;
      }

      // This cast runs before the image lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when warning_image_view is also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = IdResources.warning_image_view;
      ImageView warningImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (warningImage == null) {
        break missingId;
      }

      return new MopWarningBinding((ConstraintLayout) rootView, mopWarningText, container,
          warningImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
