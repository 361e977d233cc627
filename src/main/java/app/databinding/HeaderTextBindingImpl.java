/*
 * Binds a LinearLayout root holding one header TextView and has no variables or observable fields.
 * The constructor maps the tree into a two-slot array, passes the text view to
 * SearchHeaderItemBinding, keeps the root and requests a first pass; executeBindings then only
 * clears the dirty bit, as no view here is bound to data.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class HeaderTextBindingImpl extends SearchHeaderItemBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views With
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The header text view is found by this id and lands in slot 1; the root fills slot 0.
        sViewsWithIds.put(R.id.textView_header, 1);
    }

    // Root ViewGroup
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for everything; with nothing to bind, its only effect is to make
            // hasPendingBindings return true until the next pass runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executeBindings
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    //Constructor
    public HeaderTextBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    //Constructor
    private HeaderTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidate
        invalidateAll();
    }

}
