/*
 * Declares the views of a reminder card: title, name and message texts, primary, secondary and
 * close buttons, a button row and two dividers, plus one MemberContactedState variable. Callers
 * inflate through the static methods and pass state through setItem; the concrete subclass
 * implementing setItem decides how the item reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberContactedState;

import com.gujaratishaadi.android.R;

public abstract class MemberContactedRemindActiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * Holds the item for the implementing subclass to read when binding; null until a value is
   * stored in it.
   */
  protected MemberContactedState item;

  protected MemberContactedRemindActiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView nameText, TextView messageText,
      Button primaryButton, Button secondaryButton, Button closeButton, LinearLayout buttonLayout,
      View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameText = nameText;
    this.messageText = messageText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.closeButton = closeButton;
    this.buttonLayout = buttonLayout;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  /**
   * Implemented by the concrete binding for this layout; this class only declares it.
   */
  public abstract void setItem(MemberContactedState item);

  @NonNull
  public static MemberContactedRemindActiveBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberContactedRemindActiveBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true and root is non-null the inflated view is added to root; otherwise
    // a non-null root only supplies layout params for the inflated view.
    return (MemberContactedRemindActiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_contacted_remind_active_profile_view_dr_2, root, attachToRoot, component);
  }
}
