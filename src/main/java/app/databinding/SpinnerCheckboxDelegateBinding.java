/*
 * Gives typed access to the checkbox, texts, divider and container of an already inflated
 * spinner-checkbox row. Both static methods bind an existing view to its layout instead of
 * inflating a new one.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class SpinnerCheckboxDelegateBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View divider;

  protected SpinnerCheckboxDelegateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, ConstraintLayout container, TextView title,
      TextView subtitle, View divider) {
    // Passes the first three values to ViewDataBinding and stores each view in its matching field.
    // title and subtitle share a type, so their order matters.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.divider = divider;
  }

  public static SpinnerCheckboxDelegateBinding inflate(@NonNull View root) {
    // Despite its name, this binds the given row view using the default component.
    return inflate(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerCheckboxDelegateBinding inflate(@NonNull View root,
      Object component) {
    // bind locates the binding for this view and layout id. The result is cast to this type.
    return (SpinnerCheckboxDelegateBinding)bind(component, root, R.layout.list_item_spinner_checkbox_delegate_cf_value);
  }

}
