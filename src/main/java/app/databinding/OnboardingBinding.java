/*
 * Binds a MotionLayout root holding a RecyclerView and two included header layouts, whose own
 * bindings are exposed as headerView and footerView through ProfileMotionBinding. Both children
 * are registered as contained bindings, so this binding's pending check, invalidation and
 * execution extend to them. A change reported by a child sets bit 0x1 or 0x2, and a full
 * invalidation sets 0x4. executeBindings, however, just clears the flags and runs whatever the two
 * children have pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public class OnboardingBinding extends ProfileMotionBinding {

    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray viewsWithIds;

    static {
        // The included layouts at root index 0 fill slots 1 and 2. The constructor casts put the
        // expanded header binding from slot 1 into footerView and the collapsed one from slot 2
        // into headerView.
        includes.setIncludes(0, new String[]{"zalvara_live_onboarding_header_expanded", "zalvara_live_onboarding_header_collapsed"}, new int[]{1, 2}, new int[]{R.layout.zalvara_live_onboarding_header_expanded, R.layout.zalvara_live_onboarding_header_collapsed});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_list, 3);
    }

    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts as pending work for this binding.
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Without these calls, executeBindingsOn would find nothing pending in the children during
        // the pass requested next.
        footerView.invalidateAll();
        headerView.invalidateAll();
        requestRebind();
    }

    public OnboardingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 2 matches the two local field ids handled in onFieldChange: 0 for
        // headerView and 1 for footerView.
        super(bindingComponent, root, 2
                , (FenteRioOnboardingHeaderCollapsedBinding) bindings[2]
                , (MotionLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (FenteRioOnboardingHeaderExpandedBinding) bindings[1]
        );
        // Marks each child as contained in this binding, so a rebind the child requests is routed
        // through this one.
        setContainedBinding(this.headerView);
        this.motionLayout.setTag(null);
        setContainedBinding(this.footerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((FenteRioOnboardingHeaderCollapsedBinding) variable, variableId);
            case 1 :
                return onChangeFooterView((FenteRioOnboardingHeaderExpandedBinding) variable, variableId);
        }
        return false;
    }

    private boolean onChangeHeaderView(FenteRioOnboardingHeaderCollapsedBinding binding, int variableId) {
        // Only variable id 0 from a child counts as a change; any other id returns false and
        // requests no rebind. The footer handler below follows the same rule.
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFooterView(FenteRioOnboardingHeaderExpandedBinding binding, int variableId) {
        if (variableId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are not consulted here; each pass hands control to both children, footer
        // first.
        executeBindingsOn(footerView);
        executeBindingsOn(headerView);
    }
}
