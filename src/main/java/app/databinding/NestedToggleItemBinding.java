/*
 * Binds an existing nested toggle list item view, giving typed access to its ConstraintLayout,
 * SwitchCompat, label TextView and divider View. The one-argument bind supplies the default
 * component. The deprecated two-argument bind binds the view against the nested toggle item layout
 * through ViewDataBinding and casts the result. There are no variables, so the binding only
 * provides view access.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class NestedToggleItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final TextView label;

  @NonNull
  public final View divider;

  protected NestedToggleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, SwitchCompat toggle, TextView label, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.toggle = toggle;
    this.label = label;
    this.divider = divider;
  }

  public static NestedToggleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NestedToggleItemBinding bind(@NonNull View view, Object component) {
    // The view must come from the nested toggle item layout, because the returned binding is cast
    // to this type.
    return (NestedToggleItemBinding)bind(component, view, R.layout.list_item_delegate_search_nested_toggle_item_view);
  }
}
