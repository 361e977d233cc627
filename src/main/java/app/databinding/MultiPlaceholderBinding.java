/*
 * Wraps an already inflated list item view that holds a single TextView label. bind(View) passes
 * the default component to the deprecated overload, which asks ViewDataBinding to bind the view
 * against the multi placeholder item layout and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MultiPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  protected MultiPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public static MultiPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiPlaceholderBinding bind(@NonNull View view, Object component) {
    return (MultiPlaceholderBinding)bind(component, view, R.layout.list_item_delegate_multi_placeholder);
  }
}
