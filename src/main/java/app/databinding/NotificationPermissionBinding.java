/*
 * Keeps final references to five views of one layout: an AppBarLayout, a
 * NotificationPermissionNudgeView, a ProgressBar, a RecyclerView and a ConstraintLayout.
 * Subclasses and callers use these references directly. The constructor stores each argument in
 * its field and passes the field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvara.android.feature.notification_permission.nudge.NotificationPermissionNudgeView;

public abstract class NotificationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NotificationPermissionNudgeView notificationPermissionView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout listContainer;

  protected NotificationPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, NotificationPermissionNudgeView notificationPermissionView,
      ProgressBar progressBar, RecyclerView recyclerView, ConstraintLayout listContainer) {
    // The views are stored without null checks, so the @NonNull fields depend on the subclass
    // passing real views.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.notificationPermissionView = notificationPermissionView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.listContainer = listContainer;
  }
}
