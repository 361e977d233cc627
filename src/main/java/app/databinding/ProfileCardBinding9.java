/*
 * Holds references to a card-style layout: a card and two constraint layouts, a Group, a Lottie
 * animation, an icon, title, subtitle, message and caption texts, two dividers and an action
 * button. It declares no variables or inflate methods, so it exposes only the views themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ProfileCardBinding9 extends ViewDataBinding {

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ConstraintLayout rootLayout29;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView cardContainer;

  /**
   * A ConstraintLayout Group sets visibility on all the views it references at once, so toggling
   * it shows or hides them together.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor takes the action button and message first and the caption and bottom divider
   * last; a subclass must pass views in this order.
   */
  protected ProfileCardBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, TextView messageText, ConstraintLayout rootLayout29,
      ConstraintLayout contentLayout, CardView cardContainer, Group contentGroup,
      LottieAnimationView animationView, ImageView iconImage, View dividerView, TextView titleText,
      TextView subtitleText, TextView captionText, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.messageText = messageText;
    this.rootLayout29 = rootLayout29;
    this.contentLayout = contentLayout;
    this.cardContainer = cardContainer;
    this.contentGroup = contentGroup;
    this.animationView = animationView;
    this.iconImage = iconImage;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.bottomDivider = bottomDivider;
  }
}
