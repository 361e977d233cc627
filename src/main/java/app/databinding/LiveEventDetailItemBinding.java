/*
 * Abstract binding for a live-event detail item that holds a TabLayout and a ViewPager2. Concrete
 * subclasses pass the two views in through the protected constructor. Both inflate overloads end
 * in inflateInternal with the zalvara_live_event_listing_detail_item layout. The three-argument
 * overload supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gujaratishaadi.android.R;

public abstract class LiveEventDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 pager;

  protected LiveEventDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.pager = pager;
  }

  @NonNull
  public static LiveEventDetailItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveEventDetailItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The concrete binding returned is chosen by the data binding library for this layout id.
    // Passing attachToRoot true adds the inflated view to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.zalvara_live_event_listing_detail_item, root, attachToRoot, component);
  }
}
