/*
 * Holds the views of a data-bound page layout: one image view and two text views, set once by the
 * constructor and never reassigned. Callers get instances through the static inflate methods, not
 * the constructor. The three-argument form passes the library's default binding component to the
 * four-argument form. That form hands the layout resource to ViewDataBinding.inflateInternal,
 * which inflates the layout and returns the binding the data-binding library maps to it.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ConsumptionPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView textPrimary;

  @NonNull
  public final AppCompatTextView textSecondary;

  /**
   * Protected so only a subclass can build the binding; the root view and local field count go to
   * ViewDataBinding before the three views are stored.
   */
  protected ConsumptionPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textPrimary, AppCompatTextView textSecondary,
      AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.iconView = iconView;
  }

  @NonNull
  public static ConsumptionPageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With no component argument, DataBindingUtil.getDefaultComponent() supplies the one set up
    // for the whole app.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component; marked deprecated.
   */
  @Deprecated
  @NonNull
  public static ConsumptionPageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return androidx.databinding.ViewDataBinding.<ConsumptionPageBinding>inflateInternal(inflater, app.payment.res2.LayoutRes.layout_consumption_page, root, attachToRoot, component);
  }
}
