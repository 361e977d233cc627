/*
 * Abstract binding for a call log status card. It holds a status icon and a label, plus three
 * bindable variables: a highlighted flag, an Actionable status and a status text. The setters are
 * abstract, so storing and applying the values is left to a concrete subclass. The inflate
 * overloads load layout_call_log_card_info_status with either the default component or a given
 * one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.Actionable;

public abstract class CallLogStatusCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statusIcon;
  @NonNull
  public final TextView statusLabel;

  /**
   * A boxed Boolean, so it stays null until setHighlighted is first called, as do the other two
   * variables.
   */
  protected Boolean highlighted;
  protected Actionable status;
  protected String statusText;

  protected CallLogStatusCardBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView statusIcon
    , TextView statusLabel
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.statusLabel = statusLabel;
  }

  public abstract void setHighlighted(Boolean highlighted);

  public abstract void setStatus(Actionable status);

  public abstract void setStatusText(String statusText);

  @NonNull
  public static CallLogStatusCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallLogStatusCardBinding inflate(
    @NonNull LayoutInflater inflater,
    ViewGroup root, boolean attachToRoot,
    Object component
  ) {
    // Follows the same path as the three-argument inflate, but uses a component chosen by the
    // caller.
    return ViewDataBinding.<CallLogStatusCardBinding>inflateInternal(inflater, R.layout.layout_call_log_card_info_status, root, attachToRoot, component);
  }
}
