/*
 * Abstract binding that holds one image and two text views. Its constructor gives the component,
 * root and field count to ViewDataBinding and stores the three views unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageWithTextsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  protected ImageWithTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
