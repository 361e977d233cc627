/*
 * Abstract base for a layout with an avatar image, a badge image and a caption text view, each
 * exposed as a final field, plus a name string that subclasses set through setName.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final AppCompatTextView captionText;

  /**
   * Protected so a subclass's setName can store it; nothing in this class reads it.
   */
  protected String nameText;

  protected AvatarTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarView, ImageView badgeView, AppCompatTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.captionText = captionText;
  }

  public abstract void setName(String nameText);
}
