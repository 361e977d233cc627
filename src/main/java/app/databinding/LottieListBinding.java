/*
 * Abstract binding for a list screen that combines a RecyclerView with a Lottie animation view, an
 * icon, a text view and a divider inside a ConstraintLayout; every view is a final field set once
 * by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieListBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final ConstraintLayout listLayout;

  /**
   * Stores the six views after handing the first three arguments to ViewDataBinding; subclasses
   * must pass them in this constructor order, which differs from the field order.
   */
  protected LottieListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ConstraintLayout listLayout, ImageView iconImage,
      RecyclerView itemsRecyclerView, TextView emptyText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.listLayout = listLayout;
    this.iconImage = iconImage;
    this.itemsRecyclerView = itemsRecyclerView;
    this.emptyText = emptyText;
    this.dividerView = dividerView;
  }
}
