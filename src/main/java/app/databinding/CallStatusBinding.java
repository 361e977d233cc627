/*
 * Binds a layout with a ConstraintLayout root and seven views that have ids but no bound variables
 * or expressions, so the class only finds views and tracks whether a rebind is pending. The public
 * constructor has mapBindings scan the root into an eight-slot array, where slot 0 is the root and
 * slots 1–7 come from sViewsWithIds. The private constructor then passes those slots to the
 * superclass, cast by type. invalidateAll sets a dirty flag and asks for a rebind, and
 * executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class CallStatusBinding extends MeetCallItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id names the array slot that mapBindings fills with its view. For example,
        // R.id.btn_block goes to slot 7, which the private constructor casts to MaterialButton and
        // passes first, so changing an index here means changing the matching cast as well.
        sViewsWithIds.put(R.id.cvContainer, 1);
        sViewsWithIds.put(R.id.clStatusContainer, 2);
        sViewsWithIds.put(R.id.tvCallStatus, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.btnStartMeet, 6);
        sViewsWithIds.put(R.id.btn_block, 7);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any rebind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final ConstraintLayout rootLayout;
    public CallStatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root slot plus seven ids, and it must stay larger than the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CallStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view as belonging to this binding; this happens after the superclass has
        // received every slot.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }
}
