/*
 * Binds an existing show-more list item view with one TextView label and declares a String text
 * variable whose handling is left to a subclass through setText. bind(View) passes the default
 * component to the deprecated overload. That overload binds against the show-more item layout and
 * casts the result.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class RensaToShowMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  protected String text;

  protected RensaToShowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setText(String text);

  public static RensaToShowMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RensaToShowMoreBinding bind(@NonNull View view, Object component) {
    return (RensaToShowMoreBinding)bind(component, view, R.layout.list_item_delegate_match_pool_screen_show_more);
  }
}
