/*
 * Wraps the rating bottom-sheet layout. inflate builds it from its layout resource, and bind
 * resolves ten required child views by id, among them a rating bar, a comment field, skip and
 * submit buttons, a progress bar and a Lottie success animation. Lookups run in a fixed order and
 * stop at the first missing view, which a NullPointerException reports by its resource name. On
 * success, every final field is set to a non-null view.
 */
package app.ui.binding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.chat.res.IdResources;
import app.chat.res.LayoutResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RateExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A ConstraintLayout Group. It references views elsewhere in the layout instead of containing
   * them, and its visibility is applied to each of them.
   */
  @NonNull
  public final Group buttonGroup;

  /**
   * The editable field inside commentInputLayout. Both are bound separately: text is read from
   * this field, while the Material layout around it carries the hint and error display.
   */
  @NonNull
  public final TextInputEditText commentInput;

  @NonNull
  public final TextInputLayout commentInputLayout;

  @NonNull
  public final ImageView dragIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final LottieAnimationView successAnimation;

  private RateExperienceBinding(@NonNull ConstraintLayout root, @NonNull Group buttonGroup,
      @NonNull TextInputEditText commentInput, @NonNull TextInputLayout commentInputLayout,
      @NonNull ImageView dragIndicator, @NonNull ProgressBar progressBar,
      @NonNull RatingBar ratingBar, @NonNull TextView ratingTitle,
      @NonNull MaterialButton skipButton, @NonNull MaterialButton submitButton,
      @NonNull LottieAnimationView successAnimation) {
    this.root = root;
    this.buttonGroup = buttonGroup;
    this.commentInput = commentInput;
    this.commentInputLayout = commentInputLayout;
    this.dragIndicator = dragIndicator;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.ratingTitle = ratingTitle;
    this.skipButton = skipButton;
    this.submitButton = submitButton;
    this.successAnimation = successAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Same contract as the chat screen's inflate: parent is required only when attachToParent is
   * true.
   */
  @NonNull
  public static RateExperienceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and attaching by hand keeps the returned view as the sheet's own root, which
    // bind needs because it casts that view to ConstraintLayout.
    View root = inflater.inflate(LayoutResources.zaltedor_rate_your_experience_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is expected to be the sheet layout's root, and each of the ten lookups searches
   * beneath it.
   */
  @NonNull
  public static RateExperienceBinding bind(@NonNull View rootView) {

    int id;
    // Leaves the block with id set to the first view that is missing
    missingId: {
      id = IdResources.button_group;
      Group buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = IdResources.comment_text_input_edit_text;
      TextInputEditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = IdResources.comment_text_input_layout;
      TextInputLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      id = IdResources.drag_indicator_image_view;
      ImageView dragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicator == null) {
        break missingId;
      }

      id = IdResources.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = IdResources.rate_your_conversations_rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = IdResources.rate_your_conversations_title_text_view;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = IdResources.skip_button;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = IdResources.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = IdResources.success_animation_view;
      // The typed local casts the found view, so the layout must declare a LottieAnimationView at
      // this id; any other class throws ClassCastException here.
      LottieAnimationView successAnimation = ViewBindings.findChildViewById(rootView, id);
      if (successAnimation == null) {
        break missingId;
      }

      // Constructed only after all ten lookups succeed. The ConstraintLayout cast comes last, so a
      // root of another type fails here with ClassCastException.
      return new RateExperienceBinding((ConstraintLayout) rootView, buttonGroup, commentInput,
          commentInputLayout, dragIndicator, progressBar, ratingBar, ratingTitle, skipButton,
          submitButton, successAnimation);
    }
    // For example, if the first four views are found but progress_bar is absent, id equals
    // IdResources.progress_bar here, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
