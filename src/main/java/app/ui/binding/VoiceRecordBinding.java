/*
 * Binds the in-progress voice-recording strip, a LinearLayout holding an amplitude view, a delete
 * button, an elapsed-time text and a stop button. It has only bind, which ChatScreenBinding.bind
 * calls on the view found under voice_recorder_binding. A missing view here therefore fails the
 * whole chat screen bind, with this strip's id in the message.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaltedor.realtime_services.chat.widgets.AudioRecordView;

import app.chat.res.IdResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VoiceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AudioRecordView amplitudeView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView recordingTime;

  @NonNull
  public final ImageButton stopButton;

  private VoiceRecordBinding(@NonNull LinearLayout root, @NonNull AudioRecordView amplitudeView,
      @NonNull Button deleteButton, @NonNull TextView recordingTime,
      @NonNull ImageButton stopButton) {
    this.root = root;
    this.amplitudeView = amplitudeView;
    this.deleteButton = deleteButton;
    this.recordingTime = recordingTime;
    this.stopButton = stopButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * rootView must be the strip's root, since all four lookups search only beneath it.
   */
  @NonNull
  public static VoiceRecordBinding bind(@NonNull View rootView) {

    int id;
    // Leaves the block with id set to the first view that is missing
    missingId: {
      id = IdResources.amplitude_plot_View;
      AudioRecordView amplitudeView = ViewBindings.findChildViewById(rootView, id);
      if (amplitudeView == null) {
        break missingId;
      }

      // delete_voice_note is also looked up by VoiceRecordingCompleteBinding. Each search starts
      // at its own rootView, so each binding gets the delete button inside its own sub-layout.
      id = IdResources.delete_voice_note;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = IdResources.recording_time_elapsed;
      TextView recordingTime = ViewBindings.findChildViewById(rootView, id);
      if (recordingTime == null) {
        break missingId;
      }

      id = IdResources.stop_recording;
      ImageButton stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      // The LinearLayout cast is done last, after all four children were found.
      return new VoiceRecordBinding((LinearLayout) rootView, amplitudeView, deleteButton,
          recordingTime, stopButton);
    }
    // On failure the message names the strip's own id, such as stop_recording, not
    // voice_recorder_binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
