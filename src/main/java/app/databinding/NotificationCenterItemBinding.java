/*
 * Exposes the avatar, icon, container, title and subtitle views of a notification list item. It
 * also declares setters for a click listener and a notification record, which subclasses implement
 * to store values in the protected fields. The static bind methods attach a binding to a view that
 * is already inflated, and the shorter overload supplies the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;
import notificationcenter.delegates.NotificationItemClickListener;
import notifications.data.model.ProfileNotificationData;

public abstract class NotificationCenterItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Holds the listener given to setActionHandler and stays null until a subclass sets it.
   */
  protected NotificationItemClickListener mActionHandler;

  /**
   * Holds the record given to setNotificationItem and stays null until a subclass sets it.
   */
  protected ProfileNotificationData mNotificationItem;

  protected NotificationCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ImageView icon, ConstraintLayout container, TextView title,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setActionHandler(NotificationItemClickListener actionHandler);

  public abstract void setNotificationItem(ProfileNotificationData notificationItem);

  /**
   * Delegates to the two-argument overload with DataBindingUtil's default component.
   */
  public static NotificationCenterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationCenterItemBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view inflated from list_item_notification_center_v2, whose binding
    // class extends this one.
    return (NotificationCenterItemBinding)bind(component, view, R.layout.list_item_notification_center_v2);
  }
}
