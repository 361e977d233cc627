/*
 * Binds a ConstraintLayout holding a heading text and a message text, and accepts a MemberState
 * view model. The view model is only stored: neither setViewModel nor executeBindings reads it or
 * writes to the views. A dirty flag set by invalidateAll and cleared by executeBindings is the
 * only other state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberState;

import com.gujaratishaadi.android.R;

public class CtaHeadingMessageBinding extends TitleMessageBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Heading goes to slot 1 and message to slot 2, under the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtCtaHeading, 1);
        sViewsWithIds.put(R.id.txtCtaMessage, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public void setViewModel(MemberState viewModel) {
        this.viewModel = viewModel;
    }


    private long dirtyFlags = -1L;
    public CtaHeadingMessageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 is the root slot plus two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Uses 2 rather than 1, but hasPendingBindings only tests for nonzero, so any
                // nonzero value counts as pending.
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    private CtaHeadingMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Heading (slot 1) then message (slot 2), matching the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id, so a value meant for a variable is neither stored nor passed
        // to setViewModel.
        return true;
    }
}
