/*
 * Abstract binding for the item_country_code_option row, carrying a Selection2 model that a
 * subclass applies through setModel. It has no inflate method; bind attaches it to a view that was
 * already inflated. It exposes no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.privacy.Selection2;

public abstract class CountryCodeOptionBinding extends ViewDataBinding {

  protected Selection2 mModel;

  protected CountryCodeOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(Selection2 model);

  public static CountryCodeOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component as an Object; the one-argument form supplies
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  public static CountryCodeOptionBinding bind(@NonNull View view, Object component) {
    // ViewDataBinding.bind returns the binding for this layout id on the given view; the cast
    // assumes the view came from item_country_code_option.
    return (CountryCodeOptionBinding)ViewDataBinding.bind(component, view, R.layout.item_country_code_option);
  }
}
