/*
 * Abstract binding for a banner layout with an action button and title and message text, driven by
 * two variables: a MemberBlockedState and a Boolean flag. Callers inflate it, then pass both
 * values through the abstract setters that concrete subclasses implement.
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

import com.gujaratishaadi.android.R;

import app.actions.MemberBlockedState;

public abstract class BaseCtaBannerBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  protected MemberBlockedState memberInfo;

  /**
   * Boxed Boolean, so it has three states: null before any value is set, then true or false;
   * unboxing it while null throws NullPointerException.
   */
  protected Boolean blocked;

  protected BaseCtaBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public abstract void setMemberInfo(MemberBlockedState memberInfo);

  public abstract void setBlocked(Boolean blocked);

  @NonNull
  public static BaseCtaBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The default component comes from DataBindingUtil and is null unless one was installed with
    // setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCtaBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_blocked, parent, attachToParent, component);
  }
}
