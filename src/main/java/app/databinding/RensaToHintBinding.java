/*
 * Exposes the single hint text view of a hint list item and attaches a binding to an already
 * inflated view of that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class RensaToHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintText;

  protected RensaToHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
  }

  public static RensaToHintBinding inflate(@NonNull View view) {
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RensaToHintBinding inflate(@NonNull View view, Object component) {
    // The view is bound rather than inflated, using the given component and this layout id. The
    // result is cast to this class, which throws ClassCastException if the binding type differs.
    return (RensaToHintBinding)bind(component, view, R.layout.list_item_delegate_match_pool_screen_hint);
  }
}
