/*
 * Holds a single title text view as a final field, supplied by a concrete subclass through the
 * protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  protected TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
