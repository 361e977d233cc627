/*
 * Holds typed references to a CardView and an ImageView for a data-binding layout; a subclass
 * passes both views to the protected constructor, which stores them once in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding4 extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  protected CardImageBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.image = image;
  }
}
