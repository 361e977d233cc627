/*
 * Abstract binding for an add-on delegate layout that holds one custom stack item view; callers
 * get an instance from the static inflate methods, and the data-binding runtime supplies the
 * concrete subclass for the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.dr_stack.presentation.delegates.DRSelectStackItemView;

public abstract class DrSelectAddOnDelegateBinding extends ViewDataBinding {
  @NonNull
  public final DRSelectStackItemView stackItemView;

  protected DrSelectAddOnDelegateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DRSelectStackItemView stackItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stackItemView = stackItemView;
  }

  @NonNull
  public static DrSelectAddOnDelegateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrSelectAddOnDelegateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_dr_select_add_on_delegate, root, attachToRoot, component);
  }

}
