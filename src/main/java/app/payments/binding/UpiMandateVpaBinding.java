/*
 * Abstract data-binding base for the layout_confirm_upi_mandate_vpa layout, exposing a checkbox, a
 * confirm button and three text views as final fields. A subclass sets those fields through the
 * protected constructor. Both inflate methods route to ViewDataBinding.inflateInternal: the
 * shorter one supplies DataBindingUtil's default component, and the deprecated one passes its
 * component through unchanged.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payment.res2.R;

public abstract class UpiMandateVpaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final AppCompatTextView tertiaryText;

  /**
   * The subclass passes in the views it found; they are stored as given, and the first three
   * arguments go straight to ViewDataBinding.
   */
  protected UpiMandateVpaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, Button confirmButton, AppCompatTextView primaryText,
      AppCompatTextView secondaryText, AppCompatTextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.confirmButton = confirmButton;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  @NonNull
  public static UpiMandateVpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpiMandateVpaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_confirm_upi_mandate_vpa, root, attachToRoot, component);
  }
}
