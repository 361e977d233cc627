/*
 * Declares the binding for a country header row that exposes one text view and carries a header
 * title for a concrete binding to use. Instances come from bind, which wraps a view already
 * inflated from the header layout instead of inflating a new one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class CountryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  protected String mHeaderTitle;

  protected CountryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
  }

  public abstract void setHeaderTitle(@Nullable String headerTitle);

  public static CountryHeaderBinding bind(@NonNull View view) {
    // Supplies the default binding component to the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the header layout named here.
    return (CountryHeaderBinding)bind(component, view, R.layout.list_item_delegate_match_pool_screen_frequent_country_header);
  }
}
