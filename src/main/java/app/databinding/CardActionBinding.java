/*
 * Abstract data-binding base that exposes four views of a card as final fields: a button, two text
 * views and an image. A generated subclass supplies them through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CardActionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Passes the binding component, the root and the observed-field count up to ViewDataBinding,
   * then keeps each view reference exactly as given.
   */
  protected CardActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
  }
}
