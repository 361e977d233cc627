/*
 * Binds a detail-row layout of six views with no variables or expressions. mapBindings fills six
 * slots, taking indexes 1–5 from sViewsWithIds and putting the root at 0. The private constructor
 * passes those slots to the parent in the order its parameters expect, which is not index order.
 * invalidateAll sets bit 0x1 and schedules a pass, executeBindings clears the bit, and
 * hasPendingBindings reports whether any bit remains.
 */
package app.databinding;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import com.appsflyer.R;

public class DetailsRowBindingImpl extends IxbeNorItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.value, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.view_all, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.divider, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.imageView_details, 5);
    }

    public DetailsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 6 is the highest mapped index 5 plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DetailsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent receives slot 4 first and the root slot 0 third; passing a wrong slot here
        // either fails at the cast or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        // The root is stored through the inherited field, so its tag is cleared there rather than
        // on a field of this class.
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
            // Returns true for every id without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
