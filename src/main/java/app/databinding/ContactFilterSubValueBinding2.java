/*
 * Abstract binding for a contact filter sub-value list item that exposes its checkbox and holds a
 * ContactFilterSubValueModel received through the abstract setSubValueModel. The static bind
 * methods attach a binding to a view already inflated from
 * list_item_delegate_contact_filter_sub_value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel;

public abstract class ContactFilterSubValueBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * No code in this class assigns it, so it stays null until a subclass's setSubValueModel sets
   * it.
   */
  protected ContactFilterSubValueModel model;

  protected ContactFilterSubValueBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setSubValueModel(ContactFilterSubValueModel model);

  public static ContactFilterSubValueBinding2 bind(@NonNull View view) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has installed a
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactFilterSubValueBinding2 bind(@NonNull View view, Object component) {
    return (ContactFilterSubValueBinding2)bind(component, view, R.layout.list_item_delegate_contact_filter_sub_value);
  }
}
