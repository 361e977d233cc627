/*
 * Exposes the views of the layout_emi_payments layout and inflates that layout into a binding of
 * this type. The views are a submit Button, four LinearLayouts, three RadioButtons, a Spinner, two
 * TextViews and a plain View. The constructor stores each of the twelve views in a final field and
 * passes the root and field count to ViewDataBinding. The three-argument inflate fills in the
 * default binding component and calls the four-argument form, which does the inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class EmiPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final LinearLayout periodLayout;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final RadioButton monthlyRadio;

  @NonNull
  public final RadioButton quarterlyRadio;

  @NonNull
  public final RadioButton yearlyRadio;

  @NonNull
  public final Spinner frequencySpinner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View dividerView;

  /**
   * Parameters map one to one onto the twelve fields in declaration order. A subclass passing them
   * in another order would bind the wrong views.
   */
  protected EmiPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, LinearLayout optionsLayout, LinearLayout periodLayout,
      LinearLayout amountLayout, LinearLayout summaryLayout, RadioButton monthlyRadio,
      RadioButton quarterlyRadio, RadioButton yearlyRadio, Spinner frequencySpinner,
      TextView titleText, TextView subtitleText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.optionsLayout = optionsLayout;
    this.periodLayout = periodLayout;
    this.amountLayout = amountLayout;
    this.summaryLayout = summaryLayout;
    this.monthlyRadio = monthlyRadio;
    this.quarterlyRadio = quarterlyRadio;
    this.yearlyRadio = yearlyRadio;
    this.frequencySpinner = frequencySpinner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static EmiPaymentsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmiPaymentsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates layout_emi_payments under root and returns the binding created for
    // it, cast to this type. When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<EmiPaymentsBinding>inflateInternal(inflater, R.layout.layout_emi_payments, root, attachToRoot, component);
  }
}
