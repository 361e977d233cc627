/*
 * Abstract data-binding base for an onboarding item. It holds an animation view, a shaped image,
 * an expandable section, a card, images, a divider and two text views. The constructor stores the
 * references in the order the concrete binding passes them. It does no lookup, inflation or
 * binding of its own, so all view wiring happens in the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout;

public abstract class OnboardingItemBase extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ShapeableImageView shapeImageView;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View dividerView;

  /**
   * The order differs from the field declarations: cardView and dividerView come before closeIcon.
   * iconView and closeIcon share the AppCompatImageView type, so passing them in the wrong order
   * compiles without error.
   */
  protected OnboardingItemBase(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ShapeableImageView shapeImageView,
      ExpandableLayout expandableLayout, FrameLayout frameLayout, ImageView imageView,
      AppCompatImageView iconView, CardView cardView, View dividerView,
      AppCompatImageView closeIcon, AppCompatTextView titleText, AppCompatTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.shapeImageView = shapeImageView;
    this.expandableLayout = expandableLayout;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.iconView = iconView;
    this.cardView = cardView;
    this.dividerView = dividerView;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }
}
