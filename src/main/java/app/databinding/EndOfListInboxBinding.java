/*
 * Declares the binding type for the end-of-list inbox layout. It holds an icon and a message text.
 * Instead of inflating, it binds a view tree the caller has already inflated: bind fills in the
 * default component and bindWithComponent passes the view and layout id to ViewDataBinding.bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class EndOfListInboxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView messageText;

  /**
   * The icon and message views are supplied by the subclass that found them in the tree.
   */
  protected EndOfListInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.messageText = messageText;
  }

  /**
   * Binds a view that is already inflated, using the component from DataBindingUtil.getDefaultComponent().
   */
  public static EndOfListInboxBinding bind(@NonNull View rootView) {
    return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EndOfListInboxBinding bindWithComponent(@NonNull View rootView, Object component) {
    // The cast requires the binding produced for this layout id to be of this type; rootView must
    // be the root of that layout.
    return (EndOfListInboxBinding)ViewDataBinding.bind(component, rootView, R.layout.layout_end_of_list_inbox);
  }
}
