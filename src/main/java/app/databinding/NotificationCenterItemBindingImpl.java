/*
 * Fills one notification row from two variables. Each setter stores its value, sets a dirty bit
 * under the object's lock and asks for a rebind. executeBindings clears the bits, then hands the
 * root container, the item and the handler to NotificationProfileBinder, and appends the item's
 * message to the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

import notificationcenter.delegates.NotificationItemClickListener;
import notifications.NotificationProfileBinder;
import notifications.data.model.ProfileNotificationData;

/**
 * The notification row's binding (list_item_notification_center_v2): NotificationProfileBinder fills the photo, name
 * and time and sends taps to the action handler; the notification's text follows the sender's name.
 */
public class NotificationCenterItemBindingImpl extends NotificationCenterItemBinding {

    /**
     * Slots 1 to 4 are the photo, icon, name and timestamp views. Slot 0 is the root container,
     * hence 5 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView_profile_photo, 1);
        sViewsWithIds.put(R.id.imageView_notification_icon, 2);
        sViewsWithIds.put(R.id.textView_profile_name, 3);
        sViewsWithIds.put(R.id.textView_timestamp, 4);
    }

    /**
     * Bit 0x1 marks the handler, 0x2 the item and 0x4 a full invalidation. Starting at -1 sets
     * every bit, so hasPendingBindings is true before any setter runs.
     */
    private long dirtyFlags = -1L;

    public NotificationCenterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private NotificationCenterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleImageView) bindings[1], (ImageView) bindings[2],
                (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActionHandler(NotificationItemClickListener actionHandler) {
        this.mActionHandler = actionHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setNotificationItem(ProfileNotificationData notificationItem) {
        this.mNotificationItem = notificationItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, replacing earlier bits. executeBindings checks no single
            // bit, so only whether the value is non-zero matters.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Without a handler, the pass stops here even if an item is set. The flags are already
        // cleared, so the row stays unchanged until a later setter or invalidateAll.
        if (mActionHandler == null) {
            return;
        }
        NotificationProfileBinder.bind(container, mNotificationItem, mActionHandler);
        // A null item still reaches NotificationProfileBinder above; only the message step is
        // guarded.
        if (mNotificationItem != null) {
            title.append(mNotificationItem.getMessage());
        }
    }
}
