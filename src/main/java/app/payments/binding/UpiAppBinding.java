/*
 * Abstract data-binding base for layout_upi_app that exposes six view fields, which a concrete
 * subclass fills through the protected constructor. The static bind methods go through the
 * data-binding framework, which creates the binding for this layout, and the result is returned
 * cast to this type.
 */
package app.payments.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payment.res2.R;

public abstract class UpiAppBinding extends ViewDataBinding {
  @NonNull
  public final View arrow;

  @NonNull
  public final AppCompatCheckBox autoRenewCheckBox;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatTextView renewText;

  protected UpiAppBinding(Object _bindingComponent, View _root, int _localFieldCount, View arrow,
      AppCompatCheckBox autoRenewCheckBox, View divider, AppCompatImageView icon,
      AppCompatTextView appName, AppCompatTextView renewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.autoRenewCheckBox = autoRenewCheckBox;
    this.divider = divider;
    this.icon = icon;
    this.appName = appName;
    this.renewText = renewText;
  }

  public static UpiAppBinding bind(@NonNull View view) {
    // Passes on the default component that is set through DataBindingUtil.
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpiAppBinding bindComponent(@NonNull View view, Object component) {
    // Throws ClassCastException if the binding produced for this view is not a UpiAppBinding.
    return (UpiAppBinding)bind(component, view, R.layout.layout_upi_app);
  }
}
