/*
 * Abstract binding that keeps typed references to a CircleView avatar, three ImageViews and an
 * AppCompatTextView label. It has no inflate method, so a concrete subclass supplies the views
 * through the protected constructor, which stores each one once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class ProfileBadgeBinding extends ViewDataBinding {
  @NonNull
  public final CircleView ivAvatar;

  @NonNull
  public final ImageView ivIconOne;

  @NonNull
  public final ImageView ivIconTwo;

  @NonNull
  public final ImageView ivIconThree;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * The three ImageViews are told apart only by position.
   */
  protected ProfileBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleView ivAvatar, ImageView ivIconOne, ImageView ivIconTwo, ImageView ivIconThree,
      AppCompatTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivIconOne = ivIconOne;
    this.ivIconTwo = ivIconTwo;
    this.ivIconThree = ivIconThree;
    this.tvLabel = tvLabel;
  }
}
