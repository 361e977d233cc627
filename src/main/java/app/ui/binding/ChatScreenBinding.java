/*
 * Wraps the chat screen layout and exposes its required child views as final fields, all resolved
 * once when the object is built. inflate builds the view tree from the chat screen layout resource
 * and passes it to bind. bind looks up every view by id in a fixed order and hands the three
 * embedded sub-layouts to PromotionalSessionCardBinding, VoiceRecordBinding and
 * VoiceRecordingCompleteBinding. It constructs the object only after every lookup has succeeded.
 * The first missing view stops binding with a NullPointerException that names that view's
 * resource, so a returned instance never holds a null reference.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.skydoves.transformationlayout.TransformationLayout;

import app.chat.res.IdResources;
import app.chat.res.LayoutResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatScreenBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the view it was given to
   * ConstraintLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView photo;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View background;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final FrameLayout createMessagesContainer;

  @NonNull
  public final Button endSessionButton;

  /**
   * Holds a nested binding, not a view. Its four fields come from a search beneath the sub-layout
   * found under layout_continue_session, not from a search of the whole screen.
   */
  @NonNull
  public final PromotionalSessionCardBinding layoutContinueSession;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * A ConstraintLayout Group. It references views elsewhere in the layout instead of containing
   * them, and the visibility set on it is applied to each of them.
   */
  @NonNull
  public final Group progressView;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Button sendVoiceNoteButton;

  @NonNull
  public final TransformationLayout sendVoiceNoteContainer;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final TextInputEditText textInputField;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView timeElapsed;

  @NonNull
  public final ConstraintLayout timerContainer;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView progressText;

  /**
   * Like layoutContinueSession and voiceRecordingCompleteBinding, this is a binding over an
   * embedded sub-layout. Call getRoot on it to reach that sub-layout's own top-level view.
   */
  @NonNull
  public final VoiceRecordBinding voiceRecorderBinding;

  @NonNull
  public final VoiceRecordingCompleteBinding voiceRecordingCompleteBinding;

  @NonNull
  public final TextView warningCountDown;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null. It only stores references and does no lookups of its own.
   */
  private ChatScreenBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView photo,
      @NonNull ImageView backButton, @NonNull View background, @NonNull RecyclerView chatList,
      @NonNull FrameLayout createMessagesContainer, @NonNull Button endSessionButton,
      @NonNull PromotionalSessionCardBinding layoutContinueSession,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull Group progressView,
      @NonNull Button sendButton, @NonNull Button sendVoiceNoteButton,
      @NonNull TransformationLayout sendVoiceNoteContainer, @NonNull MaterialTextView subtitle,
      @NonNull TextInputEditText textInputField, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView timeElapsed, @NonNull ConstraintLayout timerContainer,
      @NonNull MaterialTextView title, @NonNull MaterialToolbar toolbar,
      @NonNull TextView progressText, @NonNull VoiceRecordBinding voiceRecorderBinding,
      @NonNull VoiceRecordingCompleteBinding voiceRecordingCompleteBinding,
      @NonNull TextView warningCountDown) {
    this.root = root;
    this.photo = photo;
    this.backButton = backButton;
    this.background = background;
    this.chatList = chatList;
    this.createMessagesContainer = createMessagesContainer;
    this.endSessionButton = endSessionButton;
    this.layoutContinueSession = layoutContinueSession;
    this.progressIndicator = progressIndicator;
    this.progressView = progressView;
    this.sendButton = sendButton;
    this.sendVoiceNoteButton = sendVoiceNoteButton;
    this.sendVoiceNoteContainer = sendVoiceNoteContainer;
    this.subtitle = subtitle;
    this.textInputField = textInputField;
    this.textInputLayout = textInputLayout;
    this.timeElapsed = timeElapsed;
    this.timerContainer = timerContainer;
    this.title = title;
    this.toolbar = toolbar;
    this.progressText = progressText;
    this.voiceRecorderBinding = voiceRecorderBinding;
    this.voiceRecordingCompleteBinding = voiceRecordingCompleteBinding;
    this.warningCountDown = warningCountDown;
  }

  /**
   * Returns the same view that bind was given, which is the view to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, parent is dereferenced
   * to add the new view.
   */
  @NonNull
  public static ChatScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params suited to
    // parent. Attaching by hand below means the inflater never returns parent itself, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(LayoutResources.zaltedor_layout_chat_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the NullPointerException thrown by bind, and by then the
    // view may already have been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the chat screen layout's top-level view, because every lookup searches
   * beneath it. Passing a parent or sibling layout makes the first id not found fail the whole
   * bind.
   */
  @NonNull
  public static ChatScreenBinding bind(@NonNull View rootView) {

    // Reassigned before every lookup, so after a break it names exactly the view that was not
    // found.
    int id;
    // Leaves the block with id set to the first view that is missing
    missingId: {
      id = IdResources.astro_display_photo;
        // ViewBindings.findChildViewById searches the descendants of rootView and returns null
        // when nothing matches, which each null check below relies on. Assigning the result to a
        // typed local casts it, so a view of another class at this id throws ClassCastException
        // here.
        ShapeableImageView photo = ViewBindings.findChildViewById(rootView, id);
        if (photo == null) {
            break missingId;
        }
        id = IdResources.back_button;
        ImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton == null) {
            break missingId;
        }

      id = IdResources.background;
        View background = ViewBindings.findChildViewById(rootView, id);
        if (background == null) {
            break missingId;
        }

      id = IdResources.chat_list;
        RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
        if (chatList == null) {
            break missingId;
        }

      id = IdResources.create_messages_container;
        FrameLayout createMessagesContainer = ViewBindings.findChildViewById(rootView, id);
        if (createMessagesContainer == null) {
            break missingId;
        }

      id = IdResources.end_session_btn;
        Button endSessionButton = ViewBindings.findChildViewById(rootView, id);
        if (endSessionButton == null) {
            break missingId;
        }

      id = IdResources.layout_continue_session;
        View layoutContinueSession = ViewBindings.findChildViewById(rootView, id);
        if (layoutContinueSession == null) {
            break missingId;
        }
        // The card is bound as soon as it is found, so a failure inside
        // PromotionalSessionCardBinding.bind throws with the card's own missing id before any
        // later view of this screen is checked. For example, if the card lacks iv_close and
        // warning_count_down is also absent, the message names iv_close.
        PromotionalSessionCardBinding binding_layoutContinueSession = PromotionalSessionCardBinding.bind(layoutContinueSession);

      id = IdResources.progress_indicator;
        CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
        if (progressIndicator == null) {
            break missingId;
        }

      id = IdResources.progress_view;
        Group progressView = ViewBindings.findChildViewById(rootView, id);
        if (progressView == null) {
            break missingId;
        }

      id = IdResources.send_btn;
        Button sendButton = ViewBindings.findChildViewById(rootView, id);
        if (sendButton == null) {
            break missingId;
        }

      id = IdResources.send_voice_note;
        Button sendVoiceNoteButton = ViewBindings.findChildViewById(rootView, id);
        if (sendVoiceNoteButton == null) {
            break missingId;
        }

      id = IdResources.send_voice_note_container;
        TransformationLayout sendVoiceNoteContainer = ViewBindings.findChildViewById(rootView, id);
        if (sendVoiceNoteContainer == null) {
            break missingId;
        }

      id = IdResources.subtitle;
        MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
        if (subtitle == null) {
            break missingId;
        }

      id = IdResources.text_input_field;
        TextInputEditText textInputField = ViewBindings.findChildViewById(rootView, id);
        if (textInputField == null) {
            break missingId;
        }

      id = IdResources.text_input_layout;
        TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
        if (textInputLayout == null) {
            break missingId;
        }

      id = IdResources.time_elapsed;
        TextView timeElapsed = ViewBindings.findChildViewById(rootView, id);
        if (timeElapsed == null) {
            break missingId;
        }

      id = IdResources.timer_container;
        ConstraintLayout timerContainer = ViewBindings.findChildViewById(rootView, id);
        if (timerContainer == null) {
            break missingId;
        }

      id = IdResources.title;
        MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            break missingId;
        }

      id = IdResources.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            break missingId;
        }

      id = IdResources.tv_progress;
        TextView progressText = ViewBindings.findChildViewById(rootView, id);
        if (progressText == null) {
            break missingId;
        }

      id = IdResources.voice_recorder_binding;
        View voiceRecorderBinding = ViewBindings.findChildViewById(rootView, id);
        if (voiceRecorderBinding == null) {
            break missingId;
        }
        // Same pattern for the recorder sub-layout: its four views must all exist before the
        // lookups for the recording-complete panel and the warning text run.
        VoiceRecordBinding binding_voiceRecorderBinding = VoiceRecordBinding.bind(voiceRecorderBinding);

      id = IdResources.voice_recording_complete_binding;
        View voiceRecordingCompleteBinding = ViewBindings.findChildViewById(rootView, id);
        if (voiceRecordingCompleteBinding == null) {
            break missingId;
        }
        // VoiceRecordingCompleteBinding also looks up progress_indicator, but its search starts at
        // this sub-layout's root, so it can only return a view inside that panel.
        VoiceRecordingCompleteBinding binding_voiceRecordingCompleteBinding = VoiceRecordingCompleteBinding.bind(voiceRecordingCompleteBinding);

      id = IdResources.warning_count_down;
        TextView warningCountDown = ViewBindings.findChildViewById(rootView, id);
        if (warningCountDown == null) {
            break missingId;
        }

      // Reached only when all 23 lookups have succeeded. The ConstraintLayout cast comes last, so
      // a root of another type throws ClassCastException only after every child was found.
      return new ChatScreenBinding((ConstraintLayout) rootView, photo, backButton, background,
          chatList, createMessagesContainer, endSessionButton, binding_layoutContinueSession,
          progressIndicator, progressView, sendButton, sendVoiceNoteButton, sendVoiceNoteContainer,
          subtitle, textInputField, textInputLayout, timeElapsed, timerContainer, title, toolbar,
          progressText, binding_voiceRecorderBinding, binding_voiceRecordingCompleteBinding,
          warningCountDown);
    }
    // Resolved only on failure. getResourceName gives the full name in package:type/entry form, so
    // a missing back button yields a name ending in id/back_button, which the message below
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers can never receive a partly bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
