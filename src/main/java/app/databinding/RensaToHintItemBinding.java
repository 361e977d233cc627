/*
 * Wraps an already inflated hint item view that has two text views; bind attaches a binding to an
 * existing view instead of inflating a new one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class RensaToHintItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected RensaToHintItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static RensaToHintItemBinding bind(@NonNull View root) {
    // Supplies the default binding component, which is null unless the app has set one.
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RensaToHintItemBinding bindWithComponent(@NonNull View root,
      Object component) {
    // The layout id tells bind which binding to build for the view; the view itself is not
    // inflated again.
    return (RensaToHintItemBinding)bind(component, root, R.layout.list_item_delegate_match_pool_screen_hint_2);
  }
}
