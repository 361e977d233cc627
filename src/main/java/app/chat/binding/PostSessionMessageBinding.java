/*
 * Holds direct references to the views of a post-session message layout: a FrameLayout root with a
 * card container, a message text and a time stamp. inflate builds the tree from the layout
 * resource, optionally adds it to a parent, then passes it to bind. bind finds each required child
 * by id and either builds the holder or throws on the first one missing. Every field is final, so
 * a holder stays tied to the one view tree it was built from.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import astro.session.resources.SessionChatLayoutIds;
import astro.session.resources.AstroSessionViewIds;

/** View binding for {@code astro.session.resources.SessionChatLayoutIds.layout_post_session_message}. */
public final class PostSessionMessageBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootLayout;



  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView timeStamp;

  private PostSessionMessageBinding(
      @NonNull FrameLayout rootLayout,
      @NonNull MaterialCardView container,
      @NonNull TextView textMessage,
      @NonNull TextView timeStamp
  ) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.textMessage = textMessage;
    this.timeStamp = timeStamp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }


  @NonNull
  public static PostSessionMessageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run container, then text_message, then time_stamp. If both container and time_stamp
    // are absent, only container is named in the error.
    missingId:
    {
      id = AstroSessionViewIds.container;
      MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AstroSessionViewIds.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = AstroSessionViewIds.time_stamp;
      TextView timeStamp = ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, even if all three
      // children were found.
      return new PostSessionMessageBinding((FrameLayout) rootView, container, textMessage, timeStamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PostSessionMessageBinding inflate(
      @NonNull LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
  ) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent and leaves attaching to the next step. With attachToParent true, parent must not
    // be null or addView throws.
    View root = inflater.inflate(SessionChatLayoutIds.layout_post_session_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
