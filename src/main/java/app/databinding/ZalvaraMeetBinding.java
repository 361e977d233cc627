/*
 * Binds a screen whose root is a sliding-up panel layout. Inside it are two included layouts, an
 * app bar, a swipe-refresh container, a list, two opt-in banners and several text views, with no
 * variables of its own. Dirty state is shared with the included bindings: hasPendingBindings and
 * invalidateAll also check or invalidate them, and executeBindings clears its own flags and then
 * runs both. onFieldChange sets a bit when either included binding reports a change on field 0.
 * The constructor registers both included bindings as contained before the first invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zalvara.android.ui.custom_bottomsheet.sothree.slidinguppanel.SlidingUpPanelLayout;

public class ZalvaraMeetBinding extends MeetFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 13 entries, one per slot. setIncludes(0, …, {3}) places the sheet layout at slot 3
        // inside the view at slot 0. setIncludes(1, …, {2}) places the permission layout at slot 2
        // inside the view at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"revamp_layout_zalvara_meet_online_sheet"}, new int[] {3}, new int[] {com.gujaratishaadi.android.R.layout.revamp_layout_zalvara_meet_online_sheet});
        sIncludes.setIncludes(1, new String[] {"item_zalvara_meet_permission"}, new int[] {2}, new int[] {com.gujaratishaadi.android.R.layout.item_zalvara_meet_permission});
        // The remaining ids take slots 4 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.appBarLayout, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.zalvara_meet_permission_v2, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.meet_tab_swipe_refresh, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_meet_history, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.empty_meet_log, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_empty_meet_log, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.rv_meet_log, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.zalvara_meet_permission_v2_center, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_settings, 12);
    }

    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout toolbar;
    private long mDirtyFlags = -1;

    public ZalvaraMeetBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = the root, the toolbar, two includes and nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock. The included bindings are then asked outside
            // it, and pending work in either one makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4L sits above the two include-change bits, 0x1 and 0x2, which the field-change
            // handlers set.
            mDirtyFlags = 4L;
        }
        // Invalidating both included bindings too means the coming rebind refreshes them as well
        // as this one.
        bannerInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldObjectId, Object fieldObject, int fieldId) {
        // fieldObjectId 0 is the CardImageBinding2 include and 1 is the ProfileListBinding
        // include, matching the local field count of 2 passed to the superclass. Any other id
        // returns false.
        switch(fieldObjectId) {
            case 0 :
                return onChangeIncludedPermission((CardImageBinding2) fieldObject, fieldId);
            case 1 :
                return onChangeIncludedSheet((ProfileListBinding) fieldObject, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedPermission(CardImageBinding2 IncludedPermission, int fieldId) {
        // Only field id 0 counts. It sets bit 0x1 and returns true so the change is treated as
        // handled; any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedSheet(ProfileListBinding IncludedSheet, int fieldId) {
        // Same rule for the ProfileListBinding include, using bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the included bindings run, so a change reported while they
            // execute leaves a new dirty bit behind.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work within this same pass.
        executeBindingsOn(bannerInclude);
        executeBindingsOn(headerInclude);
    }

    private ZalvaraMeetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one per included binding handled in onFieldChange. Slot 0 is
        // the SlidingUpPanelLayout root itself.
        super(bindingComponent, root, 2, (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (SlidingUpPanelLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (ProfileListBinding) bindings[3]
            , (CardImageBinding2) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView) bindings[5]
            , (com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
        this.toolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.toolbar.setTag(null);
        this.slidingPanel.setTag(null);
        // Links each included binding to this one as its container. This happens before
        // invalidateAll, which calls into both of them.
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.bannerInclude);
        setRootTag(root);
        // Runs last, after the tags are cleared and both includes are linked, so the first rebind
        // covers the whole tree.
        invalidateAll();
    }

}
