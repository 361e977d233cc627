/*
 * Holds fixed references to the views of an empty-state layout: a LinearLayout container, a Lottie
 * animation view, two ImageViews and three TextViews. It declares no variables or inflate helpers;
 * the constructor only stores each resolved view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * A LottieAnimationView; nothing in this class starts or configures the animation.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  protected LottieEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LottieAnimationView animation, ImageView iconLeft, ImageView iconRight,
      TextView titleText, TextView subtitleText, TextView actionText) {
    // The local field count goes to the base class; the remaining arguments are copied in
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.animation = animation;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }
}
