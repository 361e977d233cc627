/*
 * Binds a message layout with no variables. The constructor locates the root ConstraintLayout and
 * a single TextView, passes the TextView to the parent binding, and starts one bind pass that only
 * clears the dirty flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

public class TvMessageBindingImpl extends ChatRelationshipStatusMessageBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1, and executeBindings then clears
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Places the message view, found by id, into slot 1. Slot 0 is the root.
        sViewsWithIds.put(R.id.tvMessage, 1);
    }

    public TvMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two slots: the root and the message TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TvMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        // No variables
    }
}
