/*
 * Holds final references to a layout's action Button and two icon-and-text pairs, each an
 * AppCompatImageView with an AppCompatTextView. Every view is supplied once through the
 * constructor, and the class declares no variables, so callers work on the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileActionsBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppCompatImageView likeIcon;

  @NonNull
  public final AppCompatTextView likeText;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatTextView shareText;

  /**
   * The icon and text parameters alternate (icon, text, icon, text), so a subclass must keep that
   * order when passing views.
   */
  protected ProfileActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, AppCompatImageView likeIcon, AppCompatTextView likeText,
      AppCompatImageView shareIcon, AppCompatTextView shareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.likeIcon = likeIcon;
    this.likeText = likeText;
    this.shareIcon = shareIcon;
    this.shareText = shareText;
  }
}
