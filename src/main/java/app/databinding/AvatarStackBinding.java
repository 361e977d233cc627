/*
 * Holds typed references to the five views of an avatar stack layout: a circle-clipped frame,
 * three icons and a label. The class is abstract and its constructor is protected, so a subclass
 * resolves the views and passes them in. After that, the final fields do not change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class AvatarStackBinding extends ViewDataBinding {
  @NonNull
  public final CircleView avatarCircle;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final AppCompatTextView label;

  protected AvatarStackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleView avatarCircle, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
      AppCompatTextView label) {
    // _localFieldCount tells ViewDataBinding how many observable fields it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarCircle = avatarCircle;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.label = label;
  }
}
