/*
 * Abstract binding for the end-of-refine-list inbox layout, exposing an action button, an icon, a
 * title and a message. Unlike the inflate-based bindings, it only attaches to a view that already
 * exists.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;

public abstract class EndOfRefineListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  protected EndOfRefineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, AppCompatImageView iconView, TextView titleText,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public static EndOfRefineListBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EndOfRefineListBinding bind(@NonNull View view, Object component) {
    // Binds the given view against layout_end_of_refine_list_inbox and casts the result to this
    // type.
    return (EndOfRefineListBinding) ViewDataBinding.bind(component, view, R.layout.layout_end_of_refine_list_inbox);
  }
}
