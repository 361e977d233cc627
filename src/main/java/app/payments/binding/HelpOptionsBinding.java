/*
 * Binds the views of a help panel whose root is a ConstraintLayout: an animation view, a chat
 * button, heading and description text, and several images. The static bind method is the only way
 * to build an instance, since the constructor is private. It looks up ten required views by ID
 * under the given root, one after another in a fixed order. It returns a binding holding all ten
 * plus the root, or throws a NullPointerException naming the first view it could not find. The
 * fields are final, so a binding always refers to the views it was built from.
 */
package app.payments.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class HelpOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Animation view from the Lottie library; bind requires it like every other view here.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView browserDescriptionTextView;

  @NonNull
  public final ImageView browserImageView;

  @NonNull
  public final Button chatNowButton;

  @NonNull
  public final ImageView dividerImageView;

  @NonNull
  public final TextView emailDescriptionTextView;

  @NonNull
  public final ImageView emailImageView;

  @NonNull
  public final TextView headingTextView;

  @NonNull
  public final TextView needHelpTextView;

  @NonNull
  public final ImageView topIndicatorImageView;

  /**
   * Private, so every field is set only from views that bind has already checked for null.
   */
  private HelpOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull TextView browserDescriptionTextView, @NonNull ImageView browserImageView,
      @NonNull Button chatNowButton, @NonNull ImageView dividerImageView,
      @NonNull TextView emailDescriptionTextView, @NonNull ImageView emailImageView,
      @NonNull TextView headingTextView, @NonNull TextView needHelpTextView,
      @NonNull ImageView topIndicatorImageView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.browserDescriptionTextView = browserDescriptionTextView;
    this.browserImageView = browserImageView;
    this.chatNowButton = chatNowButton;
    this.dividerImageView = dividerImageView;
    this.emailDescriptionTextView = emailDescriptionTextView;
    this.emailImageView = emailImageView;
    this.headingTextView = headingTextView;
    this.needHelpTextView = needHelpTextView;
    this.topIndicatorImageView = topIndicatorImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Later lookups run only if every earlier one succeeded, so when several views are missing only
   * the first in this order is reported.
   */
  @NonNull
  public static HelpOptionsBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves the block with id naming that view; the return at the end
    // of the block runs only when all ten were found.
    missingId: {
      id = app.payment.res2.ViewIds.animation_view;
      // findChildViewById searches below rootView and returns the view cast to the declared type;
      // a view with this ID but another class fails with ClassCastException at this assignment.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.browser_description_text_view;
      TextView browserDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (browserDescriptionTextView == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.browser_image_view;
      ImageView browserImageView = ViewBindings.findChildViewById(rootView, id);
      if (browserImageView == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.chat_now_button;
      // Declared as a plain Button, so any Button subclass under this ID is accepted.
      Button chatNowButton = ViewBindings.findChildViewById(rootView, id);
      if (chatNowButton == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.divider_image_view;
      ImageView dividerImageView = ViewBindings.findChildViewById(rootView, id);
      if (dividerImageView == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.email_description_text_view;
      TextView emailDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailDescriptionTextView == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.email_image_view;
      ImageView emailImageView = ViewBindings.findChildViewById(rootView, id);
      if (emailImageView == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.heading_text_view;
      TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.need_help_text_view;
      TextView needHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (needHelpTextView == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.top_indicator_image_view;
      ImageView topIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (topIndicatorImageView == null) {
        break missingId;
      }

      // The root itself is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new HelpOptionsBinding((ConstraintLayout) rootView, animationView,
          browserDescriptionTextView, browserImageView, chatNowButton, dividerImageView,
          emailDescriptionTextView, emailImageView, headingTextView, needHelpTextView,
          topIndicatorImageView);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null; getResourceName
    // resolves it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
