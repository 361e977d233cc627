/*
 * Abstract binding that holds a title text view, a divider view and a value text view. Each is
 * assigned once by the protected constructor from a subclass that looks them up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailRowBinding extends ViewDataBinding {
  protected DetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.valueText = valueText;
  }

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView valueText;
}
