/*
 * Keeps final references to a circle-shaped badge view, three image views and a count text. A
 * subclass sets all five once, through the protected constructor, and they never change
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.CircleView;

@SuppressWarnings("unchecked")
public abstract class CircleBadgeBinding extends ViewDataBinding {
  @NonNull
  public final CircleView badgeCircle;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final ImageView topLeftImage;

  @NonNull
  public final ImageView topRightImage;

  /**
   * The three ImageView parameters come top-left, top-right, then bottom. Passing two of them in
   * swapped positions still compiles but wires the wrong view to a field.
   */
  protected CircleBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleView badgeCircle, ImageView topLeftImage, ImageView topRightImage,
      ImageView bottomImage, AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeCircle = badgeCircle;
    this.topLeftImage = topLeftImage;
    this.topRightImage = topRightImage;
    this.bottomImage = bottomImage;
    this.countText = countText;
  }
}
