/*
 * Binds the finished voice-note panel, a LinearLayout with delete, play, pause and submit
 * controls, a circular progress indicator, a Media3 DefaultTimeBar and a total-time text.
 * ChatScreenBinding.bind passes it the view found under voice_recording_complete_binding after the
 * recorder strip has bound. Any missing view here stops the chat screen bind with this panel's id
 * in the exception. Lookups run in the order shown and stop at the first absence.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.DefaultTimeBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.chat.res.IdResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VoiceRecordingCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button deleteButton;

  /**
   * pauseButton and playButton are distinct views with distinct ids, and both must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final ImageButton pauseButton;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * The scrubber view from the Media3 UI library. Binding it here only stores the reference and
   * does not connect it to any player.
   */
  @NonNull
  public final DefaultTimeBar timeBar;

  @NonNull
  public final TextView totalRecordingTime;

  private VoiceRecordingCompleteBinding(@NonNull LinearLayout root,
      @NonNull Button deleteButton, @NonNull ImageButton pauseButton,
      @NonNull ImageButton playButton, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull MaterialButton submitButton, @NonNull DefaultTimeBar timeBar,
      @NonNull TextView totalRecordingTime) {
    this.root = root;
    this.deleteButton = deleteButton;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.progressIndicator = progressIndicator;
    this.submitButton = submitButton;
    this.timeBar = timeBar;
    this.totalRecordingTime = totalRecordingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VoiceRecordingCompleteBinding bind(@NonNull View rootView) {

    int id;
    // Leaves the block with id set to the first view that is missing
    missingId: {
      id = IdResources.delete_voice_note;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = IdResources.pause;
      ImageButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = IdResources.play;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // progress_indicator is also looked up by the chat screen, but this search runs only beneath
      // the panel's root, so it can only return a view inside this panel.
      id = IdResources.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = IdResources.submit_voice_note;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = IdResources.time_bar;
      DefaultTimeBar timeBar = ViewBindings.findChildViewById(rootView, id);
      if (timeBar == null) {
        break missingId;
      }

      id = IdResources.total_recording_time;
      TextView totalRecordingTime = ViewBindings.findChildViewById(rootView, id);
      if (totalRecordingTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The LinearLayout cast runs last, so a
      // different root type fails here with ClassCastException.
      return new VoiceRecordingCompleteBinding((LinearLayout) rootView, deleteButton, pauseButton,
          playButton, progressIndicator, submitButton, timeBar, totalRecordingTime);
    }
    // For example, if delete_voice_note and pause are found but play is not, id still equals
    // IdResources.play here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
