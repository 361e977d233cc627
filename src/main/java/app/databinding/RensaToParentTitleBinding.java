/*
 * Abstract binding for a parent-title list item with one title text, obtained by binding an
 * existing view inflated from the match-pool parent-title layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class RensaToParentTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  protected RensaToParentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public static RensaToParentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RensaToParentTitleBinding bind(@NonNull View view, Object component) {
    // The cast assumes the runtime returns this binding type for the given layout id, so the view
    // must come from that layout.
    return (RensaToParentTitleBinding) ViewDataBinding.bind(component, view, R.layout.list_item_delegate_match_pool_screen_parent_title);
  }
}
