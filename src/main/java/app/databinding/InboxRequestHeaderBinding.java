/*
 * Binds an inbox request header made of a title and a refine button, with no bindable variables.
 * The constructor maps three views, passes them to the superclass and records one pending bind.
 * executeBindings only clears that bit, since no view depends on data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class InboxRequestHeaderBinding extends RefineLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the title to slot 1 and the refine button to slot 2. Slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_inbox_request_header_title, 1);
        sViewsWithIds.put(R.id.iv_inbox_request_refine, 2);
    }

    /**
     * Starts with every bit set, so a bind reports as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public InboxRequestHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: root, title and refine button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InboxRequestHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // Clears the root layout's tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id even though no variable is kept.
        return true;
    }
}
