/*
 * Binds an ImageView, a ConstraintLayout, an InboxMoreL2TabLayout and a NonSwipeableViewPager for
 * the fragment_more_l2_tabs layout, and inflates that layout without a parent. The one-argument
 * inflate adds the default component and calls the two-argument one, which fixes the parent to
 * null and attachToRoot to false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.custom.NonSwipeableViewPager;
import com.zalvara.android.feature.inbox.more.presentation.InboxMoreL2TabLayout;

public abstract class MoreL2TabsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final InboxMoreL2TabLayout tabLayout;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  protected MoreL2TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout container, InboxMoreL2TabLayout tabLayout,
      NonSwipeableViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewpager;
  }

  @NonNull
  public static MoreL2TabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreL2TabsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes, so the
    // container that the returned root is later added to decides its layout params.
    return ViewDataBinding.<MoreL2TabsBinding>inflateInternal(inflater, R.layout.fragment_more_l2_tabs, null, false, component);
  }

}
