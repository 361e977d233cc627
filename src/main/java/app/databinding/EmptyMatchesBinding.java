/*
 * Abstract binding for the empty-matches list item, exposing an action button and two text views.
 * The bind methods wrap a view already inflated from list_item_delegate_matches_empty_case rather
 * than inflating a new one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class EmptyMatchesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  protected EmptyMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, TextView titleView, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  public static EmptyMatchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyMatchesBinding bind(@NonNull View view, Object component) {
    // The library looks up the binding for this view by layout id; the cast assumes that id maps
    // to this class.
    return (EmptyMatchesBinding)bind(component, view, R.layout.list_item_delegate_matches_empty_case);
  }
}
