/*
 * Holds typed references to the button, constraint layout, image and text views of the empty chat
 * list layout, and inflates that layout into a binding. Callers use the three-argument inflate,
 * which passes the default binding component to the four-argument form; that form asks
 * ViewDataBinding to inflate the empty chat list layout resource and return the concrete binding
 * for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class EmptyChatListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Protected so only a subclass can build an instance; each view is stored as given in a final
   * field, and the local field count goes unchanged to ViewDataBinding.
   */
  protected EmptyChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, ConstraintLayout layout, AppCompatImageView image,
      AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.layout = layout;
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static EmptyChatListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the three-argument inflate
   * reaches it with the default component.
   */
  @Deprecated
  @NonNull
  public static EmptyChatListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<EmptyChatListBinding>inflateInternal(inflater, R.layout.layout_empty_chat_list, root, attachToRoot, component);
  }
}
