/*
 * Gathers the views of a list screen and hands them in through a subclass constructor. These
 * include an app bar, two recycler lists inside a swipe-to-refresh container, an empty-state area,
 * a notification permission nudge and a view flipper. Two included layouts are held as their own
 * binding objects, so their inner views are reached through those objects rather than through
 * fields here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvara.android.feature.notification_permission.nudge.NotificationPermissionNudgeView;

public abstract class ListScreenBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView emptyImage;

  /**
   * Nested binding for an included layout; its child views and rebinding go through this object.
   */
  @NonNull
  public final ZalvaraPrimaryActionBinding headerBinding;

  @NonNull
  public final ContentFrameBinding footerBinding;

  @NonNull
  public final NotificationPermissionNudgeView permissionNudgeView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Two independent RecyclerView fields; each one needs its own adapter and layout manager before
   * it shows any items.
   */
  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final RelativeLayout emptyStateLayout;

  /**
   * Pull-to-refresh container whose refreshing indicator is turned on and off by whoever owns this
   * binding.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A ViewFlipper shows one child at a time, selected by displayed-child index.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout contentFrame, ImageView emptyImage,
      ZalvaraPrimaryActionBinding headerBinding, ContentFrameBinding footerBinding,
      NotificationPermissionNudgeView permissionNudgeView, ConstraintLayout rootLayout,
      RecyclerView primaryList, RecyclerView secondaryList, RelativeLayout emptyStateLayout,
      SwipeRefreshLayout swipeRefreshLayout, ViewFlipper viewFlipper) {
    // The count of observable local fields goes to the base class, which sizes its table of field
    // observers from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.emptyImage = emptyImage;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.permissionNudgeView = permissionNudgeView;
    this.rootLayout = rootLayout;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.emptyStateLayout = emptyStateLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewFlipper = viewFlipper;
  }
}
