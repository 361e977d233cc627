/*
 * Abstract binding that only stores a ConstraintLayout, an icon, and three text views handed in by
 * a subclass. It has no inflate method, so instances come only from a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding2 extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView valueText;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and each view is stored in its field with
   * no check.
   */
  protected ItemInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconImage, TextView titleText, TextView descriptionText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.valueText = valueText;
  }

}
