/*
 * Binds a layout made of a RatingBar, a comment TextInputEditText inside its TextInputLayout, skip
 * and submit buttons, a ProgressBar, a LottieAnimationView and a ConstraintLayout Group. inflate
 * creates the view from its layout resource, optionally adds it to the parent, and then calls
 * bind. bind resolves ten ids in order, stops at the first absent one and throws a
 * NullPointerException that names it. Nothing here sets listeners, text or visibility; the binding
 * only hands out the views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources3.Id;
import app.resources3.Layout2;

public final class RateExperienceSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * one field can show or hide several views at once; which views it covers is decided by the
   * layout, not by this class.
   */
  @NonNull
  public final Group buttonGroup;

  /**
   * commentInput and commentLayout are looked up separately from the root, so each needs its own
   * id; finding the layout does not mean the edit text was found.
   */
  @NonNull
  public final TextInputEditText commentInput;

  @NonNull
  public final TextInputLayout commentLayout;

  @NonNull
  public final ImageView dragIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LottieAnimationView successAnimation;

  private RateExperienceSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group buttonGroup, @NonNull TextInputEditText commentInput,
      @NonNull TextInputLayout commentLayout, @NonNull ImageView dragIndicator,
      @NonNull ProgressBar progressBar, @NonNull RatingBar ratingBar, @NonNull TextView titleText,
      @NonNull MaterialButton skipButton, @NonNull MaterialButton submitButton,
      @NonNull LottieAnimationView successAnimation) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.commentInput = commentInput;
    this.commentLayout = commentLayout;
    this.dragIndicator = dragIndicator;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.skipButton = skipButton;
    this.submitButton = submitButton;
    this.successAnimation = successAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateExperienceSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the sheet's own ConstraintLayout is returned and bound, not the
    // parent.
    View root = inflater.inflate(Layout2.zaltedor_rate_your_experience_bottom_sheet_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateExperienceSheetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child can be reported by name.
    int id;
    missingId: {
      // The order of these ten steps decides which id is reported when several children are
      // missing: the first absent one in this sequence wins.
      id = Id.button_group;
      Group buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = Id.comment_text_input_edit_text;
      TextInputEditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = Id.comment_text_input_layout;
      TextInputLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = Id.drag_indicator_image_view;
      ImageView dragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicator == null) {
        break missingId;
      }

      id = Id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = Id.rate_your_conversations_rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = Id.rate_your_conversations_title_text_view;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = Id.skip_button;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = Id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = Id.success_animation_view;
      // The LottieAnimationView is looked up like any other view; bind neither starts nor
      // configures its animation.
      LottieAnimationView successAnimation = ViewBindings.findChildViewById(rootView, id);
      if (successAnimation == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups pass, so a missing child is reported before a
      // wrong root type would be.
      return new RateExperienceSheetBinding((ConstraintLayout) rootView, buttonGroup, commentInput,
          commentLayout, dragIndicator, progressBar, ratingBar, titleText, skipButton, submitButton,
          successAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
