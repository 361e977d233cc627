/*
 * Abstract binding for a multi-selection list item with a checkbox, its label and a divider. The
 * static inflate methods wrap an existing root view through ViewDataBinding.bind with the
 * list_item_delegate_multi_selection_open_to_all layout instead of inflating a new one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.gujaratishaadi.android.R;

public abstract class OpenToAllBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View divider;

  protected OpenToAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkBox, TextView textView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.textView = textView;
    this.divider = divider;
  }

  /**
   * Binds with the default component; the deprecated overload below accepts an explicit one.
   */
  @NonNull
  public static OpenToAllBinding inflate(@NonNull View root) {
    return inflate(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenToAllBinding inflate(@NonNull View root, @Nullable Object component) {
    return (OpenToAllBinding) ViewDataBinding.bind(component, root, R.layout.list_item_delegate_multi_selection_open_to_all);
  }
}
