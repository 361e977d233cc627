/*
 * Holds typed references to the views of the auto-renewal switch dialog and creates the binding by
 * inflating that layout without a parent. Callers reach the radio group, its two options, the
 * message and both buttons through the final fields. A concrete subclass supplies those views
 * through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class AutoRenewalSwitchDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final RadioButton secondOption;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button cancelButton;

  /**
   * Takes views that a concrete subclass has already located; the first three arguments go
   * unchanged to ViewDataBinding.
   */
  protected AutoRenewalSwitchDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup radioGroup, Button positiveButton, RadioButton firstOption,
      RadioButton secondOption, TextView messageText, Button cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.positiveButton = positiveButton;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.messageText = messageText;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static AutoRenewalSwitchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to inflateWithComponent with the process-wide default binding component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutoRenewalSwitchDialogLayoutBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a window or container itself.
    return ((AutoRenewalSwitchDialogLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.auto_renewal_switch_dialog_layout, null, false, bindingComponent));
  }
}
