/*
 * Abstract binding for an empty-state list item with a single message text, obtained by binding a
 * view that is already inflated instead of inflating a new one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MultiFilterEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyMessageText;

  protected MultiFilterEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessageText = emptyMessageText;
  }

  public static MultiFilterEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiFilterEmptyBinding bind(@NonNull View view, Object component) {
    // The layout id tells the runtime which binding class to create for this view, and the cast
    // assumes the view was inflated from that layout.
    return (MultiFilterEmptyBinding) ViewDataBinding.bind(component, view, R.layout.list_item_delegate_multi_filter_empty);
  }
}
