/*
 * Abstract binding for the contact-filter children list item, whose only exposed view is the
 * LinearLayout rootLayout; instances come from the two static inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ContactFilterChildrenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  protected ContactFilterChildrenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ContactFilterChildrenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactFilterChildrenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates list_item_delegate_contact_filter_sub_value_children and returns its binding typed
    // as this class.
    return ViewDataBinding.<ContactFilterChildrenBinding>inflateInternal(inflater, R.layout.list_item_delegate_contact_filter_sub_value_children, root, attachToRoot, component);
  }
}
