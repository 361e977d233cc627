/*
 * Binds a sender text message layout: a FrameLayout root with a card container, a message text, a
 * tick-mark image and a time stamp. It matches the recipient text message binding except for the
 * extra AppCompatImageView with id tick_mark. inflate creates the tree and passes it to bind. bind
 * checks the four children in order and returns a holder with final references, or throws naming
 * the first missing id.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import astro.session.resources.SessionChatLayoutIds;
import astro.session.resources.AstroSessionViewIds;

/** View binding for {@code astro.session.resources.SessionChatLayoutIds.layout_sender_text_message}. */
public final class SenderTextMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final AppCompatImageView tickMark;

  @NonNull
  public final TextView timeStamp;

  private SenderTextMessageBinding(
      @NonNull FrameLayout rootLayout,
      @NonNull MaterialCardView container,
      @NonNull TextView textMessage,
      @NonNull AppCompatImageView tickMark,
      @NonNull TextView timeStamp
  ) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.textMessage = textMessage;
    this.tickMark = tickMark;
    this.timeStamp = timeStamp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }


  @NonNull
  public static SenderTextMessageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Four lookups run in order: container, text_message, tick_mark, time_stamp. For a layout that
    // lacks tick_mark, id holds tick_mark when the error is raised.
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

      // The tick mark is required, so a layout variant without it fails here even if the other
      // three views exist.
      id = AstroSessionViewIds.tick_mark;
      AppCompatImageView tickMark = ViewBindings.findChildViewById(rootView, id);
      if (tickMark == null) {
        break missingId;
      }

      id = AstroSessionViewIds.time_stamp;
      TextView timeStamp = ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      // All four children are non-null here. The cast on the root throws ClassCastException if it
      // is not a FrameLayout.
      return new SenderTextMessageBinding((FrameLayout) rootView, container, textMessage, tickMark, timeStamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name of id, so it always names the failing view and
    // never shows a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SenderTextMessageBinding inflate(
      @NonNull LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
  ) {
    // Inflated detached and added only when attachToParent is true, so the same root reaches bind
    // in both cases.
    View root = inflater.inflate(SessionChatLayoutIds.layout_sender_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
