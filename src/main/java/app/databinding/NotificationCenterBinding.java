/*
 * Concrete binding for a notification center screen: an app bar with a close icon, a
 * swipe-to-refresh area with two recycler views, a permission nudge, and a ViewFlipper holding two
 * included no-result layouts. setVariable rejects every id, and the dirty flags track only the
 * first pass and change notices from the two included bindings. hasPendingBindings, invalidateAll
 * and executeBindings forward to both children. onFieldChange sends local field 0 to the
 * ContentFrameBinding and 1 to the other include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.notification_permission.nudge.NotificationPermissionNudgeView;

public class NotificationCenterBinding extends ListScreenBinding {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    static {
        includes = new IncludedLayouts(12);
        // Both includes sit in slot 1, the ViewFlipper, and fill slots 2 and 3. The constructor
        // casts slot 2 to ContentFrameBinding and slot 3 to ZalvaraPrimaryActionBinding.
        includes.setIncludes(1, new String[]{"layout_notification_center_no_result_case", "layout_notification_center_no_result"}, new int[]{2, 3}, new int[]{R.layout.layout_notification_center_no_result_case, R.layout.layout_notification_center_no_result});
        // Plain views take slots 4 to 11. Slot 0 is the root ConstraintLayout, slot 1 the
        // ViewFlipper, and slots 2 and 3 the includes.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appbar_notification, 4);
        viewIdMap.put(R.id.relativeLayout_dashboard_toolbar, 5);
        viewIdMap.put(R.id.imageView_notification_center_close, 6);
        viewIdMap.put(R.id.swipeRefreshLayout, 7);
        viewIdMap.put(R.id.notification_permission_nudge, 8);
        viewIdMap.put(R.id.flParentLayout, 9);
        viewIdMap.put(R.id.recyclerView_notification_center, 10);
        viewIdMap.put(R.id.recyclerView_skeleton_loader, 11);
    }

    /**
     * Bit 0x1 means the content-frame child changed, 0x2 means the other include changed, and 0x4
     * is set by invalidateAll. The initial -1 keeps the binding pending until the first pass.
     */
    private long dirtyFlags = -1L;

    public NotificationCenterBinding(DataBindingComponent l, @NonNull View root) {
        this(l, root, ViewDataBinding.mapBindings(l, root, 12, includes, viewIdMap));
    }

    /**
     * Only fieldId 0 marks bit 0x2 and returns true. Other property ids of this child are ignored.
     */
    private boolean onChangeNoResultViewModel(ZalvaraPrimaryActionBinding localFieldIdZalvaraPrimaryActionBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as above, but it marks bit 0x1 for the content-frame child.
     */
    private boolean onChangeNoResultCaseViewModel(ContentFrameBinding localFieldIdContentFrameBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so any attempt to set a variable on this binding reports
        // that it was not accepted.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either child makes the whole screen report pending work.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4. Each child is invalidated next, so both schedule full passes of
            // their own.
            dirtyFlags = 4;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is cast to the content-frame binding and 1 to the other include. Any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeNoResultCaseViewModel((ContentFrameBinding) object, fieldId);
            case 1:
                return onChangeNoResultViewModel((ZalvaraPrimaryActionBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        // The children run inside this pass, footer first, after this binding's flags have been
        // cleared.
        ViewDataBinding.executeBindingsOn(footerBinding);
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    private NotificationCenterBinding(DataBindingComponent l, View root, Object[] bindings) {
        // The arguments follow the parent's order, not slot order. Slot 3 is passed before slot 2,
        // and root slot 0 is the seventh argument.
        super(l, root, 2, (AppBarLayout) bindings[4], (FrameLayout) bindings[9], (ImageView) bindings[6]
                , (ZalvaraPrimaryActionBinding) bindings[3], (ContentFrameBinding) bindings[2],
                (NotificationPermissionNudgeView) bindings[8], (ConstraintLayout) bindings[0], (RecyclerView) bindings[10], (RecyclerView) bindings[11], (RelativeLayout) bindings[5],
                (SwipeRefreshLayout) bindings[7], (ViewFlipper) bindings[1]);
        // Both children are attached as contained bindings before invalidateAll, so their rebind
        // requests go through this binding.
        this.setContainedBinding(this.headerBinding);
        this.setContainedBinding(this.footerBinding);
        // rootLayout and viewFlipper are the parent's fields for slots 0 and 1. Their tags are
        // cleared before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        this.viewFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

}
