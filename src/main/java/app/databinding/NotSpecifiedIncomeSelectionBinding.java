/*
 * Wraps an already inflated view that holds a material check box, exposing the check box and
 * offering bind methods instead of inflate ones. bind looks up the binding for the view against
 * the layout id and casts it to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.gujaratishaadi.android.R;

public abstract class NotSpecifiedIncomeSelectionBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCheckBox checkBox;

  protected NotSpecifiedIncomeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public static NotSpecifiedIncomeSelectionBinding bind(@NonNull View root) {
    // Uses the default binding component, so callers pass only the view.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotSpecifiedIncomeSelectionBinding bind(@NonNull View root,
      Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (NotSpecifiedIncomeSelectionBinding)bind(component, root, R.layout.list_item_delegate_include_not_specified_income_selection);
  }
}
