/*
 * Abstract binding for a profile field row with title, value and hint texts. It holds a label
 * string and a FinancialStatus, which subclasses set through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.financialstatus.FinancialStatus;

public abstract class ProfileFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  @Nullable
  protected String label;

  /**
   * setOption takes a value of this same type. The field is protected, so outside this package
   * only subclasses can read or write it.
   */
  @Nullable
  protected FinancialStatus profile;

  protected ProfileFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView valueText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
    this.hintText = hintText;
  }

  public abstract void setOption(@Nullable FinancialStatus option);

  public abstract void setLabel(@Nullable String label);
}
