/*
 * Holds direct references to the image, card and container views of an image card, plus two
 * included sub-layouts exposed as their own binding objects; with no variables, callers set
 * content on these fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final EmptyViewBinding badgeView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DualImageBinding footerView;

  /**
   * Subclasses pass the views found in the inflated tree in the declared order; the included
   * layouts arrive as bindings, not raw views.
   */
  protected CardImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, MaterialCardView cardView, EmptyViewBinding badgeView,
      ConstraintLayout container, DualImageBinding footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.cardView = cardView;
    this.badgeView = badgeView;
    this.container = container;
    this.footerView = footerView;
  }
}
