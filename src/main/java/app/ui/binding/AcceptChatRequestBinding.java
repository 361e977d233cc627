/*
 * Wraps the inflated accept-chat-request layout and holds typed references to its root
 * ConstraintLayout, two buttons, a ShapeableImageView and two TextViews. inflate builds the view
 * tree and hands its root to bind, which resolves every child once, so callers read fields instead
 * of repeating findViewById. A binding is only built when all five children exist; otherwise bind
 * throws before any instance is created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.chat.res.IdResources;
import app.chat.res.LayoutResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AcceptChatRequestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the method the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final ShapeableImageView astroDisplayPhoto;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView info;

  @NonNull
  public final Button rejectButton;

  private AcceptChatRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @NonNull ShapeableImageView astroDisplayPhoto,
      @NonNull TextView heading, @NonNull TextView info, @NonNull Button rejectButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.astroDisplayPhoto = astroDisplayPhoto;
    this.heading = heading;
    this.info = info;
    this.rejectButton = rejectButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the view
   * itself; parent must be non-null when attachToParent is true, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static AcceptChatRequestBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.layout_accept_teldetra_chat_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptChatRequestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block with id still set to the failed lookup: if heading is missing,
    // accept_btn and astro_display_photo were already found, id equals IdResources.heading and the
    // message names that resource.
    missingId: {
      id = IdResources.accept_btn;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = IdResources.astro_display_photo;
      ShapeableImageView astroDisplayPhoto = ViewBindings.findChildViewById(rootView, id);
      if (astroDisplayPhoto == null) {
        break missingId;
      }

      id = IdResources.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = IdResources.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = IdResources.reject_btn;
      Button rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout surfaces as
      // ClassCastException, and only after all five children were found.
      return new AcceptChatRequestBinding((ConstraintLayout) rootView, acceptButton,
          astroDisplayPhoto, heading, info, rejectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
