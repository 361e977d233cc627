/*
 * Holds the views of a circular avatar layout as public final fields for a concrete subclass to
 * fill, with a CircleView as the shaped container. The constructor forwards the component, root
 * and observable count to ViewDataBinding and stores each view as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class CircleAvatarBinding2 extends ViewDataBinding {
  @NonNull
  public final CircleView avatarCircle;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final AppCompatTextView textBadge;

  protected CircleAvatarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CircleView avatarCircle, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      AppCompatTextView textBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarCircle = avatarCircle;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.textBadge = textBadge;
  }
}
