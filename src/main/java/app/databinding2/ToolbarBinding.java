/*
 * Binds a ConstraintLayout with a back ImageView and a title TextView. bind finds both children by
 * id, in that order, and throws a NullPointerException with the resource name of the first one
 * missing. There is no inflate method, so the view must come from an enclosing layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.Id;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleText;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child can be reported by name.
    int id;
    missingId: {
      id = Id.iv_back;
      // A missing iv_back is reported even if tv_title is also absent, because the search stops at
      // the first failure.
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = Id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ToolbarBinding((ConstraintLayout) rootView, backIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
