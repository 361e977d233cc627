/*
 * Wraps an existing view tree whose root is a ConstraintLayout, exposing a back-button image and a
 * title text. Unlike the other bindings shown, it has no inflate method. Callers must obtain the
 * root themselves and pass it to bind, which returns the holder or throws naming the first missing
 * child.
 */
package app.chat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import astro.session.resources.AstroSessionViewIds;

/** View binding for a layout with a back button and a title text. */
public final class TitleBarBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleTextView;

  private TitleBarBinding(
      @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView backButton,
      @NonNull TextView titleTextView
  ) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId:
    {
      // The two lookups run back_button, then title_text_view. If both are absent, only
      // back_button is reported.
      id = AstroSessionViewIds.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = AstroSessionViewIds.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // both children were found.
      return new TitleBarBinding((ConstraintLayout) rootView, backButton, titleTextView);
    }
    // Reached only through a break, so id always holds the lookup that failed and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
