/*
 * Binds the video session screen: a ConstraintLayout root with nineteen child references covering
 * the name and call duration texts, back, end, mute, speaker and video controls, a progress
 * indicator group, background and overlay views, a countdown text and a nested binding for an
 * included layout. inflate builds the tree and passes its root to bind, which looks up each child
 * in a fixed order and delegates the included layout to PromotionalSessionBinding.bind. The
 * constructor runs only when every lookup succeeds, so each public field is non-null on a returned
 * instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.chat.res.IdResources;
import app.chat.res.LayoutResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoSessionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView astroNameText;

  @NonNull
  public final ImageView backButton;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * endButtonImage and translucentLayer.
   */
  @NonNull
  public final View background;

  @NonNull
  public final LinearLayout callDurationLayout;

  @NonNull
  public final TextView callDurationText;

  @NonNull
  public final View endButtonImage;

  @NonNull
  public final TextView endButtonTitle;

  /**
   * Holds a nested binding rather than a view; its root and children come from
   * PromotionalSessionBinding.bind on the included view.
   */
  @NonNull
  public final PromotionalSessionBinding continueSessionLayout;

  /**
   * The mute, speaker and video controls are MaterialCheckBox instances, so each carries a checked
   * state alongside its own title TextView.
   */
  @NonNull
  public final MaterialCheckBox muteButton;

  @NonNull
  public final TextView muteButtonTitle;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * A ConstraintLayout Group helper; visibility set on it applies to the views it references,
   * which the layout defines rather than this class.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final MaterialCheckBox speakerButton;

  @NonNull
  public final TextView speakerButtonTitle;

  @NonNull
  public final View translucentLayer;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final MaterialCheckBox videoButton;

  @NonNull
  public final TextView videoButtonTitle;

  /**
   * Like every field here it is final and set once in the constructor; a freshly inflated layout
   * needs a new bind call.
   */
  @NonNull
  public final TextView warningCountDown;

  private VideoSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView astroNameText, @NonNull ImageView backButton, @NonNull View background,
      @NonNull LinearLayout callDurationLayout, @NonNull TextView callDurationText,
      @NonNull View endButtonImage, @NonNull TextView endButtonTitle,
      @NonNull PromotionalSessionBinding continueSessionLayout, @NonNull MaterialCheckBox muteButton,
      @NonNull TextView muteButtonTitle, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull Group progressGroup, @NonNull MaterialCheckBox speakerButton,
      @NonNull TextView speakerButtonTitle, @NonNull View translucentLayer,
      @NonNull TextView progressText, @NonNull MaterialCheckBox videoButton,
      @NonNull TextView videoButtonTitle, @NonNull TextView warningCountDown) {
    this.rootView = rootView;
    this.astroNameText = astroNameText;
    this.backButton = backButton;
    this.background = background;
    this.callDurationLayout = callDurationLayout;
    this.callDurationText = callDurationText;
    this.endButtonImage = endButtonImage;
    this.endButtonTitle = endButtonTitle;
    this.continueSessionLayout = continueSessionLayout;
    this.muteButton = muteButton;
    this.muteButtonTitle = muteButtonTitle;
    this.progressIndicator = progressIndicator;
    this.progressGroup = progressGroup;
    this.speakerButton = speakerButton;
    this.speakerButtonTitle = speakerButtonTitle;
    this.translucentLayer = translucentLayer;
    this.progressText = progressText;
    this.videoButton = videoButton;
    this.videoButtonTitle = videoButtonTitle;
    this.warningCountDown = warningCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parentless overload exists; the inflater gets false so bind receives the layout's own root,
   * and attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static VideoSessionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.zaltedor_video_session_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSessionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = IdResources.astro_name_text_view;
      TextView astroNameText = ViewBindings.findChildViewById(rootView, id);
      if (astroNameText == null) {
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

      id = IdResources.call_duration_linear_layout;
      LinearLayout callDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (callDurationLayout == null) {
        break missingId;
      }

      id = IdResources.call_duration_text_view;
      TextView callDurationText = ViewBindings.findChildViewById(rootView, id);
      if (callDurationText == null) {
        break missingId;
      }

      // Looked up as plain View, so any view type under this id satisfies the binding.
      id = IdResources.end_button_image_view;
      View endButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (endButtonImage == null) {
        break missingId;
      }

      id = IdResources.end_button_title_text_view;
      TextView endButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (endButtonTitle == null) {
        break missingId;
      }

      // The included layout is checked by id here first, so a missing include is reported with
      // this class's own message.
      id = IdResources.layout_continue_session;
      View continueSessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueSessionLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it throws propagates unchanged and
      // hides later missing children, such as a missing mute button.
      PromotionalSessionBinding binding_continueSessionLayout = PromotionalSessionBinding.bind(continueSessionLayout);

      id = IdResources.mute_button_image_view;
      MaterialCheckBox muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = IdResources.mute_button_title_text_view;
      TextView muteButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (muteButtonTitle == null) {
        break missingId;
      }

      id = IdResources.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Trace: if progress_view is missing, the eleven earlier lookups including the include have
      // succeeded, id equals IdResources.progress_view and the thrown message names that resource.
      id = IdResources.progress_view;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = IdResources.speaker_button_image_view;
      MaterialCheckBox speakerButton = ViewBindings.findChildViewById(rootView, id);
      if (speakerButton == null) {
        break missingId;
      }

      id = IdResources.speaker_button_title_text_view;
      TextView speakerButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (speakerButtonTitle == null) {
        break missingId;
      }

      id = IdResources.translucent_layer;
      View translucentLayer = ViewBindings.findChildViewById(rootView, id);
      if (translucentLayer == null) {
        break missingId;
      }

      id = IdResources.tv_progress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = IdResources.video_button_image_view;
      MaterialCheckBox videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      id = IdResources.video_button_title_text_view;
      TextView videoButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoButtonTitle == null) {
        break missingId;
      }

      id = IdResources.warning_count_down;
      TextView warningCountDown = ViewBindings.findChildViewById(rootView, id);
      if (warningCountDown == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces as ClassCastException only after
      // all nineteen lookups succeed.
      return new VideoSessionBinding((ConstraintLayout) rootView, astroNameText, backButton,
          background, callDurationLayout, callDurationText, endButtonImage, endButtonTitle,
          binding_continueSessionLayout, muteButton, muteButtonTitle, progressIndicator,
          progressGroup, speakerButton, speakerButtonTitle, translucentLayer, progressText,
          videoButton, videoButtonTitle, warningCountDown);
    }
    // getResourceName yields the package-qualified name for the last assigned id, so the message
    // identifies which of the nineteen children stopped binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
