/*
 * Abstract binding for a chat message list item that exposes its card, content layout, message
 * text and time text as final fields. Callers get an instance through the static inflate methods,
 * which inflate the layout resource and return the concrete binding cast to this type. A subclass
 * constructor fills the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

public abstract class ChatMemberMessageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timeText;

  protected ChatMemberMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, RelativeLayout contentLayout, TextView messageText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.timeText = timeText;
  }

  @NonNull
  public static ChatMemberMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    // Delegates with the default component from DataBindingUtil, which is null unless the app
    // registered one.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ChatMemberMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object component) {
    // inflateInternal picks the binding class from the layout id, so this cast holds only while
    // that layout maps to a subclass of this type. attachToParent is passed straight to the
    // inflater.
    return (ChatMemberMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_list_item_chat_member_message, root, attachToParent, component);
  }
}
