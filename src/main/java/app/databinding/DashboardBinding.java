/*
 * A concrete binding for a dashboard screen layout. It gathers thirteen views, among them custom
 * ribbon and counter views, a fragment container, a frame container and a progress bar, and hands
 * them all to the parent class, which exposes them as fields. Slots 2 to 12 are found by view id,
 * while slots 0 and 1 are reached through the binding tags the layout puts on them. The binding
 * evaluates no expressions. Its dirty flag only records that a rebind is pending, and
 * executeBindings merely resets it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class DashboardBinding extends HomeRibbonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includeIds = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 2 through 12. Slot 1 has no entry, so mapBindings finds it by its
        // binding tag, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_menu, 2);
        sViewsWithIds.put(R.id.layout_chat_count_bubbleV2, 3);
        sViewsWithIds.put(R.id.fl_top_bar, 4);
        sViewsWithIds.put(R.id.meet_ribbon_view, 5);
        sViewsWithIds.put(R.id.zalvara_live_ribbon_view, 6);
        sViewsWithIds.put(R.id.tvDashboard, 7);
        sViewsWithIds.put(R.id.frame_container, 8);
        sViewsWithIds.put(R.id.dashboard_loader, 9);
        sViewsWithIds.put(R.id.ll_phone_verify_counter, 10);
        sViewsWithIds.put(R.id.iv_bottom_shadow, 11);
        sViewsWithIds.put(R.id.profile_detail_container, 12);
    }

    public DashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indexes 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includeIds, sViewsWithIds));
    }
    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 2 comes first and the root RelativeLayout in slot 0 is ninth.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[3]
            , (com.zalvara.android.feature.phone_verify_gamification.presentation.connected_profiles_counter.view.BravoZaCounterView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.zalvara.android.feature.chat.meet.ui.ZalvaraMeetRibbonView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_ribbon.FenteRioRibbonView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Removes the binding tags from these two views once mapBindings has matched them.
        this.progressContainer.setTag(null);
        this.relativeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding fully dirty before scheduling executeBindings.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so a change notification is always reported as
        // not needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
