/*
 * Holds the views of a card layout with an icon, a title and a subtitle as public final fields,
 * set once by a concrete subclass through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  /**
   * textTitle and textSubtitle are both TextViews, so only argument order keeps them apart.
   * Nothing checks the views for null.
   */
  protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, CardView cardContainer, TextView textTitle, TextView textSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.cardContainer = cardContainer;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
  }
}
