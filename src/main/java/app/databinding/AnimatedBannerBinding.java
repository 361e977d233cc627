/*
 * Abstract base that exposes final, non-null references to the views of an animated banner layout,
 * so callers reach them without lookups. A concrete subclass locates the views and passes them,
 * along with the binding component, the root and the count of observed fields, into the single
 * constructor. The class holds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class AnimatedBannerBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextView titleText;

  /**
   * Each argument is stored in the field of the same name. The two ImageViews and the two
   * CardViews share types, so swapping them in a subclass call would compile and bind the wrong
   * views.
   */
  protected AnimatedBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView imageView1, ImageView imageView2,
      CardView cardView1, MaterialButton actionButton, CardView cardView2,
      Guideline guidelineStart, Guideline guidelineEnd, TextView titleText) {
    // ViewDataBinding keeps the root and sizes its tracking of observed fields from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.cardView1 = cardView1;
    this.actionButton = actionButton;
    this.cardView2 = cardView2;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.titleText = titleText;
  }
}
