/*
 * Exposes the views of a shimmer placeholder card. These are a root ConstraintLayout, a
 * FrameLayout, a CardView, a ShapeableImageView, a ShimmerFrameLayout and two plain Views. A
 * subclass passes them through the protected constructor. Callers reach them through the final
 * fields, for example to start or stop the shimmer effect.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShimmerCardBinding extends ViewDataBinding {

  protected ShimmerCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout rootLayout, FrameLayout frameLayout, CardView cardView,
      ShapeableImageView imageView, ShimmerFrameLayout shimmerLayout, View firstView,
      View secondView) {
    // _localFieldCount lets the parent size its observer storage for whatever fields the subclass
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    // ShimmerFrameLayout animates a highlight across its children, so code holding this field can
    // start or stop that effect.
    this.shimmerLayout = shimmerLayout;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

}
