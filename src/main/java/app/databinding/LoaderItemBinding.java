/*
 * Declares the binding type for the loader list item layout. It has no view fields and provides
 * only the constructor and the inflate pair. The three-argument inflate passes the default
 * component to the four-argument one, which inflates the layout by resource id and casts the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class LoaderItemBinding extends ViewDataBinding {
  /**
   * There are no view fields, so the constructor only forwards to ViewDataBinding.
   */
  protected LoaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent() and delegates to the overload below.
   */
  @NonNull
  public static LoaderItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoaderItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only if the binding created for this layout is this type or a subclass;
    // otherwise it throws ClassCastException.
    return (LoaderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_delegate_loader, root, attachToRoot, component);
  }
}
