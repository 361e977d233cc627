/*
 * Abstract binding for the list_item_delegate_old_section_data_v3 layout that exposes no views and
 * no data variables, only the binding itself. inflate is its way in: the three-argument form
 * supplies the default binding component, and the four-argument form inflates the layout,
 * attaching it to parent when attachToParent is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class OldSectionDataBinding extends ViewDataBinding {
  protected OldSectionDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OldSectionDataBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OldSectionDataBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return (OldSectionDataBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.list_item_delegate_old_section_data_v3, parent, attachToParent, component);
  }
}
