/*
 * Abstract data-binding base for a glimpse item that pairs a ViewPager2 with a dots indicator.
 * Both views are exposed as final fields, and the layout is created through the static inflate
 * methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.view.dot_indicator.DotsIndicator;

public abstract class PastEventGlimpseBinding extends ViewDataBinding {
  /**
   * Nothing in this class links the indicator to the pager, so any syncing between them happens
   * elsewhere.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  protected PastEventGlimpseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Inflates layout_item_zalvara_live_past_event_glimpse using the default component from
   * DataBindingUtil.
   */
  @NonNull
  public static PastEventGlimpseBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PastEventGlimpseBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component argument goes straight to inflateInternal; only the three-argument overload
    // supplies the default.
    return ViewDataBinding.<PastEventGlimpseBinding>inflateInternal(inflater, R.layout.layout_item_zalvara_live_past_event_glimpse, root, attachToRoot, component);
  }
}
