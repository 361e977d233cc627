/*
 * Declares the data-binding type for one featured benefit item, holding its root LinearLayout, its
 * icon and its description view. The constructor sets the fields once, and subclasses call it with
 * views they have already found. The bind methods attach a binding to a view inflated from the
 * benefits item layout, and the one-argument form uses the default component.
 */
package app.payments.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payment.res2.LayoutRes;

public abstract class PaymentFeaturedBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView benefitIcon;

  @NonNull
  public final AppCompatTextView benefitDescription;

  @NonNull
  public final LinearLayout rootLayout;

  protected PaymentFeaturedBenefitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, AppCompatImageView benefitIcon,
      AppCompatTextView benefitDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.benefitIcon = benefitIcon;
    this.benefitDescription = benefitDescription;
  }

  public static PaymentFeaturedBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentFeaturedBenefitsBinding bind(@NonNull View view, Object component) {
    // The result is cast, so the view must be inflated from this layout.
    return (PaymentFeaturedBenefitsBinding) ViewDataBinding.bind(component, view, LayoutRes.item_payment_featured_benefits);
  }
}
