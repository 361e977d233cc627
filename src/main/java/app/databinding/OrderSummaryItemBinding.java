/*
 * Abstract binding for a two-column order summary row with a label and a value text view. The
 * static inflate methods build the row from its layout and return it as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class OrderSummaryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  protected OrderSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @NonNull
  public static OrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    // Uses the default binding component, so callers do not have to supply one.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static OrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    // The cast relies on the layout resource being bound to a subclass of this class. root may be
    // null when attachToParent is false.
    return (OrderSummaryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_summary_item, root, attachToParent, component);
  }
}
