/*
 * Abstract binding over an already-inflated add-more list item, exposing its single TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class RensaToAddMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMoreText;

  protected RensaToAddMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreText = addMoreText;
  }

  public static RensaToAddMoreBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RensaToAddMoreBinding bind(@NonNull View view, Object component) {
    // Binds view against list_item_delegate_match_pool_screen_add_more and casts the result to
    // this type.
    return (RensaToAddMoreBinding) ViewDataBinding.bind(component, view, R.layout.list_item_delegate_match_pool_screen_add_more);
  }
}
