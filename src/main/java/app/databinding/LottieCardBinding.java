/*
 * Holds the views of a card built around a Lottie animation, with two images, a close button and a
 * button row placed between two guidelines. statusView is itself a binding for an included layout,
 * so its views are reached through that object. A subclass resolves every view and passes them to
 * the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieCardBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final CardView cardView;

  /**
   * This is a nested binding, not a View. Update the included layout through this object's own
   * fields and methods.
   */
  @NonNull
  public final FenteRioEventItemBinding statusView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * The two ImageView and the two Guideline parameters share types. A swapped pair still compiles,
   * so a subclass must keep this order.
   */
  protected LottieCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView primaryImage, ImageView secondaryImage,
      CardView cardView, FenteRioEventItemBinding statusView, Guideline startGuideline,
      Guideline endGuideline, AppCompatImageView closeButton, LinearLayout buttonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.cardView = cardView;
    this.statusView = statusView;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.closeButton = closeButton;
    this.buttonContainer = buttonContainer;
  }
}
