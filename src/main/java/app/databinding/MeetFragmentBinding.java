/*
 * Binds a screen built from an AppBarLayout, a SlidingUpPanelLayout, a SwipeRefreshLayout, a
 * RecyclerView, an image, three texts and two ZalvaraMeetOptInBannerView instances. It also holds
 * two included layouts as their own bindings, ProfileListBinding and CardImageBinding2. The
 * constructor passes the component, root and local field count to ViewDataBinding, then stores all
 * twelve references. Both inflate overloads end in inflateInternal with layout_meet_fragment, the
 * short one supplying the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView;
import com.zalvara.android.ui.custom_bottomsheet.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class MeetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Included layouts are exposed as bindings, so their views are reached through headerInclude and
   * bannerInclude rather than as fields here.
   */
  @NonNull
  public final ProfileListBinding headerInclude;

  @NonNull
  public final CardImageBinding2 bannerInclude;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * firstBanner and secondBanner share one type, so only the field name tells them apart.
   */
  @NonNull
  public final ZalvaraMeetOptInBannerView firstBanner;

  @NonNull
  public final ZalvaraMeetOptInBannerView secondBanner;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final TextView bodyView;

  @NonNull
  public final AppCompatTextView footerView;

  /**
   * The twelve view arguments must arrive in this order, and each is matched to the field of the
   * same name below.
   */
  protected MeetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView imageView, SlidingUpPanelLayout slidingPanel,
      SwipeRefreshLayout swipeRefresh, ProfileListBinding headerInclude,
      CardImageBinding2 bannerInclude, RecyclerView recyclerView,
      ZalvaraMeetOptInBannerView firstBanner, ZalvaraMeetOptInBannerView secondBanner,
      AppCompatTextView titleView, TextView bodyView, AppCompatTextView footerView) {
    // Runs first so the root and component are in place before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imageView = imageView;
    this.slidingPanel = slidingPanel;
    this.swipeRefresh = swipeRefresh;
    this.headerInclude = headerInclude;
    this.bannerInclude = bannerInclude;
    this.recyclerView = recyclerView;
    this.firstBanner = firstBanner;
    this.secondBanner = secondBanner;
    this.titleView = titleView;
    this.bodyView = bodyView;
    this.footerView = footerView;
  }

  @NonNull
  public static MeetFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload is the only one calling
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root and attachToRoot go straight to LayoutInflater, so root only supplies layout params
    // unless attachToRoot is true.
    return ViewDataBinding.<MeetFragmentBinding>inflateInternal(inflater, R.layout.layout_meet_fragment, root, attachToRoot, component);
  }
}
