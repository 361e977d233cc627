/*
 * Abstract binding for the thank_you_order_item_list_item layout, holding its two text views as
 * labelText and valueText for a subclass to fill. The static inflate methods load the layout with
 * no parent and return it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class OrderItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView labelText;
  @NonNull
  public final TextView valueText;

  protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount

    , TextView primaryTextTextView
    , TextView tv1
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = primaryTextTextView;
    this.valueText = tv1;
  }

 @NonNull
 public static OrderItemBinding inflate(@NonNull LayoutInflater nonNullInflater) {
  return inflate(nonNullInflater, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 @NonNull
 public static OrderItemBinding inflate(@NonNull LayoutInflater nonNullInflater, Object component) {
  // No parent and attachToRoot false, so the caller must add the returned root to a container
  // itself.
  return (OrderItemBinding) ViewDataBinding.inflateInternal(nonNullInflater, R.layout.thank_you_order_item_list_item, null, false, component);
 }

}
