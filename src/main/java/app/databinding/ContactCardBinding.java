/*
 * Abstract binding that stores an AppCompatImageView, an ImageView, a divider view, a title
 * TextView and a CardView from one layout; it has no inflate helpers or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ContactCardBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView cardView;

  protected ContactCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, ImageView iconView, View divider, TextView titleText,
      CardView cardView) {
    // Every view reference is final and assigned only here, so a subclass must pass all five at
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.iconView = iconView;
    this.divider = divider;
    this.titleText = titleText;
    this.cardView = cardView;
  }
}
