/*
 * Binds the chat list page's views. The constructor resolves the app bar, the notification nudge,
 * the progress bar, the list and its container by id, then schedules one rebind. With no
 * variables, a rebind only clears the dirty flag, so this class never writes to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.notification_permission.nudge.NotificationPermissionNudgeView;

/**
 * The binding of the chat list page (fragment_recent_chat, RecentChatFragment's): the notification nudge over
 * the list and its progress bar; no variables.
 */
public class NotificationPermissionBindingImpl extends NotificationPermissionBinding {
  /**
   * Slots 1 to 5 follow the super constructor's argument order. Slot 0 is the root, so mapBindings
   * is given 6.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.appBarLayout, 1);
    viewIds.put(R.id.notificationPermissionView, 2);
    viewIds.put(R.id.progressBar, 3);
    viewIds.put(R.id.recyclerView, 4);
    viewIds.put(R.id.listContainer, 5);
  }
  /**
   * Starts at -1, so hasPendingBindings is true from construction until the first executeBindings.
   * invalidateAll then narrows it to 1.
   */
  private long dirtyFlags = -1;

  public NotificationPermissionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  private NotificationPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (NotificationPermissionNudgeView) bindings[2],
        (ProgressBar) bindings[3], (RecyclerView) bindings[4], (ConstraintLayout) bindings[5]);
    // Clears the root's tag so setRootTag can store this binding there for later lookup from the
    // view.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag under the lock is the whole pass. Afterwards hasPendingBindings returns
    // false until invalidateAll sets the flag again.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
