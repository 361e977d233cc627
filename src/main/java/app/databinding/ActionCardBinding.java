/*
 * Holds typed, non-null references to the views of an action card, so callers can reach its
 * button, card, two text views and two images without looking them up by id. A subclass locates
 * the views and passes them to the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ActionCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Forwards the binding component, root and observed-field count to ViewDataBinding, then stores
   * each view reference exactly as given.
   */
  protected ActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, MaterialCardView cardView, TextView titleText,
      TextView subtitleText, AppCompatImageView iconImage, ImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
  }
}
