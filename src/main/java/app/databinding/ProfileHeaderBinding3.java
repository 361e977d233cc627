/*
 * Concrete binding for a card-shaped notification row showing a profile avatar, name and
 * timestamp. Setting the notification item or the click handler stores it in the parent's field,
 * raises its dirty bit and requests a rebind. executeBindings snapshots and clears the flags under
 * the lock, then pushes the data into the views. Bit 0x4 is set only by invalidateAll, so the
 * avatar call runs only on a full refresh; any bit at all rebinds the container with the current
 * item and handler.
 */
package app.databinding;

import android.view.View;

public class ProfileHeaderBinding3 extends NotificationCenterItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are array slots 3 to 5; slots 1 and 2 have no id here and are filled from the
        // layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.textView_profile_name, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.imageView_timestamp, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.textView_timestamp, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView cardRoot;

    public ProfileHeaderBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: root at 0, two tagged views at 1 and 2, three id-mapped views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileHeaderBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvara.android.utils.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // avatar and container are written by executeBindings, so their mapping tags are cleared
        // here.
        this.avatar.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet the container is still rebound, because the container's
                // mask 0x7 includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setNotificationItem(@androidx.annotation.Nullable notificationdata.ProfileNotificationData NotificationItem) {
        // executeBindings reads the item from this field, so it must be stored before the rebind
        // is requested below.
        this.mProfileItem = NotificationItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners registered for this variable's id before queuing the
        // rebind.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@androidx.annotation.Nullable notificationcenter.delegates.NotificationItemClickListener ActionHandler) {
        this.mCurrentItem = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter called during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        notificationcenter.delegates.NotificationItemClickListener actionHandler = mCurrentItem;
        notificationdata.ProfileNotificationData notificationItem = mProfileItem;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only after invalidateAll: calls loadCircleImage on the avatar with "top" and
            // every other argument null.
            app.membership.ui.ImageBindingKt.loadCircleImage(this.avatar, null, null, null, null, "top", null);
        }
        // Example: after setNotificationItem alone dirtyFlags is 0x2, and 0x2 & 0x7 is non-zero,
        // so the container is bound with the new item and whatever handler is already held, which
        // may still be null.
        if ((dirtyFlags & 0x7L) != 0) {

            notifications.NotificationProfileBinder.bind(this.container, notificationItem, actionHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): notificationItem
        flag 2 (0x4L): null
    flag mapping end*/
}
