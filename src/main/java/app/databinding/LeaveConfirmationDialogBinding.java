/*
 * Binds a leave confirmation dialog whose layout includes one child layout, and keeps the parent
 * and that child binding in step. mapBindings fills six slots: 0 is the root FrameLayout, 1 the
 * included child binding, and 2 to 5 the id-table views. A whole-object change in the child
 * reaches onFieldChange as local field 0 and sets dirty bit 1. invalidateAll, hasPendingBindings
 * and executeBindings also forward to the child through actionPanel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

public class LeaveConfirmationDialogBinding extends LeaveEventBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under the root in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"leave_semi_transparent_background"}, new int[]{1}, new int[]{R.layout.leave_semi_transparent_background});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_container, 2);
        sViewsWithIds.put(R.id.cv_loading_state, 3);
        sViewsWithIds.put(R.id.btn_yes, 4);
        sViewsWithIds.put(R.id.btn_not_now, 5);
    }

    @NonNull
    private final FrameLayout root;
    private long mDirtyFlags = -1L;

    public LeaveConfirmationDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0, the notice that the whole child changed, marks bit 1. Other ids return
     * false, so no rebind is requested.
     */
    private boolean onChangeSemiTransparentBackground(EmptyViewBinding emptyViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Checked outside the lock, because the child keeps its own flags.
        if (this.actionPanel.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 sits above the child-change bit 1 and marks a full rebind.
            this.mDirtyFlags = 2L;
        }
        this.actionPanel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSemiTransparentBackground((EmptyViewBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Own flags are cleared before the child runs, since this layout binds nothing itself.
        ViewDataBinding.executeBindingsOn(this.actionPanel);
    }

    private LeaveConfirmationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass that one observed local field is tracked: the included child
        // at local id 0. Registering it as contained and ending with invalidateAll relies on
        // actionPanel being set by then.
        super(bindingComponent, root, 1, (AppCompatButton)bindings[5], (AppCompatButton)bindings[4], (MaterialCardView)bindings[3], (EmptyViewBinding)bindings[1], (FrameLayout)bindings[2]);
        setContainedBinding(this.actionPanel);
        this.root = (FrameLayout)bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
