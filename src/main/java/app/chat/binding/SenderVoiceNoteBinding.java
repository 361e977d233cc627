/*
 * Binds a sender voice note layout, a FrameLayout root with nine required children. These are a
 * card container, a picture, a circular progress indicator, a duration text, pause and play
 * buttons, a tick-mark image, a Media3 DefaultTimeBar and a time stamp. It holds the recipient
 * voice note's children plus tick_mark. inflate creates the tree from the layout resource,
 * attaches it on request and calls bind. bind checks every child by id and builds a holder of
 * final references, or throws on the first one absent. The class holds references only; all
 * playback and display logic lives with its callers.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import astro.session.resources.SessionChatLayoutIds;
import astro.session.resources.AstroSessionViewIds;

/** View binding for {@code astro.session.resources.SessionChatLayoutIds.layout_sender_voice_note}. */
public final class SenderVoiceNoteBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootLayout;



  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final ImageView displayPic;

  @NonNull
  public final CircularProgressIndicator downloadIndicator;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageButton pauseButton;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final AppCompatImageView tickMark;

  @NonNull
  public final DefaultTimeBar timeBar;

  @NonNull
  public final TextView timeStamp;

  private SenderVoiceNoteBinding(
      @NonNull FrameLayout rootLayout,
      @NonNull MaterialCardView container,
      @NonNull ImageView displayPic,
      @NonNull CircularProgressIndicator downloadIndicator,
      @NonNull TextView duration,
      @NonNull ImageButton pauseButton,
      @NonNull ImageButton playButton,
      @NonNull AppCompatImageView tickMark,
      @NonNull DefaultTimeBar timeBar,
      @NonNull TextView timeStamp
  ) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.displayPic = displayPic;
    this.downloadIndicator = downloadIndicator;
    this.duration = duration;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.tickMark = tickMark;
    this.timeBar = timeBar;
    this.timeStamp = timeStamp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }


  @NonNull
  public static SenderVoiceNoteBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Nine lookups run in a fixed order. tick_mark sits between play and time_bar, so a layout
    // missing both tick_mark and time_stamp reports tick_mark.
    missingId:
    {
      id = AstroSessionViewIds.container;
      MaterialCardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = AstroSessionViewIds.display_pic;
      ImageView displayPic = ViewBindings.findChildViewById(rootView, id);
      if (displayPic == null) {
        break missingId;
      }

      id = AstroSessionViewIds.download_indicator;
      CircularProgressIndicator downloadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (downloadIndicator == null) {
        break missingId;
      }

      id = AstroSessionViewIds.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // The ids pause and play map to the fields pauseButton and playButton. An error naming pause
      // refers to pauseButton.
      id = AstroSessionViewIds.pause;
      ImageButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = AstroSessionViewIds.play;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // Unlike the recipient voice note binding, this one requires a tick_mark image. A layout
      // without one fails here.
      id = AstroSessionViewIds.tick_mark;
      AppCompatImageView tickMark = ViewBindings.findChildViewById(rootView, id);
      if (tickMark == null) {
        break missingId;
      }

      // The found view must be a DefaultTimeBar or a subclass. Any other type with this id fails
      // with ClassCastException instead of the missing-view error.
      id = AstroSessionViewIds.time_bar;
      DefaultTimeBar timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = AstroSessionViewIds.time_stamp;
      TextView timeStamp = ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast throws if the layout's top
      // element is not a FrameLayout.
      return new SenderVoiceNoteBinding((FrameLayout) rootView, container, displayPic,
          downloadIndicator, duration, pauseButton, playButton, tickMark, timeBar, timeStamp);
    }
    // Runs only after a break, so id is always set and identifies the single lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SenderVoiceNoteBinding inflate(
      @NonNull LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
  ) {
    // Inflated with attach false so that inflate returns the layout's own root. Attaching happens
    // by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(SessionChatLayoutIds.layout_sender_voice_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
