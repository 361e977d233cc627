/*
 * Exposes the root, icon and name views of one bank list row as public fields of a data-binding
 * object. The static bind methods attach such an object to a row view that is already inflated,
 * and the one-argument form only supplies the library's default component to the other.
 */
package app.payments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payment.res2.LayoutRes;

public abstract class BankListItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final ConstraintLayout root;

  protected BankListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView bankIcon, TextView bankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.bankIcon = bankIcon;
    this.bankName = bankName;
  }

  public static BankListItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankListItemBinding2 bind(@NonNull View view, Object component) {
    // The cast assumes the library maps this layout id to a subclass of this type, so the view
    // must come from that layout.
    return (BankListItemBinding2) ViewDataBinding.bind(component, view, LayoutRes.pp2_v2_bank_list_item_layout);
  }
}
