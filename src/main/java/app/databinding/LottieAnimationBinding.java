/*
 * Exposes the seven views of a layout built around an animation view, with two icons, a circular
 * avatar and two text lines, and an abstract setter for one bound variable of type UIState. The
 * protected constructor registers the component, root and local field count with ViewDataBinding
 * and then stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvara.android.utils.CircleImageView;

import app.dradevex.factory.UIState;

@SuppressWarnings({"deprecation"})
public abstract class LottieAnimationBinding extends ViewDataBinding {
  // Backing field for the animation data; nothing here assigns it, so it holds null until a
  // subclass does.
  protected UIState animationData;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected LottieAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, Guideline guideline, ImageView leftIcon, ImageView rightIcon,
      CircleImageView avatarImage, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.guideline = guideline;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setAnimationData(UIState animationData);

}
