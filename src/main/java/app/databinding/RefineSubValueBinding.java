/*
 * Gives typed access to a checkbox and its label in a refine list item. Its static inflate methods
 * don't inflate anything: they take an existing view and bind it against the list item layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class RefineSubValueBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView label;

  protected RefineSubValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.label = label;
  }

  public static RefineSubValueBinding inflate(@NonNull View view) {
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefineSubValueBinding inflate(@NonNull View view, Object component) {
    // Passes the layout id together with the view to bind. The cast requires the resulting binding
    // to extend this class.
    return (RefineSubValueBinding)bind(component, view, R.layout.list_item_delegate_refine_sub_value);
  }
}
