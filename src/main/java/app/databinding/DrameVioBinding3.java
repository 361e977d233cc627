/*
 * Binds a screen whose ConstraintLayout root holds a list, background views, a FrameLayout and a
 * LinearLayout that host three included sub-layouts. It sets visibilities from two variables: a
 * UserType and a showBadge Boolean. The setters and the three include-change handlers each OR one
 * bit into mDirtyFlags. executeBindings then takes and clears those flags under the lock,
 * recomputes only the visibility groups whose bits changed, and finally runs each include's
 * pending bindings. invalidateAll and hasPendingBindings apply the same flag logic to the
 * includes, so the whole tree is invalidated or checked together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType;

public class DrameVioBinding3 extends DrameVioBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots in the bindings array: 0 is the root, 1 and 2 are the include hosts, 3 to 5 are
        // the includes, and 6 to 10 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The FrameLayout at index 1 hosts two includes, stored at slots 3 and 4 in the order
        // their layout names are listed.
        sIncludes.setIncludes(1, 
            new String[] {"layout_premium_bottom_nav_appbar_vip_lapsed", "layout_premium_bottom_nav_appbar_vip_about_to_lapse"},
            new int[] {3, 4},
            new int[] {R.layout.layout_premium_bottom_nav_appbar_vip_lapsed, R.layout.layout_premium_bottom_nav_appbar_vip_about_to_lapse});
        // The LinearLayout at index 2 hosts one include, stored at slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"layout_premium_bottom_nav_vip_requested_state"},
            new int[] {5},
            new int[] {R.layout.layout_premium_bottom_nav_vip_requested_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.demo_View, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.backgroundCurve, 8);
        sViewsWithIds.put(R.id.tv_choose_another_plan, 9);
        sViewsWithIds.put(R.id.tick, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the object counts as pending from construction; invalidateAll
     * in the constructor then replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public DrameVioBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }
    private DrameVioBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three local field slots, one for each id handled in onFieldChange (0, 1, 2).
        super(bindingComponent, root, 3
                , (ImageView) bindings[8]
                , (View) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[7]
                , (AppCompatImageView) bindings[10]
                , (FrameLayout) bindings[1]
                , (LayoutDrameVioAppbarVipLapsedBinding) bindings[3]
                , (LayoutDrameVioVipRequestedStateBinding) bindings[5]
                , (LayoutDrameVioAppbarVipAboutToLapseBinding) bindings[4]
                , (AppCompatTextView) bindings[9]
                );
        // Slot 2 is the LinearLayout hosting the requested-state include; it is kept because
        // executeBindings sets its visibility.
        this.mboundView0 = (LinearLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        this.frame.setTag(null);
        // Makes each include a child of this binding, so a rebind request from an include goes
        // through this one.
        setContainedBinding(headerInclude);
        setContainedBinding(footerInclude);
        setContainedBinding(actionsInclude);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views and includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside both masks that executeBindings checks (0x38 and 0x30), so
                // every visibility is recomputed; it replaces the flags rather than ORing into
                // them.
                mDirtyFlags = 0x20L;
        }
        // Invalidating each include as well means a full rebind also refreshes their own views.
        footerInclude.invalidateAll();
        headerInclude.invalidateAll();
        actionsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked after the local flags, so one pending include is enough to
        // return true even when this binding's own flags are clear.
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (actionsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setUserType(UserType UserType) {
        // Sets bit 0x10, which lies in both masks, so a userType change recomputes mboundView0,
        // the footer and the header.
        this.mUserType = UserType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies property-change listeners on this binding, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setShowBadge(Boolean ShowBadge) {
        // Bit 0x8 lies only in mask 0x38, so a badge change recomputes mboundView0 and the footer
        // but leaves the header untouched.
        this.mShowBadge = ShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observed slot 0, 1 or 2 to that include's handler; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onLapsedAppbarChanged((LayoutDrameVioAppbarVipLapsedBinding) object, fieldId);
            case 1 :
                return onRequestedAppbarChanged((LayoutDrameVioVipRequestedStateBinding) object, fieldId);
            case 2 :
                return onAboutToLapseAppbarChanged((LayoutDrameVioAppbarVipAboutToLapseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onLapsedAppbarChanged(LayoutDrameVioAppbarVipLapsedBinding LapsedAppbar, int fieldId) {
        // Only fieldId 0 is recorded, as bit 0x1; returning true tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onRequestedAppbarChanged(LayoutDrameVioVipRequestedStateBinding RequestedAppbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same pattern for the requested-state include, with bit 0x2.
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onAboutToLapseAppbarChanged(LayoutDrameVioAppbarVipAboutToLapseBinding AboutToLapseAppbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same pattern for the about-to-lapse include, with bit 0x4.
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showBadge = mShowBadge;
        UserType userType = mUserType;
        // Mask 0x38 covers showBadge (0x8), userType (0x10) and a full invalidate (0x20).
        long badgeOrUserTypeFlags = dirtyFlags & 0x38L;
        int footerVisibility;
        int rootVisibility;
        int headerVisibility;
        if (badgeOrUserTypeFlags != 0L) {
            // safeUnbox turns a null showBadge into false. A null userType is neither LAPSED nor
            // ABOUT_TO_LAPSE, which makes all three computed visibilities GONE.
            boolean showBadgeValue = safeUnbox(showBadge);
            boolean isLapsed = userType == UserType.LAPSED;
            // the root is shown only to lapsed users with a badge, the footer only to lapsed users without one
            boolean lapsedWithBadge = Boolean.logicalAnd(isLapsed, showBadgeValue);
            if (badgeOrUserTypeFlags != 0L) {
                dirtyFlags |= lapsedWithBadge ? 0x80L : 0x40L;
            }
            boolean lapsedWithoutBadge = Boolean.logicalAnd(isLapsed, !showBadgeValue);
            // Example: LAPSED with showBadge false gives rootVisibility GONE and footerVisibility
            // VISIBLE; with showBadge true, the two swap.
            rootVisibility = lapsedWithBadge ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x38L) != 0L) {
                dirtyFlags |= lapsedWithoutBadge ? 0x800L : 0x400L;
            }
            footerVisibility = lapsedWithoutBadge ? View.VISIBLE : View.GONE;
            // Mask 0x30 leaves out the showBadge bit, because the header depends only on userType.
            long userTypeFlags = dirtyFlags & 0x30L;
            if (userTypeFlags != 0L) {
                boolean isAboutToLapse = userType == UserType.ABOUT_TO_LAPSE;
                if (userTypeFlags != 0L) {
                    dirtyFlags |= isAboutToLapse ? 0x200L : 0x100L;
                }
                headerVisibility = isAboutToLapse ? View.VISIBLE : View.GONE;
            } else {
                // This default is not applied: the header is touched only when mask 0x30 matched,
                // which this branch rules out.
                headerVisibility = View.VISIBLE;
            }
        } else {
            // None of the visibility bits are dirty here, so these defaults reach no view.
            headerVisibility = View.VISIBLE;
            footerVisibility = View.VISIBLE;
            rootVisibility = View.VISIBLE;
        }
        // Example: a pass triggered only by setShowBadge has flags 0x8, so this block runs but the
        // header block below does not.
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView0.setVisibility(rootVisibility);
            this.footerInclude.getRoot().setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.headerInclude.getRoot().setVisibility(headerVisibility);
        }
        // Runs each include's pending bindings after this binding's own visibilities are set.
        executeBindingsOn(footerInclude);
        executeBindingsOn(headerInclude);
        executeBindingsOn(actionsInclude);
    }
}
