/*
 * Binds an FAQ entry layout of seven views, the root plus six id-mapped children, with no
 * variables. The only runtime state is a dirty flag: invalidateAll sets it and executeBindings
 * clears it. Callers reach the views through the parent's fields; this class only resolves them
 * from the tree and takes part in the binding lifecycle.
 */
package app.databinding;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

public class FaqItemBindingImpl extends ProfileActionBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMain, 1);
        sViewsWithIds.put(R.id.tvFaqHeader, 2);
        sViewsWithIds.put(R.id.iv_bottom_arrow, 3);
        sViewsWithIds.put(R.id.fabCollapse, 4);
        sViewsWithIds.put(R.id.tvFaqDesc, 5);
        sViewsWithIds.put(R.id.viewMainDivider, 6);
    }

    public FaqItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: the root at 0 and the six mapped ids at 1–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FaqItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 1 and 0 are both ConstraintLayouts passed back to back, so swapping them would
        // compile and run but bind the wrong container.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
        );
        // The root is held by the inherited field, and its tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always reports success; there is no variable to hold.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so a pass only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
