/*
 * Holds the pager and dot indicator of a premium-access banner item as typed fields. Static
 * inflate calls create the layout through the data-binding library, which supplies both views to
 * the protected constructor. No variables are declared, so callers set the pager's adapter and
 * attach the indicator themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.viewpagerindicator.SpringDotsIndicator;

public abstract class PremiumAccessBannerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  /**
   * Stored alongside the pager. This class does not connect the two; any link between them is made
   * by callers.
   */
  @NonNull
  public final SpringDotsIndicator indicator;

  protected PremiumAccessBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, SpringDotsIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.indicator = indicator;
  }

  @NonNull
  public static PremiumAccessBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component. root supplies layout parameters only unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumAccessBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the banner layout and returns the binding the library creates for it.
    return ViewDataBinding.<PremiumAccessBannerBinding>inflateInternal(inflater, R.layout.layout_item_premium_access_banner, root, attachToRoot
        , component);
  }

}
