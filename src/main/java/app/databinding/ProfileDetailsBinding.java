/*
 * Binds a profile screen layout and drives two parts of it from three values. setCollapsed,
 * setShowCta and setTitle each store a value, set a dirty bit and schedule a rebind.
 * executeBindings shows the diagonal header only when the view is collapsed and no CTA is shown.
 * It also passes the title and collapsed state to both profile card views through
 * ProfileCardBindingKt. Each output is recomputed only when one of its own bits, or the
 * full-rebind bit from invalidateAll, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.membership.ui.ProfileCardBindingKt;

public class ProfileDetailsBinding extends BaseProfileDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bits used: 0x1 collapsed, 0x2 showCta, 0x4 title, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;


    static {
        // Slots 0 to 4 are found by tag rather than id, so the id map starts at slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 5);
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.collapsing_container, 7);
        sViewsWithIds.put(R.id.appbar_bottom, 8);
        sViewsWithIds.put(R.id.rv_sections, 9);
        sViewsWithIds.put(R.id.tv_hidden_profile, 10);
        sViewsWithIds.put(R.id.hiddenMemberScene, 11);
        sViewsWithIds.put(R.id.linear_bottom_cta, 12);
        sViewsWithIds.put(R.id.view_shadow_top_cta, 13);
        sViewsWithIds.put(R.id.profile_detail_cta_view, 14);
        sViewsWithIds.put(R.id.fl_container_full, 15);
    }

    public ProfileDetailsBinding(DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // 16 slots: five tagged views plus eleven id-mapped views in slots 5 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16,
                sIncludes, sViewsWithIds));
    }

    private ProfileDetailsBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (android.view.View) bindings[8]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[11]
                , (io.github.florent37.shapeofview.shapes.DiagonalView) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (com.zalvara.android.feature.profile.card.v2.ProfileDetailsCardView2) bindings[2]
                , (com.zalvara.android.feature.profile.card.v2.ProfileDetailsCardViewRevamped) bindings[3]
                , (com.zalvara.android.feature.relationship.views.ProfileDetailCTAView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[13]
        );
        // Clears the lookup tag on each view found by tag, now that the fields hold them.
        this.mainCoordinator.setTag(null);
        this.diagonalHeader.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileCardView.setTag(null);
        this.profileCardRevamped.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCollapsed(boolean collapsed) {
        this.isCollapsed = collapsed;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells property observers that this value changed, using this property's id.
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setShowCta(boolean showCta) {
        this.showCta = showCta;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x8, which both masks in executeBindings include, so the header and
            // both cards are all recomputed.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; a setter running during this pass sets its bit
            // again and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean collapsedView = false;
        boolean cardVisibility = false;
        // The values are read after the snapshot, so a pass may already show a value whose bit is
        // set for the following pass; that pass then applies it again.
        boolean isCollapsed = this.isCollapsed;
        boolean showCta = this.showCta;
        int diagonalHeaderVisibility = 0;
        String title = this.title;

        // 0xb is 0x1 | 0x2 | 0x8: the header depends on collapsed and showCta, or on a full
        // rebind.
        if ((dirtyFlags & 0xbL) != 0) {
            dirtyFlags |= isCollapsed ? 0x20L : 0x10L;
        }
        // read !showCta
        cardVisibility = !showCta;
        // Example: isCollapsed true with showCta false gives collapsedView true and VISIBLE;
        // showCta true or isCollapsed false gives GONE.
        if ((dirtyFlags & 0xbL) != 0) {

            // read isCollapsed ? !showCta : false
            collapsedView = ((isCollapsed) ? (cardVisibility) : (false));
            if((dirtyFlags & 0xbL) != 0) {
                if(collapsedView) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read isCollapsed ? !showCta : false ? View.VISIBLE : View.GONE
            diagonalHeaderVisibility = ((collapsedView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xbL) != 0) {
            this.diagonalHeader.setVisibility(diagonalHeaderVisibility);
        }
        // 0xd is 0x1 | 0x4 | 0x8, so setTitle alone (0x4) rebinds only the cards, while setShowCta
        // alone (0x2) updates only the header.
        if ((dirtyFlags & 0xdL) != 0) {
            // Both card views get the same title and collapsed state; a null title is passed
            // through unchanged.
            ProfileCardBindingKt.bindCardView2(this.profileCardView, title, isCollapsed);
            ProfileCardBindingKt.bindCardViewRevamped(this.profileCardRevamped, title, isCollapsed);
        }
    }
}
