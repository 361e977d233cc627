/*
 * Holds typed references to the views of the calling-screen layout, found once by ID so callers
 * need not look them up again. inflate() creates the layout and hands its root to bind(), which
 * looks up seventeen child views in a fixed order. bind() also wraps the continue-session child in
 * its own PromotionalSessionBinding, then either builds the binding or throws naming the first
 * missing ID. All fields are final and set only by the private constructor, so an existing
 * instance never lacks a view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.chat.res.IdResources;
import app.chat.res.LayoutResources;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CallingFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed through getRoot() as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View background;

  @NonNull
  public final TextView callTitleText;

  @NonNull
  public final ShapeableImageView callerProfileImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View endButtonImage;

  @NonNull
  public final TextView endButtonTitle;

  /**
   * A nested binding rather than a plain View: bind() wraps the included layout so its children
   * are reachable through this field.
   */
  @NonNull
  public final PromotionalSessionBinding continueSessionLayout;

  @NonNull
  public final MaterialCheckBox muteButton;

  @NonNull
  public final TextView muteButtonTitle;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * A ConstraintLayout Group, which changes the visibility of the views it references as a unit.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final View speakerButtonImage;

  @NonNull
  public final TextView speakerButtonTitle;

  @NonNull
  public final TextView timeElapsed;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView warningCountDown;

  /**
   * Private so that instances come only from bind(), after every lookup has succeeded.
   */
  private CallingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull View background, @NonNull TextView callTitleText,
      @NonNull ShapeableImageView callerProfileImage, @NonNull View dividerView,
      @NonNull View endButtonImage, @NonNull TextView endButtonTitle,
      @NonNull PromotionalSessionBinding continueSessionLayout, @NonNull MaterialCheckBox muteButton,
      @NonNull TextView muteButtonTitle, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull Group progressGroup, @NonNull View speakerButtonImage,
      @NonNull TextView speakerButtonTitle, @NonNull TextView timeElapsed,
      @NonNull TextView progressText, @NonNull TextView warningCountDown) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.background = background;
    this.callTitleText = callTitleText;
    this.callerProfileImage = callerProfileImage;
    this.dividerView = dividerView;
    this.endButtonImage = endButtonImage;
    this.endButtonTitle = endButtonTitle;
    this.continueSessionLayout = continueSessionLayout;
    this.muteButton = muteButton;
    this.muteButtonTitle = muteButtonTitle;
    this.progressIndicator = progressIndicator;
    this.progressGroup = progressGroup;
    this.speakerButtonImage = speakerButtonImage;
    this.speakerButtonTitle = speakerButtonTitle;
    this.timeElapsed = timeElapsed;
    this.progressText = progressText;
    this.warningCountDown = warningCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attachment is done separately below.
    // This way attachToParent alone decides attachment, while the root still gets its sizing from
    // the parent.
    View root = inflater.inflate(LayoutResources.zaltedor_fragment_calling, parent, false);
    // With attachToParent true, a null parent fails at addView; pass false when there is no
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallingFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID just searched, so
    // the code after the block knows which view was missing. Reaching the return inside means
    // every lookup succeeded.
    missingId: {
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

      id = IdResources.call_title_text_view;
      TextView callTitleText = ViewBindings.findChildViewById(rootView, id);
      if (callTitleText == null) {
        break missingId;
      }

      id = IdResources.caller_profile_picture_image_view;
      ShapeableImageView callerProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (callerProfileImage == null) {
        break missingId;
      }

      id = IdResources.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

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

      id = IdResources.layout_continue_session;
      // Typed as plain View because the included layout is turned into its own binding on the next
      // step.
      View continueSessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueSessionLayout == null) {
        break missingId;
      }
      // Only the include itself is checked here; any failure inside the included layout is left to
      // PromotionalSessionBinding.bind, and it happens before the later lookups below run.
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

      id = IdResources.progress_view;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = IdResources.speaker_button_image_view;
      View speakerButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (speakerButtonImage == null) {
        break missingId;
      }

      id = IdResources.speaker_button_title_text_view;
      TextView speakerButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (speakerButtonTitle == null) {
        break missingId;
      }

      id = IdResources.time_elapsed;
      TextView timeElapsed = ViewBindings.findChildViewById(rootView, id);
      if (timeElapsed == null) {
        break missingId;
      }

      id = IdResources.tv_progress;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = IdResources.warning_count_down;
      TextView warningCountDown = ViewBindings.findChildViewById(rootView, id);
      if (warningCountDown == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new CallingFragmentBinding((ConstraintLayout) rootView, backButton, background,
          callTitleText, callerProfileImage, dividerView, endButtonImage, endButtonTitle,
          binding_continueSessionLayout, muteButton, muteButtonTitle, progressIndicator,
          progressGroup, speakerButtonImage, speakerButtonTitle, timeElapsed, progressText,
          warningCountDown);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the view,
    // such as one ending in id/back_button, rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, the lookup order above decides which ID is reported: only
    // the first one is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
