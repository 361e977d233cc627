/*
 * Abstract data-binding class for a card layout that exposes its container, image and text views
 * as final public fields, so callers reach the views directly instead of looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView cardText;

  /**
   * Passes the first three arguments to ViewDataBinding, then stores each view; subclasses must
   * pass the layout, image and text in this parameter order, which differs from the field order.
   */
  protected CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardLayout, ImageView cardImage, TextView cardText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.cardImage = cardImage;
    this.cardText = cardText;
  }
}
