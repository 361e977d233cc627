/*
 * Abstract binding for a profile detail pager screen. It holds a button, a content frame, two
 * images, a ViewPager, and two nested bindings for the included header and tabs layouts. inflate
 * picks the default binding component and delegates to inflateWithComponent, which inflates
 * fragment_profile_detail_pager_v2 through ViewDataBinding.inflateInternal and casts the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gujaratishaadi.android.R;

public abstract class ProfileDetailPagerBinding2 extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ImageView badgeView;

  /**
   * This is the nested binding of an included layout, not a view; that layout's own views are
   * reached through it.
   */
  @NonNull
  public final CarouselBinding headerBinding;

  /**
   * Also a nested binding rather than a view.
   */
  @NonNull
  public final BaseLayoutBinding2 tabsHolder;

  @NonNull
  public final ViewPager pager;

  protected ProfileDetailPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, FrameLayout contentFrame, ImageView photoView, ImageView badgeView,
      CarouselBinding headerBinding, BaseLayoutBinding2 tabsHolder, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
    this.photoView = photoView;
    this.badgeView = badgeView;
    this.headerBinding = headerBinding;
    this.tabsHolder = tabsHolder;
    this.pager = pager;
  }

  @NonNull
  public static ProfileDetailPagerBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileDetailPagerBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // The cast throws ClassCastException if the binding made for this layout is not a
    // ProfileDetailPagerBinding2. With attachToRoot true, the inflated view is also added to root.
    return (ProfileDetailPagerBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_detail_pager_v2, root, attachToRoot, _bindingComponent);
  }
}
