/*
 * Binds a recipient voice note layout, a FrameLayout root with eight required children. These are
 * a card container, a picture, a circular progress indicator, a duration text, pause and play
 * buttons, a Media3 DefaultTimeBar and a time stamp. inflate creates the tree from the layout
 * resource, optionally attaches it, and calls bind. bind checks the children one by one and builds
 * a holder whose final fields point at them. Callers then drive playback state through these
 * views; this class only finds them and does nothing more.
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
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import astro.session.resources.SessionChatLayoutIds;
import astro.session.resources.AstroSessionViewIds;

/** View binding for {@code astro.session.resources.SessionChatLayoutIds.layout_recipient_voice_note}. */
public final class RecipientVoiceNoteBinding implements ViewBinding {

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
  public final DefaultTimeBar timeBar;

  @NonNull
  public final TextView timeStamp;

  private RecipientVoiceNoteBinding(
      @NonNull FrameLayout rootLayout,
      @NonNull MaterialCardView container,
      @NonNull ImageView displayPic,
      @NonNull CircularProgressIndicator downloadIndicator,
      @NonNull TextView duration,
      @NonNull ImageButton pauseButton,
      @NonNull ImageButton playButton,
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
    this.timeBar = timeBar;
    this.timeStamp = timeStamp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }


  @NonNull
  public static RecipientVoiceNoteBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The eight lookups run in a fixed order: container, display_pic, download_indicator,
    // duration, pause, play, time_bar, time_stamp. If pause and time_bar were both missing, id
    // would hold pause when the break fires, so only pause is reported.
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

      // The ids pause and play fill the fields pauseButton and playButton. When tracing an error
      // message back to a field, search by the id name, not the field name.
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

      // The variable is typed as DefaultTimeBar, so the view with id time_bar must be that Media3
      // class or a subclass. Otherwise the assignment fails with ClassCastException, not with the
      // missing-view error.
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

      // Every argument is non-null at this point, which keeps the constructor's NonNull contract.
      // The root cast throws if the layout's top element is not a FrameLayout.
      return new RecipientVoiceNoteBinding((FrameLayout) rootView, container, displayPic,
          downloadIndicator, duration, pauseButton, playButton, timeBar, timeStamp);
    }
    // Runs only after a break, so id is always assigned here and names the single lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecipientVoiceNoteBinding inflate(
      @NonNull LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
  ) {
    // Inflated with attach false so the returned View is the layout's own root. It is attached by
    // hand only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(SessionChatLayoutIds.layout_recipient_voice_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
