/*
 * Binds a layout with a FrameLayout root, one included layout (leave_semi_transparent_background)
 * and six id-tagged views to WaitingTimeExtendedBinding. Views are mapped into an 8-slot array and
 * cast for the superclass, and countdownBinding is adopted as a contained binding. invalidateAll,
 * hasPendingBindings and executeBindings forward to it, so both rebind together. Nothing is
 * written to this layout's own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class MatchesInfoBinding extends WaitingTimeExtendedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * 0x2 marks a full rebind and 0x1 a change in the include; the -1 holds only until the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits in the root (slot 0) and its binding fills bindings[1], the
        // SemiTransparentBackgroundBinding passed to the superclass.
        sIncludes.setIncludes(0, new String[]{"leave_semi_transparent_background"}, new int[]{1}, new int[]{com.gujaratishaadi.android.R.layout.leave_semi_transparent_background});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.root_container, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.cv_loading_state, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ll_card_details, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.apology_text, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.extended_info, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.matches_count_info, 7);
    }
    /**
     * The root FrameLayout from bindings[0]; it is a different view from root_container, which is
     * bindings[2].
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public MatchesInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MatchesInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (app.databinding.SemiTransparentBackgroundBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Makes this binding the include's parent, so the include's rebind requests are routed
        // here.
        setContainedBinding(this.countdownBinding);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Last step, because invalidateAll calls into countdownBinding, which the super call has
        // just set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Resetting the include as well means one call leaves both bindings stale.
        countdownBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts even when this binding's own flags are 0.
        if (countdownBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeaveLayout((app.databinding.SemiTransparentBackgroundBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: the flags are 0x2 after invalidateAll; a change with field id 0 ORs in 0x1 to give
     * 0x3, and executeBindings clears them to 0. Any other id returns false.
     */
    private boolean onChangeLeaveLayout(app.databinding.SemiTransparentBackgroundBinding LeaveLayout, int fieldId) {
        switch (fieldId) {
            // 0 marks a change of any property of the included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(countdownBinding);
    }

    /**
     * Stores nothing and reports true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
