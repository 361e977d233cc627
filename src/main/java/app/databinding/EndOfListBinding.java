/*
 * Abstract binding for the inbox end-of-list layout, exposing title and message text views, an
 * action button and an icon. Instances come from bind, which attaches to a view already inflated
 * from layout_end_of_list_inbox_new; the one-argument form uses the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class EndOfListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView iconView;

  protected EndOfListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView messageView, AppCompatButton actionButton,
      AppCompatImageView iconView) {
    // Only stores the four view references; nothing is set on the views here.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.messageView = messageView;
    this.actionButton = actionButton;
    this.iconView = iconView;
  }

  public static EndOfListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EndOfListBinding bind(@NonNull View view, Object component) {
    return (EndOfListBinding)bind(component, view, R.layout.layout_end_of_list_inbox_new);
  }
}
