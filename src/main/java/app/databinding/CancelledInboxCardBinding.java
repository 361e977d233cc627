/*
 * Abstract binding for the cancelled-member inbox card layout. It exposes the card's action button
 * and message text and keeps a ConnectAction in the handler field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.ConnectAction;

import com.gujaratishaadi.android.R;

public abstract class CancelledInboxCardBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView messageText;

  /**
   * getInfo returns this field directly, so it stays null until a subclass stores a value in it.
   */
  @Nullable
  protected ConnectAction handler;

  protected CancelledInboxCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  public abstract void setInfo(@Nullable ConnectAction info);

  @Nullable
  public ConnectAction getInfo() {
    return handler;
  }

  @NonNull
  public static CancelledInboxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CancelledInboxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated card is added to root; otherwise root only supplies
    // layout params and may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_inbox_card_member_cancelled, root, attachToRoot, component);
  }
}
