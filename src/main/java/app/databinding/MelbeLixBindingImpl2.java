/*
 * Binds a FrameLayout-rooted layout that includes a shimmer layout as a child binding, and
 * forwards refresh work to that child. The child is registered as local field 0, so its changes
 * reach onFieldChange and set bit 0x1. invalidateAll sets 0x2 and also invalidates the child.
 * Pending state combines this binding's flags with the child's, and executeBindings clears only
 * its own flags before running the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class MelbeLixBindingImpl2 extends FrameButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares one include inside the root (slot 0): the named layout fills slot 1 of the
        // 4-slot array, matching the size given to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bulk_interest_shimmer"},
            new int[] {1},
            new int[] {com.gujaratishaadi.android.R.layout.layout_bulk_interest_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.fragment_holder, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.onboarding_chipToTop, 3);
    }

    /**
     * Starts as all ones, so a rebind counts as pending from construction, before invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MelbeLixBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MelbeLixBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed field, the included binding, at index
        // 0.
        super(bindingComponent, root, 1
            , (app.databinding.ShimmerListBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // Makes this binding the container of the included one, so rebinds the child requests are
        // routed through this parent.
        setContainedBinding(this.sectionView);
        this.firstFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh here also re-runs every binding inside
        // the included layout.
        sectionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as this binding's, because this binding's
        // executeBindings is what runs it.
        if (sectionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShimmer((app.databinding.ShimmerListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShimmer(app.databinding.ShimmerListBinding Shimmer, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the change and returns true, so the caller treats this binding as
                    // needing a rebind. Any other field id is ignored and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings on every pass, whether or not this binding had its own
        // flags set.
        ViewDataBinding.executeBindingsOn(sectionView);
    }
}
