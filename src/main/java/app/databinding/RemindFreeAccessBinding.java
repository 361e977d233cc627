/*
 * Declares typed references to a layout with a title, subtitle and message, three buttons and a
 * divider, plus a MemberContactedState variable. Callers obtain an instance through inflate and
 * supply the state through setRemindState, which a subclass implements to store it in remindState
 * and update the views.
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

import com.gujaratishaadi.android.R;

import app.actions.MemberContactedState;

public abstract class RemindFreeAccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button remindButton;

  @NonNull
  public final Button freeAccessButton;

  @NonNull
  public final Button contactButton;

  @NonNull
  public final View divider;

  /**
   * Filled by the subclass's setRemindState so the binding pass can read it.
   */
  protected MemberContactedState remindState;

  protected RemindFreeAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, TextView message, Button remindButton,
      Button freeAccessButton, Button contactButton, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.message = message;
    this.remindButton = remindButton;
    this.freeAccessButton = freeAccessButton;
    this.contactButton = contactButton;
    this.divider = divider;
  }

  public abstract void setRemindState(@Nullable MemberContactedState remindState);

  @NonNull
  public static RemindFreeAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemindFreeAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it, typed as this class.
    return ViewDataBinding.<RemindFreeAccessBinding>inflateInternal(inflater, R.layout.layout_member_contacted_remind_free_access_2, root, attachToRoot, component);
  }
}
