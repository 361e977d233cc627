/*
 * Declares an action button and a message text bound from one MemberHiddenState variable, which
 * callers set through setItem and read back through getItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberHiddenState;

import com.gujaratishaadi.android.R;

public abstract class MemberHiddenUpdatedBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView messageText;

  protected MemberHiddenState item;

  /**
   * Returns the protected field as it stands, which is null until a value is stored in it.
   */
  public MemberHiddenState getItem() { return item; }

  protected MemberHiddenUpdatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  /**
   * Implemented by the concrete binding; this class only declares it.
   */
  public abstract void setItem(MemberHiddenState item);

  @NonNull
  public static MemberHiddenUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberHiddenUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true and a non-null root the inflated view is added to root; otherwise
    // root only supplies layout params.
    return (MemberHiddenUpdatedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_hidden_2_updated, root, attachToRoot, component);
  }
}
