/*
 * Abstract binding for a screen with a coordinator layout, app bar and toolbar over a
 * swipe-to-refresh area, plus views for content, messages, an icon, a progress bar, a retry button
 * and empty text. It stores these twelve views in final fields only. It has no factory methods or
 * variables, so all state changes are made directly on these views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SwipeRefreshBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Its refreshing indicator is separate from progressBar; each must be shown or hidden on its
   * own.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  protected SwipeRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView titleText, RelativeLayout contentLayout,
      FrameLayout frameContainer, TextView messageText, ImageView iconImage,
      ProgressBar progressBar, Button retryButton, CoordinatorLayout coordinatorLayout,
      TextView emptyText, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    // Views are assigned in parameter order, so the subclass must pass them in this same order.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
    this.messageText = messageText;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyText = emptyText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }
}
